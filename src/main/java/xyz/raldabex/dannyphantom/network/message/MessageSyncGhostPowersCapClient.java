/*
 * Holds an entity id and an NBT compound; encode writes the id then the compound, decode reads
 * them back in that order, and handle finds the entity in the client world on the main thread and
 * loads the compound into its ghost powers capability.
 */
package xyz.raldabex.dannyphantom.network.message;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;

/**
 * Server to client: the ghost powers NBT of one entity, read into that entity in the client's
 * world.
 */
public class MessageSyncGhostPowersCapClient {
    private final int entityId;
    private final CompoundNBT nbt;

    public MessageSyncGhostPowersCapClient(int entityId, CompoundNBT nbt) {
        this.entityId = entityId;
        this.nbt = nbt;
    }

    public static void encode(MessageSyncGhostPowersCapClient message, PacketBuffer buffer) {
        buffer.writeInt(message.entityId);
        buffer.func_150786_a(message.nbt);
    }

    public static MessageSyncGhostPowersCapClient decode(PacketBuffer buffer) {
        // Java evaluates arguments left to right, so the int is read before the compound, matching
        // encode.
        return new MessageSyncGhostPowersCapClient(buffer.readInt(), buffer.func_150793_b());
    }

    public static void handle(MessageSyncGhostPowersCapClient message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
            // An id the client world has no entity for gives null, and the update is dropped.
            if (entity != null) {
                entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> cap.readNBT(message.nbt));
            }
        });
        context.get().setPacketHandled(true);
    }
}
