/*
 * Rendering helpers for transformed players: a suit texture path built from the capability's
 * transform type string, and a ring drawn around the player during the transformation, climbing
 * with progress. One ring model and texture are made once and reused by every call.
 */
package xyz.raldabex.dannyphantom.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

import xyz.raldabex.dannyphantom.DannyPhantom;
import xyz.raldabex.dannyphantom.client.entity.model.TransformationRing;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.GhostPowers;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;

public class RenderUtil {
    private static final TransformationRing RING = new TransformationRing();
    private static final ResourceLocation RING_TEXTURE = new ResourceLocation(DannyPhantom.MOD_ID, "textures/entity/transformation_ring.png");

    public static boolean isSmallArms(AbstractClientPlayerEntity player) {
        // True only for exactly "slim"; null or any other string gives false, since equals is
        // called on the constant.
        return "slim".equals(player.func_175154_l());
    }

    public static ResourceLocation getRenderTransformTexture(IGhostPowers ghostPowers) {
        // Example: transform type orange_suit gives textures/suits/orange_suit.png in the mod's
        // namespace.
        return new ResourceLocation(DannyPhantom.MOD_ID, "textures/suits/" + ghostPowers.getTransformType() + ".png");
    }

    /**
     * Draws the ring around the player while the transformation runs, moved up the player's
     * height as far as the progress has gone.
     */
    public static void renderTransformation(RenderPlayerEvent.Post event) {
        event.getPlayer().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
            float progress = cap.getTransformProgress();
            // Both ends are excluded, so neither an untransformed nor a fully transformed player
            // shows the ring.
            if (progress > 0.0F && progress < GhostPowers.MAX_TRANSFORMATION_PROGRESS) {
                MatrixStack matrixStack = event.getMatrixStack();
                // The stack is saved here and restored after the draw, so the shift stays out of
                // later rendering that shares the event's stack.
                matrixStack.func_227860_a_();
                // Offset is height times progress: a player 1.8 tall at progress 0.5 gets the ring
                // 0.9 up.
                matrixStack.func_227861_a_(0.0D, event.getPlayer().func_213302_cg() * progress, 0.0D);
                RING.func_225598_a_(matrixStack, event.getBuffers().getBuffer(RING.func_228282_a_(RING_TEXTURE)), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
                matrixStack.func_227865_b_();
            }
        });
    }
}
