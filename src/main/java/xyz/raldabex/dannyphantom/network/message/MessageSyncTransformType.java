/*
 * Holds an entity id and a transform type string; encode writes the int then the string, decode
 * reads them in that order, and handle sets the string on the entity's ghost powers capability in
 * the client world on the main thread.
 */
package xyz.raldabex.dannyphantom.network.message;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;

/**
 * Server to client: the transform type of one entity.
 */
public class MessageSyncTransformType {
    private final int entityId;
    private final String transformType;

    public MessageSyncTransformType(int entityId, String transformType) {
        this.entityId = entityId;
        this.transformType = transformType;
    }

    public static void encode(MessageSyncTransformType message, PacketBuffer buffer) {
        buffer.writeInt(message.entityId);
        buffer.func_180714_a(message.transformType);
    }

    public static MessageSyncTransformType decode(PacketBuffer buffer) {
        return new MessageSyncTransformType(buffer.readInt(), buffer.func_218666_n());
    }

    public static void handle(MessageSyncTransformType message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
            if (entity != null) {
                // The stored string also names the suit texture: orange_suit becomes
                // textures/suits/orange_suit.png in RenderUtil.
                entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> cap.setTransformType(message.transformType));
            }
        });
        // Marked handled at once, while the queued work runs later.
        context.get().setPacketHandled(true);
    }
}
