// Stand-in for Minecraft 1.16.5's Quaternion: a rotation about x, y and z; nothing is drawn with it.
package net.minecraft.util.math.vector;

public class Quaternion {
    public final float x, y, z;

    public Quaternion(float x, float y, float z, boolean degrees) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
