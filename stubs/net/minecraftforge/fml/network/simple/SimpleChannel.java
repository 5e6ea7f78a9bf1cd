// Stand-in for Forge 1.16.5's SimpleChannel: each message is really encoded and decoded, then handled: to the client
// only when a client is behind the connection, to the server with the local client's player as sender. No sockets.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageType<?>> types = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    private static class MessageType<MSG> {
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        MessageType(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        // The index is ignored and messages are keyed by class; Forge writes the index as each
        // packet's discriminator.
        types.put(messageType, new MessageType<>(encoder, decoder, messageConsumer));
    }

    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        if (manager.client != null) deliver(message, null);
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, Minecraft.func_71410_x().connection.player);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
        MessageType<MSG> type = (MessageType<MSG>) types.get(message.getClass());
        if (type == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        PacketBuffer out = new PacketBuffer();
        type.encoder.accept(message, out);
        MSG decoded = type.decoder.apply(new PacketBuffer(out.array()));
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The handler runs at once, inside the sender's call; Forge handles the packet later, on
        // the receiving side.
        type.handler.accept(decoded, () -> context);
    }
}
