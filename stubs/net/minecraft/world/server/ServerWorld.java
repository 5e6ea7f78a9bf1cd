// Stand-in for Minecraft 1.16.5's ServerWorld (SRG names): a world of the server, which hands a block update to the
// clients that play in it.
package net.minecraft.world.server;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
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

    /** notifyBlockUpdate: the new state and the tile entity's update packet go to each client whose world is this dimension. */
    @Override
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        TileEntity tileEntity = func_175625_s(pos);
        for (ServerPlayerEntity player : func_217369_A()) {
            NetworkManager connection = player.field_71135_a.func_147298_b();
            ClientWorld clientWorld = connection.client == null ? null : connection.client.field_71441_e;
            if (clientWorld != null && clientWorld.func_234923_W_() == func_234923_W_()) clientWorld.handleBlockUpdate(pos, newState, tileEntity == null ? null : tileEntity.func_189518_D_(), connection);
        }
    }
}
