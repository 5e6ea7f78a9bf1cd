// Replacement for the raldabex mod's HURenderPlayerHandEvent: posted before the first-person hand is drawn; cancelling
// Pre hides the plain hand.
package xyz.raldabex.raldabex.client.events;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraftforge.eventbus.api.Event;

public class HURenderPlayerHandEvent extends Event {
    private final AbstractClientPlayerEntity player;
    private final PlayerRenderer renderer;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffers;
    private final int light;

    public HURenderPlayerHandEvent(AbstractClientPlayerEntity player, PlayerRenderer renderer, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        this.player = player;
        this.renderer = renderer;
        this.matrixStack = matrixStack;
        this.buffers = buffers;
        this.light = light;
    }

    public AbstractClientPlayerEntity getPlayer() {
        return player;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public IRenderTypeBuffer getBuffers() {
        return buffers;
    }

    public int getLight() {
        return light;
    }

    public static class Pre extends HURenderPlayerHandEvent {
        public Pre(AbstractClientPlayerEntity player, PlayerRenderer renderer, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
            super(player, renderer, matrixStack, buffers, light);
        }
    }
}
