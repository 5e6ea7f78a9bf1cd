// Stand-in for Forge 1.16.5's NetworkEvent.Context: the sending player (to the server) and the work queue.
package net.minecraftforge.fml.network;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {

    public static class Context {
        @Nullable
        private final ServerPlayerEntity sender;

        public Context(@Nullable ServerPlayerEntity sender) {
            this.sender = sender;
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
