/*
 * A projectile built on DamagingProjectileEntity whose two position-based constructors take their
 * EntityType from ModEntities.ECTO_BLAST_ENTITY_TYPE. On a hit, func_70227_a damages a struck
 * entity by 5.0 and then calls func_70106_y. Otherwise func_70071_h_ counts despawnCount down and
 * calls func_70106_y when it reaches zero.
 */
package xyz.raldabex.dannyphantom.common.objects.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityEctoBlaster extends DamagingProjectileEntity {

	/**
	 * Decremented once per func_70071_h_ call while field_72995_K is false. Starting at 100, the
	 * 100th such call brings it to 0 and triggers func_70106_y.
	 */
	private int despawnCount = 100;

	public EntityEctoBlaster(EntityType<? extends EntityEctoBlaster> type, World world) {
		super(type, world);
	}

	/**
	 * Forge's OnlyIn annotation keeps this constructor out of the server distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	public EntityEctoBlaster(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(ModEntities.ECTO_BLAST_ENTITY_TYPE.get(), x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityEctoBlaster(World worldIn, LivingEntity livingEntityShooter, double accelX, double accelY, double accelZ) {
		super(ModEntities.ECTO_BLAST_ENTITY_TYPE.get(), livingEntityShooter, accelX, accelY, accelZ, worldIn);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
		Entity entity = this.func_234616_v_();
		// The damage source is built from this projectile and its shooter, cast to LivingEntity.
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY && !this.field_70170_p.field_72995_K) {
			((EntityRayTraceResult) result).func_216348_a().func_70097_a(DamageSource.func_188403_a(this, (LivingEntity) entity).func_76349_b(), 5.0F);
		}
		// This runs after every hit result, including non-entity ones, and for both values of
		// field_72995_K.
		this.func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K) {
			this.despawnCount--;
			if (despawnCount == 0) {
				this.func_70106_y();
			}
		}
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_239811_B_;
	}

	@Override
	public boolean func_70027_ad() {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	protected boolean func_184564_k() {
		return false;
	}
}
