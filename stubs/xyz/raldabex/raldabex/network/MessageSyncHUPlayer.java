// Replacement for the raldabex mod's sync of its player capability: server to client, one player's capability state
// (superpower, superpower levels, intangible), read into that entity in the client's world.
package xyz.raldabex.raldabex.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import xyz.raldabex.raldabex.common.capabilities.HUPlayerProvider;

public class MessageSyncHUPlayer {
    private final int entityId;
    private final CompoundNBT nbt;

    public MessageSyncHUPlayer(int entityId, CompoundNBT nbt) {
        this.entityId = entityId;
        this.nbt = nbt;
    }

    public static void encode(MessageSyncHUPlayer message, PacketBuffer buffer) {
        buffer.writeInt(message.entityId);
        buffer.func_150786_a(message.nbt);
    }

    public static MessageSyncHUPlayer decode(PacketBuffer buffer) {
        return new MessageSyncHUPlayer(buffer.readInt(), buffer.func_150793_b());
    }

    public static void handle(MessageSyncHUPlayer message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
            if (entity != null) {
                entity.getCapability(HUPlayerProvider.CAPABILITY).ifPresent(cap -> HUPlayerProvider.CAPABILITY.getStorage().readNBT(HUPlayerProvider.CAPABILITY, cap, null, message.nbt));
            }
        });
        context.get().setPacketHandled(true);
    }
}
