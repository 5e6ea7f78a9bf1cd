// Replacement for the raldabex mod's JSONAbility: an ability whose action type comes from its definition; each use
// (a key press, and for held abilities its release too) flips whether it is enabled, constant ones start enabled.
package xyz.raldabex.raldabex.common.abilities;

import net.minecraft.entity.player.PlayerEntity;

public abstract class JSONAbility extends Ability {
    public ActionType actionType = ActionType.ACTION;
    private boolean enabled;

    public JSONAbility(AbilityType type) {
        super(type);
    }

    @Override
    public void onActivated(PlayerEntity player) {
        this.enabled = actionType == ActionType.CONSTANT;
    }

    public void action(PlayerEntity player) {
        this.enabled = !this.enabled;
    }

    @Override
    public void onDeactivated(PlayerEntity player) {
        this.enabled = false;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public enum ActionType {
        CONSTANT, HELD, ACTION
    }
}
