// Replacement for the raldabex mod's HUAbilityCap: a player's abilities. Their sync to clients is the host's part here.
package xyz.raldabex.raldabex.common.capabilities.ability;

import net.minecraft.entity.player.PlayerEntity;

public class HUAbilityCap {
    public static HUAbilityCap getCap(PlayerEntity player) {
        return new HUAbilityCap();
    }

    public void syncToAll() {
    }
}
