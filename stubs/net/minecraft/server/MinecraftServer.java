// Stand-in for Minecraft 1.16.5's (integrated) MinecraftServer: a world for the overworld and for each dimension the
// loaded mods' data packs define, logging players in and respawning them as the game's player list does, and ticking.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();

    public MinecraftServer() {
        worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
        for (Path file : ModLoader.dataFiles("dimension")) {
            String name = file.getFileName().toString();
            RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(file.getParent().getParent().getFileName().toString(), name.substring(0, name.length() - ".json".length())));
            worlds.put(key, new ServerWorld(this, key));
        }
    }

    public ServerWorld func_71218_a(RegistryKey<World> key) {
        return worlds.get(key);
    }

    public Collection<ServerWorld> func_212370_w() {
        return worlds.values();
    }

    /** The player list's login: the connection's handler, the join into the player's world, then PlayerLoggedInEvent. */
    public void login(ServerPlayerEntity player, NetworkManager connection) {
        player.field_71135_a = new ServerPlayNetHandler(this, connection, player);
        player.func_71121_q().func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The player list's respawn: a new player object with the same id, Clone, the join, then PlayerRespawnEvent. */
    public ServerPlayerEntity respawn(ServerPlayerEntity player, boolean conqueredEnd) {
        ServerPlayerEntity respawned = new ServerPlayerEntity(this, player.func_71121_q(), player.func_146103_bH());
        respawned.func_145769_d(player.func_145782_y());
        respawned.field_71135_a = new ServerPlayNetHandler(this, player.field_71135_a.func_147298_b(), respawned);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !conqueredEnd));
        player.func_71121_q().removeEntity(player);
        respawned.func_71121_q().func_217376_c(respawned);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, conqueredEnd));
        return respawned;
    }

    public void tick() {
        for (ServerWorld world : worlds.values()) world.tick();
    }
}
