// Stand-in for Minecraft 1.16.5's ISelectionContext (SRG names, Forge's getEntity): carries the entity it is for.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface ISelectionContext {

    @Nullable
    Entity getEntity();

    /** forEntity */
    static ISelectionContext func_216374_a(Entity entity) {
        return () -> entity;
    }

    /** dummy */
    static ISelectionContext func_216377_a() {
        return () -> null;
    }
}
