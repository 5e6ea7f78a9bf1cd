package xyz.raldabex.dannyphantom.common.objects.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * Door block that fills the chamber's opening while it is closed; AXIS tells along which
 * horizontal axis the opening runs.
 */
public class DoorBlock extends Block {

    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208199_z;

    public DoorBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.X));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AXIS);
    }
}
