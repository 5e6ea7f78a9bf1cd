// Stand-in for Minecraft 1.16.5's AttributeModifierMap (SRG names): attribute base values of an entity type.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> values;

    private AttributeModifierMap(Map<Attribute, Double> values) {
        this.values = values;
    }

    /** getAttributeValue */
    public double func_233804_a_(Attribute attribute) {
        if (!values.containsKey(attribute)) throw new IllegalArgumentException("Can't find attribute " + attribute);
        // Returns the value as put, with no clamping; the game clamps it to the attribute's range.
        return values.get(attribute);
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(new LinkedHashMap<>(values));
        }
    }
}
