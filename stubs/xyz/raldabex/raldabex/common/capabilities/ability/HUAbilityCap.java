// Replacement for the raldabex mod's HUAbilityCap: a player's abilities, made for the superpower it holds and run on
// each server tick as their conditions say, their use by the ability key, and the sync of the player's capability state
// to every client.
package xyz.raldabex.raldabex.common.capabilities.ability;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fml.network.NetworkDirection;

import xyz.raldabex.raldabex.Raldabex;
import xyz.raldabex.raldabex.common.abilities.Ability;
import xyz.raldabex.raldabex.common.abilities.JSONAbility;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.capabilities.HUPlayerProvider;
import xyz.raldabex.raldabex.hupacks.Superpower;
import xyz.raldabex.raldabex.network.MessageSyncHUPlayer;

public class HUAbilityCap {
    private static final Map<PlayerEntity, HUAbilityCap> CAPS = new WeakHashMap<>();
    private final PlayerEntity player;
    @Nullable
    private Superpower superpower;
    private List<Ability> abilities = new ArrayList<>();
    private final Set<Ability> active = new HashSet<>();

    private HUAbilityCap(PlayerEntity player) {
        this.player = player;
    }

    public static HUAbilityCap getCap(PlayerEntity player) {
        return CAPS.computeIfAbsent(player, HUAbilityCap::new);
    }

    /** A server tick: the abilities follow the superpower held; each is active while all its conditions hold. */
    public void tick() {
        Superpower held = HUPlayer.getCap(player).getSuperpower();
        if (held != superpower) {
            for (Ability ability : active) ability.onDeactivated(player);
            active.clear();
            superpower = held;
            abilities = held == null ? new ArrayList<>() : held.createAbilities();
        }
        for (Ability ability : abilities) {
            boolean fulfilled = ability.conditions.stream().allMatch(condition -> condition.isFulfilled(player, ability));
            if (fulfilled && active.add(ability)) ability.onActivated(player);
            else if (!fulfilled && active.remove(ability)) ability.onDeactivated(player);
            if (fulfilled) ability.onUpdate(player);
        }
        syncToAll();
    }

    /** The ability key on the server: a press uses each active JSON ability, a release only the held ones. */
    public void useAbilities(boolean pressed) {
        for (Ability ability : active) {
            if (ability instanceof JSONAbility && (pressed || ((JSONAbility) ability).actionType == JSONAbility.ActionType.HELD)) ((JSONAbility) ability).action(player);
        }
    }

    /** Sends the player's capability state to every player of its world. */
    public void syncToAll() {
        CompoundNBT nbt = (CompoundNBT) HUPlayerProvider.CAPABILITY.getStorage().writeNBT(HUPlayerProvider.CAPABILITY, HUPlayer.getCap(player), null);
        for (PlayerEntity other : player.field_70170_p.func_217369_A()) {
            Raldabex.NETWORK.sendTo(new MessageSyncHUPlayer(player.func_145782_y(), nbt), ((ServerPlayerEntity) other).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
        }
    }
}
