// Replacement for the raldabex mod's IHUPlayer: a player's superpower, its superpower levels and the intangible flag.
package xyz.raldabex.raldabex.common.capabilities;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

import xyz.raldabex.raldabex.hupacks.Superpower;
import xyz.raldabex.raldabex.hupacks.SuperpowerLevel;

public interface IHUPlayer {

    boolean isIntangible();

    void setIntangible(boolean intangible);

    @Nullable
    Superpower getSuperpower();

    void setSuperpower(@Nullable Superpower superpower);

    Map<ResourceLocation, SuperpowerLevel> getSuperpowerLevels();
}
