/*
 * Render factory that returns a new EmptyRender bound to the supplied manager on each call, typed
 * on the base Entity class.
 */
package xyz.raldabex.dannyphantom.client.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class EmptyRenderFactory implements IRenderFactory<Entity> {
    @Override
    public EntityRenderer<? super Entity> createRenderFor(EntityRendererManager manager) {
        return new EmptyRender(manager);
    }
}
