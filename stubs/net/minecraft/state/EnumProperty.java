// Stand-in for Minecraft 1.16.5's EnumProperty.
package net.minecraft.state;

import java.util.Arrays;

public class EnumProperty<T extends Enum<T>> extends Property<T> {

    @SafeVarargs
    protected EnumProperty(String name, T... values) {
        // No duplicate-name check here.
        super(name, Arrays.asList(values));
    }
}
