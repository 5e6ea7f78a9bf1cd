// Stand-in for Forge 1.16.5's ForgeRegistry: every registry made is kept in ALL, in creation order, so the loader posts their events in that order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(Class<? super V> type) {
        this.type = (Class<V>) type;
        ALL.add(this);
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName())) throw new IllegalArgumentException("Bad or duplicate registry name " + value.getRegistryName());
        entries.put(value.getRegistryName(), value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // A live, modifiable view, unlike Forge's unmodifiable set.
        return entries.keySet();
    }
}
