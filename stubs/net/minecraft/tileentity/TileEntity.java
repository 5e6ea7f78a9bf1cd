// Stand-in for Minecraft 1.16.5's TileEntity (SRG names, Forge's additions): world, position, the block state it was
// made for, save and load of its position, update tag and packet hooks.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    private BlockState cachedBlockState;

    public TileEntity(TileEntityType<?> type) {
    }

    /** setWorldAndPos */
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
        // Caches the block state now; Minecraft only sets world and position.
        this.func_195044_w();
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public BlockState func_195044_w() {
        if (cachedBlockState == null) cachedBlockState = field_145850_b.func_180495_p(field_174879_c);
        return cachedBlockState;
    }

    /** updateContainingBlockInfo: the block state changed but the tile entity stays. */
    public void func_145836_u() {
        this.cachedBlockState = null;
        this.func_195044_w();
    }

    public void func_145843_s() {
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // No id key is written here, unlike Minecraft.
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        this.func_230337_a_(state, tag);
    }

    public AxisAlignedBB getRenderBoundingBox() {
        // Always the one-block cube here; Forge derives it from the block's collision shape or
        // uses an infinite box.
        return new AxisAlignedBB(field_174879_c, field_174879_c.func_177965_g(1).func_177981_b(1).func_177970_e(1));
    }
}
