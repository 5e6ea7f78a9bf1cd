/*
 * Ability that sets a player flag through func_82142_c while the ability is active, following the
 * ghost-power transform state.
 */
package xyz.raldabex.dannyphantom.common.objects.abilities;

import net.minecraft.entity.player.PlayerEntity;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.raldabex.common.abilities.Ability;

public class GhostInvisibilityAbility extends Ability {

    public GhostInvisibilityAbility() {
        super(Abilities.GHOST_INVISIBILITY);
    }

    public void onActivated(PlayerEntity player) {
        // Activation sets the flag true, but the next update overwrites it with isTransformed().
        player.func_82142_c(true);
    }

    public void onUpdate(PlayerEntity player) {
        // When the player lacks the capability, the flag keeps whatever value it last had.
        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> player.func_82142_c(cap.isTransformed()));
    }

    public void onDeactivated(PlayerEntity player) {
        // Deactivation clears the flag whether or not the player is transformed.
        player.func_82142_c(false);
    }
}
