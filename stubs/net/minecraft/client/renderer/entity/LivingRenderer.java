// Stand-in for Minecraft 1.16.5's LivingRenderer (SRG names): its model and the layers added to it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    public final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    /**
     * Shadow size is ignored, while the game keeps it for the entity's shadow.
     */
    public LivingRenderer(EntityRendererManager rendererManager, M model, float shadowSize) {
        super(rendererManager);
        this.field_77045_g = model;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return this.field_177097_h.add(layer);
    }

    @Override
    public M func_217764_d() {
        return this.field_77045_g;
    }
}
