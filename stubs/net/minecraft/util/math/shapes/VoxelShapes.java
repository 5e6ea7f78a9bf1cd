// Stand-in for Minecraft 1.16.5's VoxelShapes (SRG names): the empty and the full cube.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(null);
    private static final VoxelShape FULL_CUBE = new VoxelShape(new AxisAlignedBB(0, 0, 0, 1, 1, 1));

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    public static VoxelShape func_197868_b() {
        return FULL_CUBE;
    }
}
