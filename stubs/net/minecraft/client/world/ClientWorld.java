// Stand-in for Minecraft 1.16.5's ClientWorld: the client's copy of the world it plays in, kept up by block updates.
package net.minecraft.client.world;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {

    public ClientWorld(RegistryKey<World> dimension) {
        super(true, dimension);
    }

    @Override
    public List<AbstractClientPlayerEntity> func_217369_A() {
        return getEntities().stream().filter(AbstractClientPlayerEntity.class::isInstance).map(AbstractClientPlayerEntity.class::cast).collect(Collectors.toList());
    }

    /** The client's handling of a block change (set with flags 19, as the game does) and of its tile entity's packet. */
    public void handleBlockUpdate(BlockPos pos, BlockState state, @Nullable SUpdateTileEntityPacket packet, NetworkManager connection) {
        func_180501_a(pos, state, 19);
        TileEntity tileEntity = func_175625_s(pos);
        if (packet != null && tileEntity != null) tileEntity.onDataPacket(connection, packet);
    }
}
