// Replacement for the raldabex mod's Condition: a registered test of a player for an ability.
package xyz.raldabex.raldabex.common.abilities;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Condition extends ForgeRegistryEntry<Condition> {
    private final BiFunction<PlayerEntity, Ability, Boolean> function;

    public Condition(BiFunction<PlayerEntity, Ability, Boolean> function, String modid, String name) {
        this.function = function;
        this.setRegistryName(modid, name);
    }

    public boolean isFulfilled(PlayerEntity player, Ability ability) {
        return function.apply(player, ability);
    }
}
