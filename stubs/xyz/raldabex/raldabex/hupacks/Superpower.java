// Replacement for the raldabex mod's superpower: one defined by a pack, known by its name, with the abilities its
// definition lists (each with its type, action type and conditions).
package xyz.raldabex.raldabex.hupacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

import xyz.raldabex.raldabex.Raldabex;
import xyz.raldabex.raldabex.common.abilities.Ability;
import xyz.raldabex.raldabex.common.abilities.JSONAbility;

public class Superpower {
    private final ResourceLocation name;
    private final JsonObject definition;

    Superpower(ResourceLocation name, JsonObject definition) {
        this.name = name;
        this.definition = definition;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    /** The listed abilities, made anew for one player through the registered ability types and conditions. */
    public List<Ability> createAbilities() {
        List<Ability> abilities = new ArrayList<>();
        for (JsonElement element : definition.getAsJsonArray("abilities")) {
            JsonObject entry = element.getAsJsonObject();
            Ability ability = Raldabex.ABILITY_TYPES.getValue(new ResourceLocation(entry.get("type").getAsString())).create();
            if (ability instanceof JSONAbility && entry.has("action_type")) {
                ((JSONAbility) ability).actionType = JSONAbility.ActionType.valueOf(entry.get("action_type").getAsString().toUpperCase(Locale.ROOT));
            }
            if (entry.has("conditions")) {
                for (JsonElement condition : entry.getAsJsonArray("conditions")) ability.conditions.add(Raldabex.CONDITIONS.getValue(new ResourceLocation(condition.getAsString())));
            }
            abilities.add(ability);
        }
        return abilities;
    }
}
