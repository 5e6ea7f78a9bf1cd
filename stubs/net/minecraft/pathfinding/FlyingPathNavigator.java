// Stand-in for Minecraft 1.16.5's FlyingPathNavigator (SRG names).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {

    public FlyingPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    /**
     * Always false here; Minecraft checks the world's blocks.
     */
    public boolean func_188555_b(BlockPos pos) {
        return false;
    }

    public void func_192879_a(boolean canOpenDoors) {
    }

    public void func_212239_d(boolean canPassDoors) {
    }

    public void func_192878_b(boolean canSwim) {
    }
}
