// Stand-in for Minecraft 1.16.5's SUpdateTileEntityPacket (SRG names): the tag a tile entity sends.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<Object> {
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
        this.nbt = nbt;
    }

    public CompoundNBT func_148857_g() {
        return nbt;
    }
}
