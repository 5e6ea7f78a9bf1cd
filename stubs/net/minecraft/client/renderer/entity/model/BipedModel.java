// Stand-in for Minecraft 1.16.5's BipedModel (SRG names): head, body, arms and legs.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78115_e = new ModelRenderer(this, 16, 16);
    public ModelRenderer field_178723_h = new ModelRenderer(this, 40, 16);
    public ModelRenderer field_178724_i = new ModelRenderer(this, 40, 16);
    public ModelRenderer field_178721_j = new ModelRenderer(this, 0, 16);
    public ModelRenderer field_178722_k = new ModelRenderer(this, 0, 16);

    /**
     * Model size is ignored, while the game inflates each box by it.
     */
    public BipedModel(float modelSize) {
    }

    /** setModelAttributes: no pose is animated here. */
    public void func_217148_a(BipedModel<T> model) {
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Draws no parts here, where the game renders the head and body parts.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
