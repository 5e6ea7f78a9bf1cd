/*
 * Renders ghost entities through the standard mob renderer, using a GhostModel and one fixed
 * texture for every ghost.
 */
package xyz.raldabex.dannyphantom.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

import xyz.raldabex.dannyphantom.client.entity.model.GhostModel;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;

public class GhostRenderer extends MobRenderer<EntityGhost, GhostModel> {

    /**
     * Public, static and not final, so a single reassignment changes the texture for every ghost
     * renderer at once.
     */
    public static ResourceLocation TEXTURE = new ResourceLocation("hudannyphantom",  "textures/entity/ghost.png");

    public GhostRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new GhostModel(), 1);
    }

    @Override
    public ResourceLocation func_110775_a(EntityGhost entity) {
        return TEXTURE;
    }

}
