/*
 * Draws an ecto blaster entity by first running the base renderer, then drawing one shared
 * EctoBlastModel with a fixed texture under a locally changed matrix stack.
 */
package xyz.raldabex.dannyphantom.client.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import xyz.raldabex.dannyphantom.client.entity.model.EctoBlastModel;

public class EctoBlasterRenderer extends EntityRenderer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("hudannyphantom", "textures/entity/projectile/ectoblast.png");
    /**
     * Static, so one model instance serves every renderer and every blaster entity.
     */
    private static final EctoBlastModel model = new EctoBlastModel();

    protected EctoBlasterRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        return TEXTURE;
    }

    @Override
    public void func_225623_a_(Entity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        // The stack calls here and after the draw are paired, so the 2.0 and 0.25 arguments affect
        // only this model and not whatever renders next.
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227862_a_(2.0F, 2.0F, 2.0F);
        matrixStackIn.func_227861_a_(0.0D, 0.25D, 0.0D);
        // The buffer's render type is built from this class's texture, and the four 1.0 values
        // leave the colour unchanged at full alpha.
        model.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228634_a_(this.func_110775_a(entityIn))), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
    }
}
