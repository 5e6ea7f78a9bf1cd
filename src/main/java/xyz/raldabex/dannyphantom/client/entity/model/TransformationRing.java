/*
 * Builds a client-side model out of thirty-two segments that all use the same 3.0, 1.0, 1.0 box
 * arguments, split into an inner_circle set and an outer_circle set. The constructor first
 * creates, places and angles every segment. It then hands each one to func_78792_a on inner_circle
 * or outer_circle, and outer_circle itself goes to inner_circle, so inner_circle is the single
 * entry point. func_225598_a_ draws only inner_circle and passes the caller's stack, buffer,
 * light, overlay and colour through unchanged. setRotateAngle is the shared helper that writes the
 * angle fields of every non-root segment.
 */
package xyz.raldabex.dannyphantom.client.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge removes this class on a dedicated server, so server-side code must not reference it.
 */
@OnlyIn(Dist.CLIENT)
public class TransformationRing extends Model {

	/**
	 * The root of the model and the only part func_225598_a_ passes on.
	 */
	public ModelRenderer inner_circle;
	/**
	 * inner_circle1 to inner_circle15 all take constructor arguments 0, 0 and trailing box
	 * arguments 0.5, -0.1, -0.1, and each is passed to inner_circle's func_78792_a.
	 */
	public ModelRenderer inner_circle1;
	public ModelRenderer inner_circle2;
	public ModelRenderer inner_circle3;
	public ModelRenderer inner_circle4;
	public ModelRenderer inner_circle5;
	public ModelRenderer inner_circle6;
	public ModelRenderer inner_circle7;
	public ModelRenderer inner_circle8;
	public ModelRenderer inner_circle9;
	public ModelRenderer inner_circle10;
	public ModelRenderer inner_circle11;
	public ModelRenderer inner_circle12;
	public ModelRenderer inner_circle13;
	public ModelRenderer inner_circle14;
	public ModelRenderer inner_circle15;
	/**
	 * Second root. It gets 0, 0, 0 from func_78793_a and no setRotateAngle call, is passed to
	 * inner_circle's func_78792_a, and in turn receives outer_circle1 to outer_circle15.
	 */
	public ModelRenderer outer_circle;
	/**
	 * outer_circle1 to outer_circle15 copy the func_78793_a values and y angles of the
	 * same-numbered inner pieces; for example outer_circle5 and inner_circle5 both use 9.41, 0,
	 * -11.83 with 1.9634954. They differ only in constructor arguments 0, 2 and trailing box
	 * arguments 0.55, 0.2, 0.2.
	 */
	public ModelRenderer outer_circle1;
	public ModelRenderer outer_circle2;
	public ModelRenderer outer_circle3;
	public ModelRenderer outer_circle4;
	public ModelRenderer outer_circle5;
	public ModelRenderer outer_circle6;
	public ModelRenderer outer_circle7;
	public ModelRenderer outer_circle8;
	public ModelRenderer outer_circle9;
	public ModelRenderer outer_circle10;
	public ModelRenderer outer_circle11;
	public ModelRenderer outer_circle12;
	public ModelRenderer outer_circle13;
	public ModelRenderer outer_circle14;
	public ModelRenderer outer_circle15;

	public TransformationRing() {
		// The RenderType method reference is handed to the Model constructor as a function, not
		// called here.
		super(RenderType::func_228644_e_);
		// Both fields are set to 8 before the first new ModelRenderer(this, ...), which receives
		// this model while they already hold that value.
		this.field_78090_t = 8;
		this.field_78089_u = 8;
		// Pieces are built in no numeric order; each gets func_78793_a, func_228302_a_ and, except
		// the two roots, setRotateAngle. Mirrored pairs share z, have opposite x and y angles
		// summing to π. For example, inner_circle11 at -9.41 with 1.1780972 mirrors inner_circle5
		// at 9.41 with 1.9634954, and 1.1780972 + 1.9634954 ≈ 3.1415927.
		this.inner_circle11 = new ModelRenderer(this, 0, 0);
		this.inner_circle11.func_78793_a(-9.41F, 0.0F, -11.83F);
		this.inner_circle11.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle11, 0.0F, 1.1780972F, 0.0F);
		this.inner_circle15 = new ModelRenderer(this, 0, 0);
		this.inner_circle15.func_78793_a(-8.26F, 0.0F, -4.52F);
		this.inner_circle15.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle15, 0.0F, 1.9634954F, 0.0F);
		this.outer_circle14 = new ModelRenderer(this, 0, 2);
		this.outer_circle14.func_78793_a(-5.7F, 0.0F, -1.74F);
		this.outer_circle14.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle14, 0.0F, 2.3561945F, 0.0F);
		this.outer_circle1 = new ModelRenderer(this, 0, 2);
		this.outer_circle1.func_78793_a(2.27F, 0.0F, -0.15F);
		this.outer_circle1.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle1, 0.0F, 0.3926991F, 0.0F);
		this.outer_circle12 = new ModelRenderer(this, 0, 2);
		this.outer_circle12.func_78793_a(-9.56F, 0.0F, -8.06F);
		this.outer_circle12.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle12, 0.0F, 1.5707964F, 0.0F);
		this.outer_circle6 = new ModelRenderer(this, 0, 2);
		this.outer_circle6.func_78793_a(7.83F, 0.0F, -15.25F);
		this.outer_circle6.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle6, 0.0F, 2.3561945F, 0.0F);
		this.outer_circle5 = new ModelRenderer(this, 0, 2);
		this.outer_circle5.func_78793_a(9.41F, 0.0F, -11.83F);
		this.outer_circle5.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle5, 0.0F, 1.9634954F, 0.0F);
		this.outer_circle = new ModelRenderer(this, 0, 2);
		this.outer_circle.func_78793_a(0.0F, 0.0F, 0.0F);
		// Roots pass -1.5 as the first box argument, half of the 3.0 that follows, where every
		// other piece passes 0.0. outer_circle gets no setRotateAngle call, so its angle fields
		// keep whatever ModelRenderer starts them with.
		this.outer_circle.func_228302_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.outer_circle8 = new ModelRenderer(this, 0, 2);
		// Piece 8 has no mirror partner: it alone uses angle 3.1415927 and x 1.5, which is half of
		// 3.0.
		this.outer_circle8.func_78793_a(1.5F, 0.0F, -19.11F);
		this.outer_circle8.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle8, 0.0F, 3.1415927F, 0.0F);
		this.inner_circle1 = new ModelRenderer(this, 0, 0);
		this.inner_circle1.func_78793_a(2.27F, 0.0F, -0.15F);
		this.inner_circle1.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle1, 0.0F, 0.3926991F, 0.0F);
		this.inner_circle13 = new ModelRenderer(this, 0, 0);
		this.inner_circle13.func_78793_a(-2.27F, 0.0F, -0.15F);
		this.inner_circle13.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle13, 0.0F, 2.7488935F, 0.0F);
		this.outer_circle7 = new ModelRenderer(this, 0, 2);
		this.outer_circle7.func_78793_a(5.05F, 0.0F, -17.81F);
		this.outer_circle7.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle7, 0.0F, 2.7488935F, 0.0F);
		this.inner_circle5 = new ModelRenderer(this, 0, 0);
		this.inner_circle5.func_78793_a(9.41F, 0.0F, -11.83F);
		this.inner_circle5.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle5, 0.0F, 1.9634954F, 0.0F);
		this.inner_circle8 = new ModelRenderer(this, 0, 0);
		this.inner_circle8.func_78793_a(1.5F, 0.0F, -19.11F);
		this.inner_circle8.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle8, 0.0F, 3.1415927F, 0.0F);
		this.outer_circle10 = new ModelRenderer(this, 0, 2);
		this.outer_circle10.func_78793_a(-7.83F, 0.0F, -15.25F);
		this.outer_circle10.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle10, 0.0F, 0.7853982F, 0.0F);
		this.outer_circle13 = new ModelRenderer(this, 0, 2);
		this.outer_circle13.func_78793_a(-2.27F, 0.0F, -0.15F);
		this.outer_circle13.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle13, 0.0F, 2.7488935F, 0.0F);
		this.inner_circle = new ModelRenderer(this, 0, 0);
		// The only piece with non-zero middle and last func_78793_a arguments; every other piece
		// passes 0 in the middle and outer_circle passes 0 throughout.
		this.inner_circle.func_78793_a(0.0F, 6.9F, 9.7F);
		this.inner_circle.func_228302_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.inner_circle4 = new ModelRenderer(this, 0, 0);
		this.inner_circle4.func_78793_a(9.56F, 0.0F, -8.06F);
		this.inner_circle4.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle4, 0.0F, 1.5707964F, 0.0F);
		this.outer_circle4 = new ModelRenderer(this, 0, 2);
		this.outer_circle4.func_78793_a(9.56F, 0.0F, -8.06F);
		this.outer_circle4.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle4, 0.0F, 1.5707964F, 0.0F);
		this.outer_circle3 = new ModelRenderer(this, 0, 2);
		this.outer_circle3.func_78793_a(8.26F, 0.0F, -4.52F);
		this.outer_circle3.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle3, 0.0F, 1.1780972F, 0.0F);
		this.inner_circle7 = new ModelRenderer(this, 0, 0);
		this.inner_circle7.func_78793_a(5.05F, 0.0F, -17.81F);
		this.inner_circle7.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle7, 0.0F, 2.7488935F, 0.0F);
		this.inner_circle9 = new ModelRenderer(this, 0, 0);
		this.inner_circle9.func_78793_a(-5.05F, 0.0F, -17.81F);
		this.inner_circle9.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle9, 0.0F, 0.3926991F, 0.0F);
		this.outer_circle2 = new ModelRenderer(this, 0, 2);
		this.outer_circle2.func_78793_a(5.7F, 0.0F, -1.74F);
		this.outer_circle2.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle2, 0.0F, 0.7853982F, 0.0F);
		this.inner_circle12 = new ModelRenderer(this, 0, 0);
		this.inner_circle12.func_78793_a(-9.56F, 0.0F, -8.06F);
		this.inner_circle12.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle12, 0.0F, 1.5707964F, 0.0F);
		this.inner_circle14 = new ModelRenderer(this, 0, 0);
		this.inner_circle14.func_78793_a(-5.7F, 0.0F, -1.74F);
		this.inner_circle14.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle14, 0.0F, 2.3561945F, 0.0F);
		this.outer_circle9 = new ModelRenderer(this, 0, 2);
		this.outer_circle9.func_78793_a(-5.05F, 0.0F, -17.81F);
		this.outer_circle9.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle9, 0.0F, 0.3926991F, 0.0F);
		this.outer_circle15 = new ModelRenderer(this, 0, 2);
		this.outer_circle15.func_78793_a(-8.26F, 0.0F, -4.52F);
		this.outer_circle15.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle15, 0.0F, 1.9634954F, 0.0F);
		this.inner_circle6 = new ModelRenderer(this, 0, 0);
		this.inner_circle6.func_78793_a(7.83F, 0.0F, -15.25F);
		this.inner_circle6.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle6, 0.0F, 2.3561945F, 0.0F);
		this.inner_circle10 = new ModelRenderer(this, 0, 0);
		this.inner_circle10.func_78793_a(-7.83F, 0.0F, -15.25F);
		this.inner_circle10.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle10, 0.0F, 0.7853982F, 0.0F);
		this.inner_circle3 = new ModelRenderer(this, 0, 0);
		this.inner_circle3.func_78793_a(8.26F, 0.0F, -4.52F);
		this.inner_circle3.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle3, 0.0F, 1.1780972F, 0.0F);
		this.inner_circle2 = new ModelRenderer(this, 0, 0);
		this.inner_circle2.func_78793_a(5.7F, 0.0F, -1.74F);
		this.inner_circle2.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.5F, -0.1F, -0.1F);
		this.setRotateAngle(inner_circle2, 0.0F, 0.7853982F, 0.0F);
		this.outer_circle11 = new ModelRenderer(this, 0, 2);
		this.outer_circle11.func_78793_a(-9.41F, 0.0F, -11.83F);
		this.outer_circle11.func_228302_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.55F, 0.2F, 0.2F);
		this.setRotateAngle(outer_circle11, 0.0F, 1.1780972F, 0.0F);
		// Linking starts only after all thirty-two fields are assigned; moving any of these calls
		// above the assignment of its argument would pass null. Every inner piece and outer_circle
		// go to inner_circle and every outer piece goes to outer_circle, so all thirty-two are
		// reachable from inner_circle.
		inner_circle.func_78792_a(this.inner_circle11);
		inner_circle.func_78792_a(this.inner_circle15);
		outer_circle.func_78792_a(this.outer_circle14);
		outer_circle.func_78792_a(this.outer_circle1);
		outer_circle.func_78792_a(this.outer_circle12);
		outer_circle.func_78792_a(this.outer_circle6);
		outer_circle.func_78792_a(this.outer_circle5);
		// This one link places outer_circle, and through it all fifteen outer pieces, beneath
		// inner_circle; dropping it would leave the outer set unreached by func_225598_a_.
		inner_circle.func_78792_a(this.outer_circle);
		outer_circle.func_78792_a(this.outer_circle8);
		inner_circle.func_78792_a(this.inner_circle1);
		inner_circle.func_78792_a(this.inner_circle13);
		outer_circle.func_78792_a(this.outer_circle7);
		inner_circle.func_78792_a(this.inner_circle5);
		inner_circle.func_78792_a(this.inner_circle8);
		outer_circle.func_78792_a(this.outer_circle10);
		outer_circle.func_78792_a(this.outer_circle13);
		inner_circle.func_78792_a(this.inner_circle4);
		outer_circle.func_78792_a(this.outer_circle4);
		outer_circle.func_78792_a(this.outer_circle3);
		inner_circle.func_78792_a(this.inner_circle7);
		inner_circle.func_78792_a(this.inner_circle9);
		outer_circle.func_78792_a(this.outer_circle2);
		inner_circle.func_78792_a(this.inner_circle12);
		inner_circle.func_78792_a(this.inner_circle14);
		outer_circle.func_78792_a(this.outer_circle9);
		outer_circle.func_78792_a(this.outer_circle15);
		inner_circle.func_78792_a(this.inner_circle6);
		inner_circle.func_78792_a(this.inner_circle10);
		inner_circle.func_78792_a(this.inner_circle3);
		inner_circle.func_78792_a(this.inner_circle2);
		outer_circle.func_78792_a(this.outer_circle11);
	}

	/**
	 * Draws the model by handing inner_circle, with every argument unchanged, to func_228309_a_.
	 * The list holds one element, so exactly one call runs per invocation, and a part not linked
	 * beneath inner_circle would not be drawn here.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		ImmutableList.of(this.inner_circle).forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
	}

	/**
	 * Writes x, y and z into the three angle fields, replacing earlier values without checks.
	 * Every call in this class passes 0 for x and z and a whole multiple of 0.3926991 for y, from
	 * 1× (0.3926991) up to 8× (3.1415927).
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
