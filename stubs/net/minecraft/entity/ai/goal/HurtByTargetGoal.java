// Stand-in for Minecraft 1.16.5's HurtByTargetGoal (SRG names): targets whoever hurt the creature.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends TargetGoal {

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
    }

    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        return this;
    }
}
