/*
 * An empty message: encode writes nothing and decode makes a new instance, so its arrival is the
 * whole signal; handle runs on the server thread.
 */
package xyz.raldabex.dannyphantom.network.message;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;

/**
 * Client to server: the transform key was pressed, so the sending player's transformation is
 * toggled.
 */
public class MessageTransformServer {

    public static void encode(MessageTransformServer message, PacketBuffer buffer) {
    }

    public static MessageTransformServer decode(PacketBuffer buffer) {
        return new MessageTransformServer();
    }

    public static void handle(MessageTransformServer message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // getSender is null when the message did not come from a player, and then nothing
            // changes.
            ServerPlayerEntity player = context.get().getSender();
            if (player != null) {
                // A toggle, so two messages handled in a row cancel out.
                player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> cap.setTransformed(!cap.isTransformed()));
            }
        });
        context.get().setPacketHandled(true);
    }
}
