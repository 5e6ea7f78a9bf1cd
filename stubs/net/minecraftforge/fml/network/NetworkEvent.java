// Stand-in for Forge 1.16.5's NetworkEvent.Context: the direction, the sending player (to the server) and the work queue.
package net.minecraftforge.fml.network;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {

    public static class Context {
        private final NetworkDirection direction;
        @Nullable
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        @Nullable
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** Runs the work at once: the host has one thread for server and client. */
        public void enqueueWork(Runnable runnable) {
            runnable.run();
        }

        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
