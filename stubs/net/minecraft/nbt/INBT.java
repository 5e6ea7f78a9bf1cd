// Stand-in for Minecraft 1.16.5's INBT: the tag type this mod passes around.
package net.minecraft.nbt;

public interface INBT {
}
