// Stand-in for Minecraft 1.16.5's RandomPositionGenerator (SRG names): no positions are searched here.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomPositionGenerator {

    @Nullable
    public static Vector3d func_226340_a_(CreatureEntity entity, int xz, int y, Vector3d direction, float angle, int maxXZ, int maxY) {
        return null;
    }

    @Nullable
    public static Vector3d func_226338_a_(CreatureEntity entity, int xz, int y, int minY, Vector3d direction, double angle) {
        return null;
    }
}
