// Replacement for the raldabex mod's HURenderPlayerHandEvent: posted before the first-person hand is drawn; cancelling
// Pre hides the plain hand.
package xyz.raldabex.raldabex.client.events;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class HURenderPlayerHandEvent extends RenderPlayerEvent {

    public HURenderPlayerHandEvent(AbstractClientPlayerEntity player, PlayerRenderer renderer, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        super(player, renderer, 0.0F, matrixStack, buffers, light);
    }

    @Override
    public AbstractClientPlayerEntity getPlayer() {
        return (AbstractClientPlayerEntity) super.getPlayer();
    }

    public static class Pre extends HURenderPlayerHandEvent {
        public Pre(AbstractClientPlayerEntity player, PlayerRenderer renderer, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
            super(player, renderer, matrixStack, buffers, light);
        }
    }
}
