// Stand-in for Forge 1.16.5's TickEvent.WorldTickEvent: posted by each world at the end of its tick.
package net.minecraftforge.event;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(World world) {
            this.world = world;
        }
    }
}
