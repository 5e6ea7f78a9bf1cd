// Stand-in for Minecraft 1.16.5's DamageSource (SRG names): only what this mod calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    @Nullable
    private final Entity trueSource;

    public DamageSource(String damageType) {
        this(damageType, null);
    }

    protected DamageSource(String damageType, @Nullable Entity trueSource) {
        this.trueSource = trueSource;
    }

    /** causePlayerDamage */
    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource("player", player);
    }

    /** causeIndirectMagicDamage */
    public static DamageSource func_188403_a(Entity source, @Nullable Entity indirectEntity) {
        return new DamageSource("indirectMagic", indirectEntity);
    }

    /**
     * Only returns this here; in Minecraft each such call also sets a flag.
     */
    public DamageSource func_76359_i() {
        return this;
    }

    public DamageSource func_76348_h() {
        return this;
    }

    public DamageSource func_76349_b() {
        return this;
    }

    @Nullable
    public Entity func_76346_g() {
        return trueSource;
    }
}
