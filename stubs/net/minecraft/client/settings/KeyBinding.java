// Stand-in for Minecraft 1.16.5's KeyBinding (SRG names): a key whose pressed state the host sets.
package net.minecraft.client.settings;

public class KeyBinding {
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public void func_225593_a_(boolean pressed) {
        this.pressed = pressed;
    }
}
