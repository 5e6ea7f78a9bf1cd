/*
 * An entity bound to one block position, tePos, that starts the opening or closing of the
 * EctoControlPanelTileEntity there when func_184230_a runs with field_72995_K false. The position
 * travels as tePosX/Y/Z ints through func_213281_b and func_70037_a. Each func_70071_h_ call
 * checks that position and calls func_70106_y once func_175625_s returns null for it.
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

public class EntityButtonOpenClose extends Entity {

	private BlockPos tePos;

	/**
	 * EntityButtonOpenClose::new in ModEntities matches this form, which leaves tePos null until
	 * func_70037_a fills it.
	 */
	public EntityButtonOpenClose(EntityType<EntityButtonOpenClose> type, World world) {
		this(type, world, null);
	}

	public EntityButtonOpenClose(EntityType<EntityButtonOpenClose> type, World world, BlockPos pos) {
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
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only null is checked, so a non-panel object at tePos keeps the entity alive, although
		// func_184230_a then does nothing.
		if (this.field_70170_p != null && this.tePos != null) {
			if (this.field_70170_p.func_175625_s(this.tePos) == null) {
				this.func_70106_y();
			}
		}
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
		this.tePos = new BlockPos(compound.func_74762_e("tePosX"), compound.func_74762_e("tePosY"), compound.func_74762_e("tePosZ"));
	}

	@Override
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70170_p.func_175625_s(this.tePos) instanceof EctoControlPanelTileEntity) {
				EctoControlPanelTileEntity tileEntity = (EctoControlPanelTileEntity) this.field_70170_p.func_175625_s(this.tePos);
				// A press is ignored while either transition is in progress. For example, an
				// opened, idle panel gets setClosing(true), and a further press while isClosing()
				// is true changes nothing.
				if (!(tileEntity.isClosing() || tileEntity.isOpening())) {
					if (tileEntity.isOpened()) {
						tileEntity.setClosing(true);
					} else {
						tileEntity.setOpening(true);
					}
					// This is reached only when a flag was set, and it passes the unchanged state
					// as both the old and the new value.
					this.field_70170_p.func_184138_a(tePos, this.field_70170_p.func_180495_p(tePos), this.field_70170_p.func_180495_p(tePos), 3);
				}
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
