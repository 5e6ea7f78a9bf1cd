// Stand-in for Minecraft 1.16.5's ClientPlayerEntity: the local player.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {

    public ClientPlayerEntity(ClientWorld world, GameProfile profile, String skinType) {
        super(world, profile, skinType);
    }
}
