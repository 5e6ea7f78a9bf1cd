// Stand-in for Minecraft 1.16.5's Goal (SRG names).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75249_e() {
    }

    /**
     * The flags are not kept here.
     */
    public void func_220684_a(EnumSet<Goal.Flag> flags) {
    }

    public enum Flag {
        MOVE
    }
}
