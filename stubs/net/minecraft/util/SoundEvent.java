// Stand-in for Minecraft 1.16.5's SoundEvent: only what this mod calls.
package net.minecraft.util;

public class SoundEvent {
}
