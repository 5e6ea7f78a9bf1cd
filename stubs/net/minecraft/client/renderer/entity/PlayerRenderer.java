// Stand-in for Minecraft 1.16.5's PlayerRenderer: the player model with wide or slim arms.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {

    public PlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
        super(renderManager, new PlayerModel<>(0.0F, useSmallArms), 0.5F);
    }

    /**
     * Gives null here, where the game returns the player's skin texture.
     */
    @Override
    public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
        return null;
    }
}
