// Stand-in for Minecraft 1.16.5's MaterialColor (SRG names): only the colours this mod names.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151664_l = new MaterialColor();
    public static final MaterialColor field_151665_m = new MaterialColor();
    public static final MaterialColor field_151674_s = new MaterialColor();
}
