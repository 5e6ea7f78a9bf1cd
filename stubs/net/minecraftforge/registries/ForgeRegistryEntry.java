// Stand-in for Forge 1.16.5's ForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    @Override
    public final V setRegistryName(ResourceLocation name) {
        // Forge throws if a name is already set; this stub replaces it.
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String modid, String name) {
        return setRegistryName(new ResourceLocation(modid, name));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
