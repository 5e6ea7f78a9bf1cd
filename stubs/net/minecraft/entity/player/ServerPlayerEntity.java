// Stand-in for Minecraft 1.16.5's ServerPlayerEntity (SRG names): a player on the server with its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;

    /** A player with no client behind its connection until the server logs it in with one. */
    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
        super(world, profile);
        this.field_71135_a = new ServerPlayNetHandler(server, new NetworkManager(null), this);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) this.field_70170_p;
    }
}
