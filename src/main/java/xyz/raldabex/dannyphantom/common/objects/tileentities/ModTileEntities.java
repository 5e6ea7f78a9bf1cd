/*
 * Declares the mod's tile entity types in a deferred register under the hudannyphantom namespace;
 * each entry is built only when Forge fires the tile entity registry event.
 */
package xyz.raldabex.dannyphantom.common.objects.tileentities;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;

public class ModTileEntities {

    /**
     * The supplier below reads ModBlocks.ECTO_CONTROL_PANEL.get(), which works because Forge
     * registers blocks before tile entity types.
     */
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "hudannyphantom");

    /**
     * Only the ecto control panel carries this tile entity, and only while activated.
     */
    public static final RegistryObject<TileEntityType<EctoControlPanelTileEntity>> ECTO_CONTROL_PANEL = TILE_ENTITIES.register("ecto_control_panel", () -> TileEntityType.Builder.func_223042_a(EctoControlPanelTileEntity::new, ModBlocks.ECTO_CONTROL_PANEL.get()).func_206865_a(null));
}
