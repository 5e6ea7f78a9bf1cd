/*
 * Render factory for ghost entities; each createRenderFor call builds a fresh GhostRenderer, which
 * in turn creates its own GhostModel, for the given manager.
 */
package xyz.raldabex.dannyphantom.client.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;

public class GhostRenderFactory implements IRenderFactory<EntityGhost> {
    @Override
    public EntityRenderer<? super EntityGhost> createRenderFor(EntityRendererManager manager) {
        return new GhostRenderer(manager);
    }
}
