// Stand-in for Minecraft 1.16.5's GlobalEntityTypeAttributes (SRG names): the attributes put for each entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }

    /** getAttributesForEntity */
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        return ATTRIBUTES.get(type);
    }
}
