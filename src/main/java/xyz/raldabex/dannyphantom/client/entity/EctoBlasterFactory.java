/*
 * Supplies the renderer for ecto blaster entities: each createRenderFor call builds a new
 * EctoBlasterRenderer bound to the given manager, so no renderer is shared between calls.
 */
package xyz.raldabex.dannyphantom.client.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.raldabex.dannyphantom.common.objects.entities.EntityEctoBlaster;

public class EctoBlasterFactory implements IRenderFactory<EntityEctoBlaster> {
    @Override
    public EntityRenderer<? super EntityEctoBlaster> createRenderFor(EntityRendererManager manager) {
        return new EctoBlasterRenderer(manager);
    }
}
