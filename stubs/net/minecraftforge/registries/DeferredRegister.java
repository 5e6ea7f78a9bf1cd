// Stand-in for Forge 1.16.5's DeferredRegister: on its registry's event it creates, names, registers and fills each entry in declaration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Forge rejects a name registered twice here at once; this stub keeps both, and the
        // registry fails on the second one during the event.
        RegistryObject<I> registryObject = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(registryObject, supplier);
        return registryObject;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        entries.forEach((registryObject, supplier) -> {
            T value = supplier.get();
            value.setRegistryName(registryObject.getId());
            registry.register(value);
            ((RegistryObject<T>) registryObject).updateReference(value);
        });
    }
}
