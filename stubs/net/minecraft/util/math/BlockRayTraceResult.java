// Stand-in for Minecraft 1.16.5's BlockRayTraceResult (SRG names): a hit on a block.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    public BlockRayTraceResult(BlockPos pos) {
    }

    @Override
    public Type func_216346_c() {
        return Type.BLOCK;
    }
}
