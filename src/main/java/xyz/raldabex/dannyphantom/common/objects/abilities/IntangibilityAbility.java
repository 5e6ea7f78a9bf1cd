/*
 * Ability that drives the player's intangible flag in HUPlayer according to the inherited
 * actionType. CONSTANT sets the flag on activation, HELD makes it follow getEnabled(), ACTION
 * flips it on each action, and deactivation always clears it.
 */
package xyz.raldabex.dannyphantom.common.objects.abilities;

import net.minecraft.entity.player.PlayerEntity;

import xyz.raldabex.raldabex.common.abilities.JSONAbility;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;

public class IntangibilityAbility extends JSONAbility {

    public IntangibilityAbility() {
        super(Abilities.INTANGIBILITY);
    }

    @Override
    public void onActivated(PlayerEntity player) {
        super.onActivated(player);
        // Only CONSTANT abilities become intangible at activation, and they stay intangible until
        // deactivation.
        if (actionType == ActionType.CONSTANT) {
            HUPlayer.getCap(player).setIntangible(true);
        }
    }

    @Override
    public void action(PlayerEntity player) {
        super.action(player);
        // For HELD, each action copies getEnabled() into the flag, so the flag tracks the enabled
        // state after the parent's action runs.
        if (actionType == ActionType.HELD) {
            HUPlayer.getCap(player).setIntangible(this.getEnabled());
        } else if (actionType == ActionType.ACTION) {
            // For ACTION, each call flips the current flag: false becomes true, and calling again
            // returns it to false.
            HUPlayer.getCap(player).setIntangible(!HUPlayer.getCap(player).isIntangible());
        }
    }

    @Override
    public void onDeactivated(PlayerEntity player) {
        super.onDeactivated(player);
        // The flag is cleared for every action type, so none stays intangible after deactivation.
        HUPlayer.getCap(player).setIntangible(false);
    }
}
