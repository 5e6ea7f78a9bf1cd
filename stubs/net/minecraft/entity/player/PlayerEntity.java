// Stand-in for Minecraft 1.16.5's PlayerEntity (SRG names).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    private final GameProfile profile;

    public PlayerEntity(World world, GameProfile profile) {
        super(EntityType.field_200729_aH, world);
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    public HandSide func_184591_cq() {
        // Always right here; Minecraft reads the player's main-hand setting.
        return HandSide.RIGHT;
    }
}
