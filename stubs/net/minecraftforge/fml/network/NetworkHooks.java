// Stand-in for Forge 1.16.5's NetworkHooks: no spawn packet is sent here.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return null;
    }
}
