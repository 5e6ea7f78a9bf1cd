// Stand-in for Minecraft 1.16.5's ModelRenderer (SRG names): a model part's pivot, angles, visibility and children; nothing is drawn.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model, int texOffX, int texOffY) {
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /**
     * No cube is added in this stub, unlike Minecraft, which stores a box for drawing.
     */
    public void func_228302_a_(float x, float y, float z, float width, float height, float depth, float deltaX, float deltaY, float deltaZ) {
    }

    public void func_78792_a(ModelRenderer renderer) {
        children.add(renderer);
    }

    public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
        this.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Nothing is drawn here; Minecraft renders the visible part's cubes and its children.
     */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
