/*
 * Client-only model with one part, blast, holding one box given -2 on each axis for its corner and
 * 4 on each axis for its size, so it is centred on the part's origin; rendering hands the caller's
 * stack, buffer, light, overlay and colour straight to that part.
 */
package xyz.raldabex.dannyphantom.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EctoBlastModel extends Model {
	public ModelRenderer blast;

	public EctoBlastModel() {
		super(RenderType::func_228634_a_);
		field_78090_t = 16;
		field_78089_u = 16;

		blast = new ModelRenderer(this, 0, 0);
		blast.func_228302_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		blast.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
