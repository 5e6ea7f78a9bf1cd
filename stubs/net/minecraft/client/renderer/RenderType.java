// Stand-in for Minecraft 1.16.5's RenderType (SRG names): a render type is its name, texture and alpha threshold; equal ones are equal.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;
    private final float alphaThreshold;

    protected RenderType(String name, ResourceLocation texture, float alphaThreshold) {
        this.name = name;
        this.texture = texture;
        this.alphaThreshold = alphaThreshold;
    }

    /** getCutoutMipped */
    public static RenderType func_228641_d_() {
        return new RenderType("cutout_mipped", null, 0.5F);
    }

    /** getEntitySolid */
    public static RenderType func_228634_a_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture, 0.0F);
    }

    /** getEntityTranslucentCull */
    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent_cull", texture, 0.0F);
    }

    /** getEntityAlpha: only texels whose alpha is above the threshold are drawn. */
    public static RenderType func_228635_a_(ResourceLocation texture, float alphaThreshold) {
        return new RenderType("entity_alpha", texture, alphaThreshold);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenderType && name.equals(((RenderType) other).name) && Objects.equals(texture, ((RenderType) other).texture) && alphaThreshold == ((RenderType) other).alphaThreshold;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture, alphaThreshold);
    }

    @Override
    public String toString() {
        return "RenderType[" + name + ", " + texture + ", alpha>" + alphaThreshold + "]";
    }
}
