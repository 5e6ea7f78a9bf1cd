/*
 * Defines the ghost's shape as a tree of ModelRenderer parts built once in the constructor: a head
 * carrying two eyeliners with two eyes each, two arms each carrying a lower arm, and a six-segment
 * tail chain. The constructor creates and places every part first, then links children to parents,
 * so rendering only needs to draw the four roots. The angle-setting override is empty, so every
 * part keeps the angles that setRotateAngle gave it during construction.
 */
package xyz.raldabex.dannyphantom.client.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;

@OnlyIn(Dist.CLIENT)
public class GhostModel extends EntityModel<EntityGhost> {
	public ModelRenderer head;
	public ModelRenderer right_arm;
	public ModelRenderer tail;
	public ModelRenderer left_arm;


	public ModelRenderer eyeliner;
	public ModelRenderer eyeliner2;
	public ModelRenderer eye;
	public ModelRenderer eye2;
	public ModelRenderer eye3;
	public ModelRenderer eye4;

	public ModelRenderer lower_right_arm;

	public ModelRenderer tail2;
	public ModelRenderer tail3;
	public ModelRenderer tail4;
	public ModelRenderer tail5;
	public ModelRenderer tail6;


	public ModelRenderer lower_left_arm;

	public GhostModel() {
		field_78090_t = 64;
		field_78089_u = 64;

		// Parts are not created in tree order; whether a part is drawn depends only on the linking
		// calls at the end of the constructor.
		eye4 = new ModelRenderer(this, 35, 4);
		eye4.func_78793_a(0.8F, -0.1F, -0.05F);
		eye4.func_228302_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, -0.4F, 0.0F, -0.4F);

		// The two eyeliners share texture offset 27,23 and mirror each other, with pivots at x
		// -2.4 and 2.4 and z angles of +0.1563815 and -0.1563815.
		eyeliner = new ModelRenderer(this, 27, 23);
		eyeliner.func_78793_a(-2.4F, -0.8F, -4.95F);
		setRotateAngle(eyeliner, 0.0F, 0.0F, 0.1563815F);
		eyeliner.func_228302_a_(-1.9F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, -0.6F, -0.2F, -0.4F);

		eyeliner2 = new ModelRenderer(this, 27, 23);
		eyeliner2.func_78793_a(2.4F, -0.8F, -4.95F);
		setRotateAngle(eyeliner2, 0.0F, 0.0F, -0.1563815F);
		eyeliner2.func_228302_a_(-2.1F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, -0.6F, -0.2F, -0.4F);

		eye2 = new ModelRenderer(this, 35, 4);
		eye2.func_78793_a(0.2F, -0.1F, -0.05F);
		eye2.func_228302_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, -0.4F, 0.0F, -0.4F);

		tail3 = new ModelRenderer(this, 0, 42);
		tail3.func_78793_a(0.0F, 3.1F, 0.3F);
		setRotateAngle(tail3, 0.312763F, 0.0F, 0.0F);
		tail3.func_228302_a_(-3.0F, 0.0F, -3.0F, 6.0F, 4.0F, 6.0F, 0.0F, 0.0F, 0.0F);

		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, -2.0F, 0.0F);
		head.func_228302_a_(-5.0F, -5.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, 0.0F, 0.0F);

		tail6 = new ModelRenderer(this, 32, 58);
		tail6.func_78793_a(0.0F, 3.4F, 0.0F);
		setRotateAngle(tail6, 0.19547687F, 0.0F, 0.0F);
		tail6.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);

		// The arms share texture offset 48,0; the left arm sets a flag that the right arm lacks,
		// sits at x 4.5 instead of -4.5, and flips the sign of its y and z angles.
		left_arm = new ModelRenderer(this, 48, 0);
		left_arm.field_78809_i = true;
		left_arm.func_78793_a(4.5F, 0.0F, 0.0F);
		setRotateAngle(left_arm, -0.7819075F, -0.07819075F, -0.07819075F);
		left_arm.func_228302_a_(0.0F, -1.2F, -2.0F, 4.0F, 8.0F, 4.0F, -0.2F, 0.0F, -0.2F);

		lower_right_arm = new ModelRenderer(this, 52, 12);
		lower_right_arm.func_78793_a(-2.0F, 4.5F, 0.3F);
		setRotateAngle(lower_right_arm, -0.27366763F, 0.0F, -0.1563815F);
		lower_right_arm.func_228302_a_(-1.5F, 0.2F, -1.5F, 3.0F, 9.0F, 3.0F, 0.1F, 0.0F, 0.1F);

		tail2 = new ModelRenderer(this, 0, 31);
		tail2.func_78793_a(0.0F, 2.2F, -0.7F);
		setRotateAngle(tail2, 0.27366763F, 0.0F, 0.0F);
		tail2.func_228302_a_(-4.0F, 0.0F, -3.0F, 8.0F, 4.0F, 7.0F, -0.2F, 0.0F, 0.0F);

		// Each tail segment pivots roughly one parent-height down its parent, for example tail2 at
		// 2.2 below a tail of height 3. Widths shrink from 9 to 8, 6, 5, 3 and 2 down to tail6.
		tail = new ModelRenderer(this, 0, 20);
		tail.func_78793_a(0.0F, 2.0F, -0.3F);
		setRotateAngle(tail, 0.23457225F, 0.0F, 0.0F);
		tail.func_228302_a_(-4.5F, 0.0F, -4.0F, 9.0F, 3.0F, 8.0F, 0.0F, 0.0F, 0.0F);

		eye3 = new ModelRenderer(this, 33, 0);
		eye3.func_78793_a(-0.2F, 0.2F, -0.05F);
		eye3.func_228302_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, -0.4F, 0.0F, -0.4F);

		right_arm = new ModelRenderer(this, 48, 0);
		right_arm.func_78793_a(-4.5F, 0.0F, 0.0F);
		setRotateAngle(right_arm, -0.7819075F, 0.07819075F, 0.07819075F);
		right_arm.func_228302_a_(-3.9F, -1.2F, -2.0F, 4.0F, 8.0F, 4.0F, -0.2F, 0.0F, -0.2F);

		tail4 = new ModelRenderer(this, 0, 52);
		tail4.func_78793_a(0.0F, 3.1F, 0.1F);
		setRotateAngle(tail4, -0.11728612F, 0.0F, 0.0F);
		tail4.func_228302_a_(-2.5F, 0.0F, -2.5F, 5.0F, 4.0F, 5.0F, -0.2F, 0.0F, -0.2F);

		tail5 = new ModelRenderer(this, 20, 57);
		tail5.func_78793_a(0.0F, 3.4F, 0.2F);
		setRotateAngle(tail5, -0.27366763F, 0.0F, 0.0F);
		tail5.func_228302_a_(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, 0.2F, 0.0F, 0.2F);

		lower_left_arm = new ModelRenderer(this, 52, 12);
		lower_left_arm.field_78809_i = true;
		lower_left_arm.func_78793_a(2.1F, 4.5F, 0.3F);
		setRotateAngle(lower_left_arm, -0.27366763F, 0.0F, 0.1563815F);
		lower_left_arm.func_228302_a_(-1.5F, 0.2F, -1.5F, 3.0F, 9.0F, 3.0F, 0.1F, 0.0F, 0.1F);

		eye = new ModelRenderer(this, 33, 0);
		eye.func_78793_a(0.2F, 0.2F, -0.05F);
		eye.func_228302_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, -0.4F, 0.0F, -0.4F);

		// A part left out of these links would never be drawn, because render draws only the head,
		// the two arms and the tail.
		eyeliner2.func_78792_a(eye4);
		head.func_78792_a(eyeliner);
		head.func_78792_a(eyeliner2);
		eyeliner.func_78792_a(eye2);
		tail2.func_78792_a(tail3);
		tail5.func_78792_a(tail6);
		right_arm.func_78792_a(lower_right_arm);
		tail.func_78792_a(tail2);
		eyeliner2.func_78792_a(eye3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);
		left_arm.func_78792_a(lower_left_arm);
		eyeliner.func_78792_a(eye);
	}

	/**
	 * Empty, so limb swing, age, head yaw and head pitch move no part.
	 */
	@Override
	public void func_225597_a_(EntityGhost entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// This stack call is paired with the one after drawing, so the 0.75 values apply equally
		// to every part and do not leak into later rendering.
		matrixStackIn.func_227860_a_();

		matrixStackIn.func_227861_a_(0.0, 0.75D, 0.0);
		matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);

		// Each root passes the caller's light, overlay and colour on to its whole subtree.
		ImmutableList.of(this.head, this.left_arm, this.tail, this.right_arm).forEach((modelRenderer) -> {
			modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		});

		matrixStackIn.func_227865_b_();
	}
	/**
	 * Overwrites all three angles on the part; in this class it is called only while the
	 * constructor builds parts.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
