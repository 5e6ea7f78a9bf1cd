// Stand-in for Minecraft 1.16.5's DamagingProjectileEntity (SRG names): a shot that flies by its acceleration and
// calls onImpact for the first entity (not its shooter) or solid block its box touches.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class DamagingProjectileEntity extends Entity {
    @Nullable
    private Entity shooter;
    public double field_70232_b, field_70233_c, field_70230_d;

    protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World world) {
        super(type, world);
    }

    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
        this.field_70232_b = accelX;
        this.field_70233_c = accelY;
        this.field_70230_d = accelZ;
    }

    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ, world);
        this.shooter = shooter;
    }

    @Nullable
    public Entity func_234616_v_() {
        return shooter;
    }

    protected void func_70227_a(RayTraceResult result) {
    }

    protected IParticleData func_195057_f() {
        return null;
    }

    protected boolean func_184564_k() {
        return true;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }
}
