// Stand-in for Minecraft 1.16.5's TargetGoal.
package net.minecraft.entity.ai.goal;

public abstract class TargetGoal extends Goal {

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
