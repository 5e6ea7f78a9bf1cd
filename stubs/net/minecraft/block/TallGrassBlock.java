// Stand-in for Minecraft 1.16.5's TallGrassBlock.
package net.minecraft.block;

public class TallGrassBlock extends BushBlock {

    public TallGrassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
