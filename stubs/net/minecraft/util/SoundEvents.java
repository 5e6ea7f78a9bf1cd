// Stand-in for Minecraft 1.16.5's SoundEvents (SRG names): only the sounds this mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_191264_hc = new SoundEvent();
    public static final SoundEvent field_191266_he = new SoundEvent();
    public static final SoundEvent field_191267_hf = new SoundEvent();
}
