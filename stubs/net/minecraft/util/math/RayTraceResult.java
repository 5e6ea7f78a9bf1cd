// Stand-in for Minecraft 1.16.5's RayTraceResult (SRG names): only what this mod calls.
package net.minecraft.util.math;

public abstract class RayTraceResult {

    public abstract RayTraceResult.Type func_216346_c();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
