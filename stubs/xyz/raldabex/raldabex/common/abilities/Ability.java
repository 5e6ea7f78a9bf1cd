// Replacement for the raldabex mod's Ability: one ability of a player, with the conditions under which it is active
// and the hooks the library calls.
package xyz.raldabex.raldabex.common.abilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Ability {
    public final AbilityType type;
    public final List<Condition> conditions = new ArrayList<>();

    public Ability(AbilityType type) {
        this.type = type;
    }

    public void onActivated(PlayerEntity player) {
    }

    public void onUpdate(PlayerEntity player) {
    }

    public void onDeactivated(PlayerEntity player) {
    }
}
