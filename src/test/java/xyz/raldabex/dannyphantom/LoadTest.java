/*
 * Checks that the mod's registrations and setup hooks have taken effect once ExampleHost.start()
 * has run. It covers the names and counts of blocks, items, tile entities, entities and Raldabex
 * ability types and conditions, the creative tab and its icon, the ghost entity's attributes and
 * capabilities, blocks added to a carver's set, and client key bindings, renderers, render layers
 * and skin layers. Every test only reads shared global registries that the one @BeforeAll step
 * fills, so the tests depend on that step but not on each other.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import xyz.raldabex.dannyphantom.client.entity.model.layers.TransformSuitLayer;
import xyz.raldabex.dannyphantom.client.renderer.tileentities.RenderPortalPanel;
import xyz.raldabex.dannyphantom.common.objects.abilities.suit.DPSuitTypes;
import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;
import xyz.raldabex.dannyphantom.common.objects.tileentities.ModTileEntities;
import xyz.raldabex.dannyphantom.util.KeyBinds;
import xyz.raldabex.raldabex.Raldabex;

class LoadTest {

    /**
     * Runs once before any test in the class; every assertion below reads global state this start
     * leaves behind.
     */
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
    }

    /**
     * Keeps the keys whose func_110624_b value equals DannyPhantom.MOD_ID and collects their
     * func_110623_a parts into a set, so entries from other namespaces are excluded and the size
     * counts distinct names.
     */
    private static Set<String> ours(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.func_110624_b().equals(DannyPhantom.MOD_ID)).map(ResourceLocation::func_110623_a).collect(Collectors.toSet());
    }

    @Test
    void registersEveryObject() {
        assertEquals(12, ours(ForgeRegistries.BLOCKS).size());
        // Unlike ours, this scans every namespace in the item registry and keeps only the path.
        // The expected 8 therefore covers any BlockItem in the registry, and equal paths from two
        // namespaces count once.
        Set<String> blockItems = ForgeRegistries.ITEMS.getKeys().stream().filter(key -> ForgeRegistries.ITEMS.getValue(key) instanceof BlockItem).map(ResourceLocation::func_110623_a).collect(Collectors.toSet());
        assertEquals(8, blockItems.size());
        // These four blocks must have no block item, either by path or through their block's
        // func_199767_j. With 12 blocks that leaves the 8 block items counted above.
        for (String untabbed : Arrays.asList("ecto_portal_wall", "portal_door", "portal", "ghost_fire")) {
            assertTrue(!blockItems.contains(untabbed));
            assertNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(DannyPhantom.MOD_ID, untabbed)).func_199767_j());
        }
        assertEquals(17, ours(ForgeRegistries.ITEMS).size());
        // Ties the block to its item: the object the block hands back must be the very item
        // registered under that name.
        assertEquals(ModBlocks.WIRED_TITANIUM.get().func_199767_j(), ForgeRegistries.ITEMS.getValue(new ResourceLocation(DannyPhantom.MOD_ID, "wired_titanium")));
        // Three suits times three pieces gives 9. A piece counts only when the registry returns
        // that same object for its registry name, so a piece that is unregistered or replaced
        // lowers the count.
        assertEquals(9, Arrays.asList(DPSuitTypes.WHITE_SUIT, DPSuitTypes.ORANGE_SUIT, DPSuitTypes.BLUE_SUIT).stream().flatMap(suit -> Arrays.asList(suit.chestplate, suit.legs, suit.boots).stream()).filter(item -> ForgeRegistries.ITEMS.getValue(item.getRegistryName()) == item).count());
        // Exact set equality: adding, removing or renaming any tile entity, entity, ability type
        // or condition means updating these literals.
        assertEquals(ours(ForgeRegistries.TILE_ENTITIES), Set.of("ecto_control_panel"));
        assertEquals(ours(ForgeRegistries.ENTITIES), Set.of("buttons_open", "buttons_on_off", "energy_blaster", "ghost"));
        assertEquals(ours(Raldabex.ABILITY_TYPES), Set.of("intangibility", "ghost_invisibility"));
        assertEquals(ours(Raldabex.CONDITIONS), Set.of("is_transformed"));
        // The tab must appear in the array of tab instances, and its icon stack must hold the
        // control panel's block item.
        assertTrue(Arrays.asList(ItemGroup.field_78032_a).contains(DannyPhantom.DPItemGroup.instance));
        assertEquals(ModBlocks.ECTO_CONTROL_PANEL.get().func_199767_j(), DannyPhantom.DPItemGroup.instance.func_78016_d().func_77973_b());
    }

    @Test
    void commonSetupPutsAttributesCapabilitiesAndCarvers() {
        AttributeModifierMap ghostAttributes = GlobalEntityTypeAttributes.func_233835_a_(ModEntities.GHOST.get());
        // Exact double comparisons, so these values must match the registered attribute map
        // exactly and not just approximately.
        assertEquals(1.0D, ghostAttributes.func_233804_a_(Attributes.field_233822_e_));
        assertEquals(5.0D, ghostAttributes.func_233804_a_(Attributes.field_233823_f_));
        assertEquals(35.0D, ghostAttributes.func_233804_a_(Attributes.field_233819_b_));

        // A fresh entity that is never added to the world is enough here, because both
        // capabilities must already be present once func_200721_a returns.
        EntityGhost ghost = ModEntities.GHOST.get().func_200721_a(ExampleHost.server.func_71218_a(World.field_234918_g_));
        assertTrue(ghost.getCapability(DPCapProvider.GHOST_POWERS_CAP).isPresent());
        assertTrue(ghost.getCapability(DPCapProvider.PORTAL_TIMER_CAP).isPresent());

        // Reads the private block set of the carver held in field_236240_b_ by reflection.
        // containsAll lets other blocks stay in the set beside the three ecto blocks.
        Set<Block> carvable = ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, WorldCarver.field_236240_b_, "field_222718_j");
        assertTrue(carvable.containsAll(Arrays.asList(ModBlocks.ECTO_DIRT.get(), ModBlocks.ECTO_GRASS.get(), ModBlocks.ECTO_STONE.get())));
    }

    @Test
    void clientSetupBindsKeyRenderersAndLayers() {
        assertTrue(ClientRegistry.KEY_BINDINGS.contains(KeyBinds.TRANSFORM));
        // The registered factory is applied to the dispatcher, and what it builds must be a
        // RenderPortalPanel.
        assertInstanceOf(RenderPortalPanel.class, ClientRegistry.TILE_ENTITY_RENDERERS.get(ModTileEntities.ECTO_CONTROL_PANEL.get()).apply(TileEntityRendererDispatcher.field_147556_a));
        for (Object type : Arrays.asList(ModEntities.BUTTON_OPEN_CLOSE.get(), ModEntities.BUTTON_ON_OFF.get(), ModEntities.GHOST.get(), ModEntities.ECTO_BLAST_ENTITY_TYPE.get())) {
            // Only the presence of a renderer factory is checked for each of the four entity
            // types, not what it builds.
            assertNotNull(RenderingRegistry.ENTITY_RENDERERS.get(type));
        }
        for (Block cutout : Arrays.asList(ModBlocks.GHOST_FIRE.get(), ModBlocks.GHOST_GRASS.get(), ModBlocks.GHOST_GRASS_TALL.get())) {
            assertNotNull(RenderTypeLookup.LAYERS.get(cutout));
        }
        // Each skin's renderer must hold a TransformSuitLayer among its layers; the skin key is
        // the failure message.
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().forEach((skin, renderer) -> assertTrue(renderer.field_177097_h.stream().anyMatch(TransformSuitLayer.class::isInstance), skin));
        // Exactly two skins exist, so the forEach above covered every player renderer.
        assertEquals(2, Minecraft.func_71410_x().func_175598_ae().getSkinMap().size());
    }
}
