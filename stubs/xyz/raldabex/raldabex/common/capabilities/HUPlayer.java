// Replacement for the raldabex mod's HUPlayer: the player capability's state.
package xyz.raldabex.raldabex.common.capabilities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import xyz.raldabex.raldabex.hupacks.Superpower;
import xyz.raldabex.raldabex.hupacks.SuperpowerLevel;

public class HUPlayer implements IHUPlayer {
    private boolean intangible;
    private Superpower superpower;
    private final Map<ResourceLocation, SuperpowerLevel> superpowerLevels = new HashMap<>();

    /** The entity's capability, or null when it has none (every entity but a player). */
    @Nullable
    public static IHUPlayer getCap(Entity entity) {
        return entity.getCapability(HUPlayerProvider.CAPABILITY).orElse(null);
    }

    @Override
    public boolean isIntangible() {
        return intangible;
    }

    @Override
    public void setIntangible(boolean intangible) {
        this.intangible = intangible;
    }

    @Override
    public Superpower getSuperpower() {
        return superpower;
    }

    @Override
    public void setSuperpower(Superpower superpower) {
        this.superpower = superpower;
    }

    @Override
    public Map<ResourceLocation, SuperpowerLevel> getSuperpowerLevels() {
        return superpowerLevels;
    }
}
