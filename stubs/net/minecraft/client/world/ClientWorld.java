// Stand-in for Minecraft 1.16.5's ClientWorld: the client's copy of the world it plays in.
package net.minecraft.client.world;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {

    public ClientWorld(RegistryKey<World> dimension) {
        super(true, dimension);
    }

    @Override
    public List<AbstractClientPlayerEntity> func_217369_A() {
        return getEntities().stream().filter(AbstractClientPlayerEntity.class::isInstance).map(AbstractClientPlayerEntity.class::cast).collect(Collectors.toList());
    }
}
