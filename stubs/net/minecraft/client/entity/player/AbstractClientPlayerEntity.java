// Stand-in for Minecraft 1.16.5's AbstractClientPlayerEntity (SRG names): a player in the client's world, with its skin type.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    private final String skinType;

    public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile, String skinType) {
        super(world, profile);
        this.skinType = skinType;
    }

    /** getSkinType: "default" or "slim". */
    public String func_175154_l() {
        return skinType;
    }
}
