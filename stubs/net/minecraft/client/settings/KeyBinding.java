// Stand-in for Minecraft 1.16.5's KeyBinding (SRG names): a key whose pressed state the host sets.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final int keyCode;
    private final String category;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public void func_225593_a_(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public String toString() {
        return description + " (" + category + ", key " + keyCode + ")";
    }
}
