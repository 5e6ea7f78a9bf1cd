// Stand-in for Minecraft 1.16.5's VoxelShape (SRG names): a box in block units, or nothing.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    @Nullable
    private final AxisAlignedBB box;

    public VoxelShape(@Nullable AxisAlignedBB box) {
        this.box = box;
    }

    /** isEmpty */
    public boolean func_197766_b() {
        return box == null;
    }
}
