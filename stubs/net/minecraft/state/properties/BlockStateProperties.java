// Stand-in for Minecraft 1.16.5's BlockStateProperties (SRG names): only the horizontal axis.
package net.minecraft.state.properties;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final EnumProperty<Direction.Axis> field_208199_z = new EnumProperty<Direction.Axis>("axis", Direction.Axis.X, Direction.Axis.Z) {
    };
}
