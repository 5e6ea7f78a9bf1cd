// Stand-in for Minecraft 1.16.5's Path.
package net.minecraft.pathfinding;

public class Path {
}
