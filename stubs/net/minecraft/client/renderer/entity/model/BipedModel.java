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

    public BipedModel(float modelSize) {
    }

    /** setModelAttributes: copies the pose of this model's parts into the other model. */
    public void func_217148_a(BipedModel<T> model) {
        copy(field_78116_c, model.field_78116_c);
        copy(field_78115_e, model.field_78115_e);
        copy(field_178723_h, model.field_178723_h);
        copy(field_178724_i, model.field_178724_i);
        copy(field_178721_j, model.field_178721_j);
        copy(field_178722_k, model.field_178722_k);
    }

    private static void copy(ModelRenderer from, ModelRenderer to) {
        to.field_78795_f = from.field_78795_f;
        to.field_78796_g = from.field_78796_g;
        to.field_78808_h = from.field_78808_h;
        to.func_78793_a(from.field_78800_c, from.field_78797_d, from.field_78798_e);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
