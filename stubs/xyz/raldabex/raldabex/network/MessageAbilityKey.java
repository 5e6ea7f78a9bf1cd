// Replacement for the raldabex mod's ability key message: client to server, the ability key pressed or released; the
// server uses the sending player's active abilities.
package xyz.raldabex.raldabex.network;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import xyz.raldabex.raldabex.common.capabilities.ability.HUAbilityCap;

public class MessageAbilityKey {
    private final boolean pressed;

    public MessageAbilityKey(boolean pressed) {
        this.pressed = pressed;
    }

    public static void encode(MessageAbilityKey message, PacketBuffer buffer) {
        buffer.writeBoolean(message.pressed);
    }

    public static MessageAbilityKey decode(PacketBuffer buffer) {
        return new MessageAbilityKey(buffer.readBoolean());
    }

    public static void handle(MessageAbilityKey message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> HUAbilityCap.getCap(context.get().getSender()).useAbilities(message.pressed));
        context.get().setPacketHandled(true);
    }
}
