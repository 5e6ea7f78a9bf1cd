// Stand-in for Minecraft 1.16.5's NearestAttackableTargetGoal: targets the nearest entity of its class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> field_75307_b;

    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
        this.field_75307_b = targetClass;
    }
}
