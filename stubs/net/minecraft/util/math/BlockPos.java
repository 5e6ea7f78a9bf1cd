// Stand-in for Minecraft 1.16.5's BlockPos (SRG names): only what this mod calls.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Vector3d vector) {
        this(vector.field_72450_a, vector.field_72448_b, vector.field_72449_c);
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177978_c() { return func_177964_d(1); }
    public BlockPos func_177968_d() { return func_177970_e(1); }
    public BlockPos func_177974_f() { return func_177965_g(1); }
    public BlockPos func_177976_e() { return func_177985_f(1); }

    public BlockPos func_177981_b(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos func_177979_c(int n) { return new BlockPos(x, y - n, z); }
    public BlockPos func_177964_d(int n) { return new BlockPos(x, y, z - n); }
    public BlockPos func_177970_e(int n) { return new BlockPos(x, y, z + n); }
    public BlockPos func_177965_g(int n) { return new BlockPos(x + n, y, z); }
    public BlockPos func_177985_f(int n) { return new BlockPos(x - n, y, z); }

    /** offset: the neighbour on that side. */
    public BlockPos func_177972_a(Direction direction) {
        switch (direction) {
            case DOWN: return func_177977_b();
            case UP: return func_177984_a();
            case NORTH: return func_177978_c();
            case SOUTH: return func_177968_d();
            case WEST: return func_177976_e();
            default: return func_177974_f();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
