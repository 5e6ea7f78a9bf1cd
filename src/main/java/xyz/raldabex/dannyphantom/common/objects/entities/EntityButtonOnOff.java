/*
 * An entity bound to one block position, tePos, that flips the portal-activated flag of the
 * EctoControlPanelTileEntity at that position when func_184230_a runs with field_72995_K false.
 * The position comes from the three-argument constructor, or from the tePosX/Y/Z ints that
 * func_213281_b writes and func_70037_a reads back. Each func_70071_h_ call calls func_70106_y
 * once func_175625_s returns null for tePos.
 */
package xyz.raldabex.dannyphantom.common.objects.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import xyz.raldabex.dannyphantom.common.objects.tileentities.EctoControlPanelTileEntity;

public class EntityButtonOnOff extends Entity {

	private BlockPos tePos;

	/**
	 * EntityButtonOnOff::new in ModEntities matches this two-argument form, so tePos stays null
	 * until func_70037_a fills it.
	 */
	public EntityButtonOnOff(EntityType<EntityButtonOnOff> type, World world) {
		this(type, world, null);
	}

	public EntityButtonOnOff(EntityType<EntityButtonOnOff> type, World world, BlockPos pos) {
		super(type, world);
		this.field_70156_m = true;
		if (pos != null) {
			this.tePos = pos;
		}
	}

	@Override
	public void func_174812_G() {
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	public CompoundNBT serializeNBT() {
		CompoundNBT compoundNBT = new CompoundNBT();
		this.func_213281_b(compoundNBT);
		return compoundNBT;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		this.func_70037_a(nbt);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		// The key names must match the ones written in func_213281_b exactly.
		this.tePos = new BlockPos(compound.func_74762_e("tePosX"), compound.func_74762_e("tePosY"), compound.func_74762_e("tePosZ"));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A null tePos skips the check entirely, so the entity stays alive.
		if (this.field_70170_p != null && this.tePos != null) {
			if (this.field_70170_p.func_175625_s(this.tePos) == null) {
				this.func_70106_y();
			}
		}
	}

	@Override
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		// SUCCESS is returned on every path, even when no panel sits at tePos.
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70170_p.func_175625_s(this.tePos) instanceof EctoControlPanelTileEntity) {
				EctoControlPanelTileEntity tileEntity = (EctoControlPanelTileEntity) this.field_70170_p.func_175625_s(this.tePos);
				tileEntity.setPortalActivated(!tileEntity.isPortalActivated());
				// The same state is passed as both the old and the new value, so the block is not
				// replaced; only the panel's flag has changed.
				this.field_70170_p.func_184138_a(tePos, this.field_70170_p.func_180495_p(tePos), this.field_70170_p.func_180495_p(tePos), 3);
			}
		}
		return ActionResultType.SUCCESS;
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74768_a("tePosX", tePos.func_177958_n());
		compound.func_74768_a("tePosY", tePos.func_177956_o());
		compound.func_74768_a("tePosZ", tePos.func_177952_p());
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
