// Stand-in for Minecraft 1.16.5's Material (SRG names): only the materials this mod names, and whether each is solid.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151573_f = new Material(true);
    public static final Material field_151577_b = new Material(true);
    public static final Material field_151578_c = new Material(true);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151567_E = new Material(false);
    public static final Material field_151581_o = new Material(false);
    public static final Material field_151582_l = new Material(false);

    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean func_76220_a() {
        return solid;
    }
}
