/*
 * Extends the ModelSuit suit model with an unchanged constructor and adds renderArm, which picks
 * an arm part and its wear part by hand side, resets one rotation field on each to 0 and draws
 * both with the given stack, buffer and light.
 */
package xyz.raldabex.dannyphantom.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.HandSide;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.raldabex.raldabex.client.render.model.ModelSuit;

/**
 * The suit model of the raldabex mod, able to draw one arm on its own for the first-person view.
 */
@OnlyIn(Dist.CLIENT)
public class SuitModel<T extends LivingEntity> extends ModelSuit<T> {

    public SuitModel(float modelSize, boolean smallArms) {
        super(modelSize, smallArms);
    }

    public void renderArm(HandSide side, MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, PlayerEntity player) {
        // HandSide.RIGHT takes the first field of each pair; any other side takes the second.
        ModelRenderer arm = side == HandSide.RIGHT ? this.field_178723_h : this.field_178724_i;
        ModelRenderer armwear = side == HandSide.RIGHT ? this.field_178732_b : this.field_178734_a;
        // Both parts are fields of this shared model, so whatever value an earlier draw left in
        // this field would otherwise carry into this one.
        arm.field_78795_f = 0.0F;
        arm.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, OverlayTexture.field_229196_a_);
        armwear.field_78795_f = 0.0F;
        armwear.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, OverlayTexture.field_229196_a_);
    }
}
