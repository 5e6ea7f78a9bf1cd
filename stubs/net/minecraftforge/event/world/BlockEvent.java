// Stand-in for Forge 1.16.5's BlockEvent and its BreakEvent, posted before a player breaks a block.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockState state;

    public BlockEvent(IWorld world, BlockPos pos, BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }

    public static class BreakEvent extends BlockEvent {
        public BreakEvent(IWorld world, BlockPos pos, BlockState state, PlayerEntity player) {
            super(world, pos, state);
        }
    }
}
