// Stand-in for Minecraft 1.16.5's PacketBuffer (SRG names): bytes written by one side and read back by the other.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream output = new DataOutputStream(bytes);
    private final DataInputStream input;

    public PacketBuffer() {
        this.input = null;
    }

    public PacketBuffer(byte[] data) {
        this.input = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] array() {
        return bytes.toByteArray();
    }

    private interface IOAction<T> {
        T run() throws IOException;
    }

    private static <T> T io(IOAction<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PacketBuffer writeInt(int value) {
        return io(() -> { output.writeInt(value); return this; });
    }

    public int readInt() {
        return io(input::readInt);
    }

    public PacketBuffer writeBoolean(boolean value) {
        return io(() -> { output.writeBoolean(value); return this; });
    }

    public boolean readBoolean() {
        return io(input::readBoolean);
    }

    /**
     * No root tag header here, unlike Minecraft.
     */
    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        return io(() -> { nbt.func_74734_a(output); return this; });
    }

    public CompoundNBT func_150793_b() {
        return io(() -> CompoundNBT.read(input));
    }

    /**
     * Two-byte writeUTF length here; Minecraft writes a VarInt length then UTF-8.
     */
    public PacketBuffer func_180714_a(String value) {
        return io(() -> { output.writeUTF(value); return this; });
    }

    public String func_218666_n() {
        return io(input::readUTF);
    }
}
