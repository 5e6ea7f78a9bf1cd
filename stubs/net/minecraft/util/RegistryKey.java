// Stand-in for Minecraft 1.16.5's RegistryKey (SRG names): interned, so == holds for equal keys.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
    /**
     * Only the location is kept here, not the parent registry, unlike Minecraft.
     */
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(parent.location + "/" + location, key -> new RegistryKey<>(location));
    }

    @SuppressWarnings("unchecked")
    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
        return (RegistryKey<Registry<T>>) KEYS.computeIfAbsent("root/" + location, key -> new RegistryKey<>(location));
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }
}
