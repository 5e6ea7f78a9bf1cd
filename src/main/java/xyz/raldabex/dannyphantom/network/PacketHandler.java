/*
 * Creates the mod's single network channel and, in init, binds each message class to a numeric id
 * with its encoder, decoder and handler; both sides must run init so the ids agree.
 */
package xyz.raldabex.dannyphantom.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import xyz.raldabex.dannyphantom.DannyPhantom;
import xyz.raldabex.dannyphantom.network.message.MessageSyncGhostPowersCapClient;
import xyz.raldabex.dannyphantom.network.message.MessageSyncTransformType;
import xyz.raldabex.dannyphantom.network.message.MessageTransformServer;

public class PacketHandler {
    /**
     * A peer whose channel reports any other string fails the equals checks and is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel instance = NetworkRegistry.newSimpleChannel(new ResourceLocation(DannyPhantom.MOD_ID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void init() {
        // Ids follow call order: ghost powers sync 0, transform type sync 1, transform request 2;
        // reordering these lines changes the ids.
        int id = 0;
        instance.registerMessage(id++, MessageSyncGhostPowersCapClient.class, MessageSyncGhostPowersCapClient::encode, MessageSyncGhostPowersCapClient::decode, MessageSyncGhostPowersCapClient::handle);
        instance.registerMessage(id++, MessageSyncTransformType.class, MessageSyncTransformType::encode, MessageSyncTransformType::decode, MessageSyncTransformType::handle);
        instance.registerMessage(id++, MessageTransformServer.class, MessageTransformServer::encode, MessageTransformServer::decode, MessageTransformServer::handle);
    }
}
