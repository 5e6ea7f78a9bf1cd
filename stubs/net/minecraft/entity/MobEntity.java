// Stand-in for Minecraft 1.16.5's MobEntity (SRG names): controllers, navigator and goal selectors; the constructor
// calls registerGoals as the game's does.
package net.minecraft.entity;

import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected LookController field_70749_g;
    protected PathNavigator field_70699_by;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70765_h = new MovementController(this);
        this.field_70749_g = new LookController(this);
        this.field_70699_by = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    /**
     * Minecraft returns a ground navigator here; this stub returns a plain one.
     */
    protected PathNavigator func_175447_b(World world) {
        return new PathNavigator(this, world);
    }

    protected void func_184651_r() {
    }

    public MovementController func_70605_aq() {
        return field_70765_h;
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    public boolean func_213380_a(IWorld world, SpawnReason reason) {
        return true;
    }
}
