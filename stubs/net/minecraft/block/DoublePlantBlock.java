// Stand-in for Minecraft 1.16.5's DoublePlantBlock: only the lower half's ground rule.
package net.minecraft.block;

public class DoublePlantBlock extends BushBlock {

    public DoublePlantBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
