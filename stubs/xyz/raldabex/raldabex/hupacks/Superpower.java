// Replacement for the raldabex mod's superpower: one defined by a pack, known by its name.
package xyz.raldabex.raldabex.hupacks;

import net.minecraft.util.ResourceLocation;

public class Superpower {
    private final ResourceLocation name;

    Superpower(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }
}
