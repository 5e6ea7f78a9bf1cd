// Stand-in for Forge 1.16.5's mod loader (the host's part): constructs each @Mod class inside its loading context,
// registers its @Mod.EventBusSubscriber classes and notes its @CapabilityInject fields (found by scanning the mod's
// package, as Forge's scan does), then posts the loading events in Forge's order to every mod bus.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static final List<Path> ROOTS = new ArrayList<>();

    /** Loads the given mods in this order (dependencies first) and runs their loading events. */
    public static void loadMods(Dist dist, Class<?>... modClasses) throws ReflectiveOperationException {
        FMLEnvironment.dist = dist;
        ForgeRegistries.BLOCKS.getKeys();
        for (Class<?> modClass : modClasses) {
            String modid = modClass.getAnnotation(Mod.class).value();
            IEventBus modBus = new EventBus();
            MOD_BUSES.add(modBus);
            List<Class<?>> classes = scan(modClass);
            for (Class<?> clazz : classes) {
                for (Field field : clazz.getDeclaredFields()) {
                    if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.addInjectField(field);
                }
            }
            FMLJavaModLoadingContext.set(modBus);
            modClass.getConstructor().newInstance();
            for (Class<?> clazz : classes) {
                Mod.EventBusSubscriber subscriber = clazz.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modid) && Arrays.asList(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(clazz);
                }
            }
            FMLJavaModLoadingContext.set(null);
        }
        postToMods(new RegistryEvent.NewRegistry());
        // Forge fires blocks, then items, then the other registries sorted by name; this stub uses
        // ALL's creation order, so registries made in a NewRegistry listener come after the four
        // in ForgeRegistries, which the getKeys call above creates first.
        for (ForgeRegistry<?> registry : new ArrayList<>(ForgeRegistry.ALL)) postRegister(registry);
        postToMods(new FMLCommonSetupEvent());
        // Forge would go on to post its dedicated-server setup event on a server and its inter-mod
        // and load-complete events on both sides; this stub posts none of these.
        if (dist == Dist.CLIENT) postToMods(new FMLClientSetupEvent());
    }

    private static <T extends IForgeRegistryEntry<T>> void postRegister(ForgeRegistry<T> registry) {
        postToMods(new RegistryEvent.Register<>(registry));
    }

    private static void postToMods(Event event) {
        for (IEventBus bus : MOD_BUSES) bus.post(event);
    }

    /** The classes of the mod's package and below, loaded but not initialised. */
    private static List<Class<?>> scan(Class<?> modClass) {
        try {
            Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (!ROOTS.contains(root)) ROOTS.add(root);
            try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
                List<Class<?>> classes = new ArrayList<>();
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
                }
                return classes;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The loaded mods' data files data/<namespace>/<folder>/<name>.json, as data packs ship them. */
    public static List<Path> dataFiles(String folder) {
        List<Path> found = new ArrayList<>();
        for (Path root : ROOTS) {
            try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                files.filter(path -> path.getNameCount() == root.getNameCount() + 4 && path.getParent().getFileName().toString().equals(folder) && path.toString().endsWith(".json")).forEach(found::add);
            } catch (IOException e) {
                // a mod without data ships no such files
            }
        }
        return found;
    }
}
