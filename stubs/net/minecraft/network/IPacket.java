// Stand-in for Minecraft 1.16.5's IPacket: the type of a packet, never sent here.
package net.minecraft.network;

public interface IPacket<T> {
}
