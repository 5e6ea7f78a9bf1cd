/*
 * Draws a suit model over a player using the player's ghost-power capability, as an extra layer on
 * the player renderer. Drawing happens only when the first check on the player is false and six
 * parts of the renderer's model returned by func_215332_c() all have their field_78806_j flag set.
 * The texture and render type both come from that capability.
 */
package xyz.raldabex.dannyphantom.client.entity.model.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.util.CustomRenderType;
import xyz.raldabex.dannyphantom.util.RenderUtil;
import xyz.raldabex.raldabex.client.render.model.ModelSuit;

public class TransformSuitLayer extends LayerRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {

    public TransformSuitLayer(IEntityRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, AbstractClientPlayerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // If any of the six part flags is false, the suit is skipped entirely, so no part of it is
        // drawn on its own.
        if (!entitylivingbaseIn.func_82150_aj() && func_215332_c().field_78116_c.field_78806_j && func_215332_c().field_78115_e.field_78806_j && func_215332_c().field_178724_i.field_78806_j && func_215332_c().field_178723_h.field_78806_j && func_215332_c().field_178722_k.field_78806_j && func_215332_c().field_178721_j.field_78806_j) {
            // A player without the capability gets no suit, and nothing else is drawn in its
            // place.
            entitylivingbaseIn.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
                // A new suit model is built on every call, sized by 0.35F and by the player's arm
                // width from RenderUtil.isSmallArms.
                ModelSuit suit = new ModelSuit(0.35F, RenderUtil.isSmallArms(entitylivingbaseIn));
                // The suit is handed to the parent model's func_217148_a before drawing, so this
                // call must come between building the suit and drawing it.
                this.func_215332_c().func_217148_a(suit);
                // The four trailing 1s draw the suit without tinting or transparency change.
                suit.func_225598_a_(matrixStackIn, bufferIn.getBuffer(CustomRenderType.getTransformationAnimated(RenderUtil.getRenderTransformTexture(cap), cap)), packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
            });
        }
    }
}
