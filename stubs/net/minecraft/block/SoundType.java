// Stand-in for Minecraft 1.16.5's SoundType (SRG names): only the sound types this mod names.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185849_b = new SoundType();
    public static final SoundType field_185850_c = new SoundType();
    public static final SoundType field_185853_f = new SoundType();
    public static final SoundType field_185854_g = new SoundType();
}
