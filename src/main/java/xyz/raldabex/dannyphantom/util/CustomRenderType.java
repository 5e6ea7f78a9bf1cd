package xyz.raldabex.dannyphantom.util;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;

public class CustomRenderType {

    /**
     * An entity render type over the texture whose alpha threshold falls as the transformation
     * goes on: at progress 0 no texel passes, at progress 1 every visible texel does.
     */
    public static RenderType getTransformationAnimated(ResourceLocation texture, IGhostPowers ghostPowers) {
        return RenderType.func_228635_a_(texture, 1.0F - ghostPowers.getTransformProgress());
    }
}
