// Stand-in for Minecraft 1.16.5's ServerPlayNetHandler (SRG names): a server player's end of its connection.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetHandler {
    private final NetworkManager netManager;

    public ServerPlayNetHandler(MinecraftServer server, NetworkManager netManager, ServerPlayerEntity player) {
        this.netManager = netManager;
        netManager.player = player;
    }

    public NetworkManager func_147298_b() {
        return netManager;
    }
}
