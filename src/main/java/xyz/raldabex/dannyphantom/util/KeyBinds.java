/*
 * Defines one key binding, transform, bound to G under the mod's own category.
 */
package xyz.raldabex.dannyphantom.util;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.settings.KeyBinding;

public class KeyBinds {
    public static final KeyBinding TRANSFORM = new KeyBinding("key.hudannyphantom.transform", GLFW.GLFW_KEY_G, "key.categories.hudannyphantom");
}
