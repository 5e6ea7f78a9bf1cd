// Stand-in for Minecraft 1.16.5's Blocks (SRG names): only the vanilla blocks this mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    public static final Block field_201941_jj = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    public static final Block field_150480_ab = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a());
}
