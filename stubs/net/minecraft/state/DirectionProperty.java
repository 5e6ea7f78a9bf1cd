// Stand-in for Minecraft 1.16.5's DirectionProperty.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {

    public DirectionProperty(String name, Direction... values) {
        super(name, values);
    }
}
