// Replacement for the raldabex mod's AbilityType: a registered kind of ability that makes its abilities.
package xyz.raldabex.raldabex.common.abilities;

import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class AbilityType extends ForgeRegistryEntry<AbilityType> {
    private final Supplier<Ability> constructor;

    public AbilityType(Supplier<Ability> constructor, String modid, String name) {
        this.constructor = constructor;
        this.setRegistryName(modid, name);
    }

    public Ability create() {
        return constructor.get();
    }
}
