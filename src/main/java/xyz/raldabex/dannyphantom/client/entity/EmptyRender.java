/*
 * Renderer for any Entity that adds nothing to the base EntityRenderer except reporting a null
 * texture location.
 */
package xyz.raldabex.dannyphantom.client.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EmptyRender extends EntityRenderer<Entity> {

    protected EmptyRender(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        // Null is returned because this renderer draws no model that would need a texture.
        return null;
    }

}
