// Stand-in for Minecraft 1.16.5's LookAtGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
    }

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance, float chance) {
    }

    @Override
    public boolean func_75250_a() {
        // Never starts here, unlike Minecraft's near-target check.
        return false;
    }
}
