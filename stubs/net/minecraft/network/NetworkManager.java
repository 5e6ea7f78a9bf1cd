// Stand-in for Minecraft 1.16.5's NetworkManager: one connection between a server player and, when there is one, the local client.
package net.minecraft.network;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
    @Nullable
    public final Minecraft client;
    public ServerPlayerEntity player;

    public NetworkManager(@Nullable Minecraft client) {
        this.client = client;
        if (client != null) client.connection = this;
    }
}
