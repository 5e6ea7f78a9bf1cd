// Stand-in for Minecraft 1.16.5's DamagingProjectileEntity (SRG names): a shot that flies by its acceleration and
// calls onImpact for the first entity it can hit (one that can be collided with, not its shooter) or solid block its box
// touches.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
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

    /** Flies one step; the first other entity that can be collided with (not the shooter) or solid block its box touches is hit. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        AxisAlignedBB box = this.func_184177_bl();
        Entity target = this.field_70170_p.func_217357_a(Entity.class, box).stream().filter(entity -> entity != this && entity != shooter && entity.func_70067_L()).findFirst().orElse(null);
        BlockPos pos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        BlockState state = this.field_70170_p.func_180495_p(pos);
        if (target != null) {
            this.func_70227_a(new EntityRayTraceResult(target));
        } else if (!state.func_177230_c().func_220071_b(state, this.field_70170_p, pos, ISelectionContext.func_216374_a(this)).func_197766_b()) {
            this.func_70227_a(new BlockRayTraceResult(pos));
        } else {
            this.func_70107_b(this.func_226277_ct_() + field_70232_b, this.func_226278_cu_() + field_70233_c, this.func_226281_cx_() + field_70230_d);
        }
    }

    protected void func_70227_a(RayTraceResult result) {
    }

    protected IParticleData func_195057_f() {
        return null;
    }

    protected boolean func_184564_k() {
        return true;
    }
}
