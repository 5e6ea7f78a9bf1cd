// Stand-in for Minecraft 1.16.5's PathNavigator (SRG names): no path finding is simulated here.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathNavigator {

    public PathNavigator(MobEntity entity, World world) {
    }

    public boolean func_75500_f() {
        return true;
    }

    public boolean func_226337_n_() {
        return false;
    }

    @Nullable
    public Path func_179680_a(BlockPos pos, int accuracy) {
        return null;
    }

    public boolean func_75484_a(@Nullable Path path, double speed) {
        return false;
    }
}
