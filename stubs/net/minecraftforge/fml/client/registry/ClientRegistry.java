// Stand-in for Forge 1.16.5's ClientRegistry: keeps the key bindings and the tile entity renderer factories given to it.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
    public static final Map<TileEntityType<?>, Function<TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> TILE_ENTITY_RENDERERS = new HashMap<>();

    public static void registerKeyBinding(KeyBinding key) {
        // Forge adds the key to the game settings' key list; this stub only keeps it here.
        KEY_BINDINGS.add(key);
    }

    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
        TILE_ENTITY_RENDERERS.put(tileEntityType, rendererFactory::apply);
    }
}
