/*
 * A hostile flying mob. The constructor swaps in a FlyingMovementController and a LookController,
 * and func_175447_b supplies a FlyingPathNavigator. func_184651_r installs a random air-wander
 * goal alongside melee, look and targeting goals aimed at players. When a player holding the
 * hudannyphantom:ghost superpower kills it, that superpower's level gains 10 experience, and
 * func_213380_a accepts any world and spawn reason.
 */
package xyz.raldabex.dannyphantom.common.objects.entities;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.capabilities.IHUPlayer;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

public class EntityGhost extends MonsterEntity {

	public EntityGhost(EntityType<? extends EntityGhost> type, World worldIn) {
		super(type, worldIn);
		this.field_70765_h = new FlyingMovementController(this, 20, true);
		this.field_70749_g = new LookController(this);
	}

	public static AttributeModifierMap.MutableAttribute registerMonsterAttributes() {
		// Sets flying speed 1.0, attack damage 5.0 and follow range 35 blocks on top of the
		// monster defaults.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233822_e_, 1.0D).func_233815_a_(Attributes.field_233823_f_, 5.0D).func_233815_a_(Attributes.field_233819_b_, 35.0D);
	}

	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		// The anonymous subclass returns true from func_188555_b for every position, so that check
		// rejects no BlockPos.
		FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn) {

			public boolean func_188555_b(BlockPos pos) {
				return true;
			}
		};
		flyingpathnavigator.func_192879_a(false);
		flyingpathnavigator.func_212239_d(false);
		flyingpathnavigator.func_192878_b(true);
		return flyingpathnavigator;
	}

	protected void func_184651_r() {
		// Lower numbers take precedence, so WanderGoal at 0 outranks the melee goal at 4. The
		// target selector below prefers whoever hurt the ghost (priority 1) over the nearest
		// player (priority 2).
		this.field_70714_bg.func_75776_a(0, new WanderGoal());
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a());
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
	}

	/**
	 * A MOVE-flagged goal that may start only when func_75500_f holds and a nextInt(2) roll comes
	 * up 0, a 1-in-2 chance per check. It then paths toward a point from findPos.
	 */
	class WanderGoal extends Goal {

		WanderGoal() {
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		public boolean func_75250_a() {
			return EntityGhost.this.field_70699_by.func_75500_f() && EntityGhost.this.field_70146_Z.nextInt(2) == 0;
		}

		public boolean func_75253_b() {
			return EntityGhost.this.field_70699_by.func_226337_n_();
		}

		public void func_75249_e() {
			Vector3d target = this.findPos();
			// A null from findPos leaves the navigator untouched.
			if (target != null) {
				EntityGhost.this.field_70699_by.func_75484_a(EntityGhost.this.field_70699_by.func_179680_a(new BlockPos(target), 1), 1.0D);
			}

		}

		@Nullable
		private Vector3d findPos() {
			Vector3d lookVec = EntityGhost.this.func_70676_i(0.0F);
			// The first generator is tried around the current look vector with an angle of π/2,
			// about 1.571. The second generator, with its own ranges, is tried only when the first
			// returns null.
			Vector3d airPos = RandomPositionGenerator.func_226340_a_(EntityGhost.this, 8, 7, lookVec, ((float) Math.PI / 2F), 2, 1);
			return airPos != null ? airPos : RandomPositionGenerator.func_226338_a_(EntityGhost.this, 8, 4, -2, lookVec, ((float) Math.PI / 2F));
		}
	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_191264_hc;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_191266_he;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_191267_hf;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// The killer must be a PlayerEntity, and experience is granted only if that player has the
		// hudannyphantom:ghost superpower. For example, a kill by such a player adds 10 to that
		// level, while a kill from any other source adds nothing.
		if (cause.func_76346_g() instanceof PlayerEntity) {
			IHUPlayer cap = HUPlayer.getCap(cause.func_76346_g());
			if (HUPackSuperpowers.hasSuperpower((PlayerEntity) cause.func_76346_g(), new ResourceLocation("hudannyphantom", "ghost")))
				cap.getSuperpowerLevels().get(new ResourceLocation("hudannyphantom", "ghost")).increaseExperience(10);
		}
	}

	/**
	 * Returns true for every world and spawn reason, so this check never blocks spawning.
	 */
	@Override
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
		return true;
	}
}
