// Stand-in for Minecraft 1.16.5's AbstractFireBlock (SRG names).
package net.minecraft.block;

public abstract class AbstractFireBlock extends Block {

    public AbstractFireBlock(AbstractBlock.Properties properties, float fireDamage) {
        super(properties);
    }

    protected abstract boolean func_196446_i(BlockState state);
}
