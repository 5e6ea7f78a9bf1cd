// Stand-in for Forge 1.16.5's RenderBlockOverlayEvent: posted before the in-block overlay is drawn; cancelling hides it.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class RenderBlockOverlayEvent extends Event {
    private final PlayerEntity player;

    public RenderBlockOverlayEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
