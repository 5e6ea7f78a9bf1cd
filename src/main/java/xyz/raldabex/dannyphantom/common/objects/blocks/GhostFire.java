/*
 * Fire block whose func_196260_a accepts a position only when the block at pos.func_177977_b() is
 * ECTO_STONE, ECTO_GRASS or ECTO_DIRT. func_196271_a replaces the fire with
 * Blocks.field_150350_a's default state as soon as that check fails.
 */
package xyz.raldabex.dannyphantom.common.objects.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class GhostFire extends AbstractFireBlock {

    public GhostFire(AbstractBlock.Properties properties) {
        super(properties, 2.0F);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return !this.func_196260_a(stateIn, worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : this.func_176223_P();
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return validBaseBlock(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c());
    }

    /**
     * Compares by identity against the registered instances, so the three RegistryObjects must
     * already hold values when it runs. The same three blocks make up the base list of the two
     * grass plants in ModBlocks.
     */
    public static boolean validBaseBlock(Block block) {
        return ModBlocks.ECTO_STONE.get() == block || ModBlocks.ECTO_GRASS.get() == block || ModBlocks.ECTO_DIRT.get() == block;
    }

    @Override
    protected boolean func_196446_i(BlockState state) {
        return true;
    }
}
