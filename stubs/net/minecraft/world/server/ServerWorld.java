// Stand-in for Minecraft 1.16.5's ServerWorld (SRG names): a world of the server.
package net.minecraft.world.server;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(false, dimension);
        this.server = server;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        return getEntities().stream().filter(ServerPlayerEntity.class::isInstance).map(ServerPlayerEntity.class::cast).collect(Collectors.toList());
    }
}
