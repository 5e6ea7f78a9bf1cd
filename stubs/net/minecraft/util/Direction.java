// Stand-in for Minecraft 1.16.5's Direction (SRG names): only what this mod calls.
package net.minecraft.util;

public enum Direction {
    DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

    private final int horizontalIndex;

    Direction(int horizontalIndex) {
        this.horizontalIndex = horizontalIndex;
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    public float func_185119_l() {
        return (float) ((horizontalIndex & 3) * 90);
    }

    /** fromAngle: the horizontal direction a yaw looks toward. */
    public static Direction func_176733_a(double angle) {
        int index = (int) Math.floor(angle / 90.0D + 0.5D) & 3;
        for (Direction direction : values()) {
            if (direction.horizontalIndex == index) return direction;
        }
        return NORTH;
    }

    public enum Axis {
        X, Y, Z
    }
}
