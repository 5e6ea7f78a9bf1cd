/*
 * Declares the mod's blocks as RegistryObject fields through the shared register helper. That
 * helper queues each block supplier on the BLOCKS DeferredRegister and, when an ItemGroup is
 * given, queues a BlockItem with the same id on ModItems.ITEMS. Blocks are built lazily from their
 * suppliers, so the ModBlocks.X.get() calls made by EctoGrass, GhostBlock and GhostFire only work
 * once registration has filled these objects. Several blocks reference each other, and this works
 * only because each lookup happens inside a method body rather than during field initialisation.
 */
package xyz.raldabex.dannyphantom.common.objects.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.raldabex.dannyphantom.DannyPhantom;
import xyz.raldabex.dannyphantom.common.objects.items.ModItems;

public class ModBlocks {

    public static final List<Block> UNBREAKABLE_BLOCKS = new ArrayList<>();
    /**
     * DeferredRegister tied to Forge's block registry under the hudannyphantom namespace; every
     * register call in this class adds its block to it.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "hudannyphantom");

    /**
     * Each field calls register in its initialiser, so declaring a field is enough to queue the
     * block and, when a group is given, its item.
     */
    public static final RegistryObject<Block> WIRED_TITANIUM = register("wired_titanium", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(0.6F).func_226896_b_().harvestTool(ToolType.PICKAXE)), DannyPhantom.DPItemGroup.instance);
    public static final RegistryObject<Block> ECTO_CONTROL_PANEL = register("ecto_control_panel", () -> new EctoControlPanelBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(0.6F).func_226896_b_().harvestTool(ToolType.PICKAXE)), DannyPhantom.DPItemGroup.instance);
    /**
     * Passing null as the group makes register skip the BlockItem, so this block, PORTAL_DOOR,
     * PORTAL and GHOST_FIRE get no item from this class.
     */
    public static final RegistryObject<Block> ECTO_PORTAL_WALL = register("ecto_portal_wall", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_222380_e().func_226896_b_().harvestTool(ToolType.PICKAXE).func_235838_a_(state -> 11)), null);

    /**
     * ECTO_GRASS is built from EctoGrass, whose spreading refers to ECTO_DIRT. That lookup goes
     * through get() inside the tick method, so declaring ECTO_GRASS before ECTO_DIRT causes no
     * problem.
     */
    public static final RegistryObject<Block> ECTO_GRASS = register("ecto_grass", () -> new EctoGrass(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c).harvestTool(ToolType.SHOVEL)), DannyPhantom.DPItemGroup.instance);
    public static final RegistryObject<Block> ECTO_DIRT = register("ecto_dirt", () -> new GhostBlock(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b).harvestTool(ToolType.SHOVEL)), DannyPhantom.DPItemGroup.instance);
    public static final RegistryObject<Block> ECTO_STONE = register("ecto_stone", () -> new GhostBlock(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m).func_235861_h_().func_200948_a(1.5F, 6.0F)), DannyPhantom.DPItemGroup.instance);
    public static final RegistryObject<Block> ECTO_COBBLESTONE = register("ecto_cobblestone", () -> new GhostBlock(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m).func_235861_h_().func_200948_a(1.5F, 6.0F)), DannyPhantom.DPItemGroup.instance);

    public static final RegistryObject<Block> PORTAL_DOOR = register("portal_door", () -> new DoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_222380_e()), null);
    public static final RegistryObject<Block> PORTAL = register("portal", () -> new PortalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200944_c().func_200943_b(-1.0F).func_200947_a(SoundType.field_185853_f).func_235838_a_(state -> 11)), null);

    /**
     * GHOST_FIRE is the block GhostBlock writes over Blocks.field_150480_ab, and GhostFire removes
     * itself unless it sits on ECTO_STONE, ECTO_GRASS or ECTO_DIRT.
     */
    public static final RegistryObject<Block> GHOST_FIRE = register("ghost_fire", () -> new GhostFire(AbstractBlock.Properties.func_200949_a(Material.field_151581_o, MaterialColor.field_151674_s).func_200942_a().func_200946_b().func_235838_a_(state -> 10).func_200947_a(SoundType.field_185854_g)), null);
    /**
     * An anonymous TallGrassBlock subclass overrides func_200014_a_ so it answers true only for
     * ECTO_GRASS, ECTO_DIRT and ECTO_STONE states. ECTO_COBBLESTONE, for example, gives false.
     */
    public static final RegistryObject<Block> GHOST_GRASS = register("ghost_grass", () -> new TallGrassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)) {
        @Override
        protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return state.func_177230_c() == ModBlocks.ECTO_GRASS.get() || state.func_177230_c() == ModBlocks.ECTO_DIRT.get() || state.func_177230_c() == ModBlocks.ECTO_STONE.get();
        }
    }, DannyPhantom.DPItemGroup.instance);
    /**
     * This applies the same three-block rule as GHOST_GRASS in a DoublePlantBlock subclass, so a
     * change to one list must be repeated in the other, and in GhostFire.validBaseBlock, to keep
     * them matching.
     */
    public static final RegistryObject<Block> GHOST_GRASS_TALL = register("ghost_grass_tall", () -> new DoublePlantBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)) {
        @Override
        protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return state.func_177230_c() == ModBlocks.ECTO_GRASS.get() || state.func_177230_c() == ModBlocks.ECTO_DIRT.get() || state.func_177230_c() == ModBlocks.ECTO_STONE.get();
        }
    }, DannyPhantom.DPItemGroup.instance);

    /**
     * The type parameter lets each field keep its specific block type. The BlockItem supplier
     * calls registryObject.get() only when the item is built, so the block must be registered by
     * then.
     */
    public static <T extends Block> RegistryObject<T> register(String id, Supplier<T> blockSupplier, ItemGroup itemGroup) {
        RegistryObject<T> registryObject = BLOCKS.register(id, blockSupplier);
        // A null itemGroup is the only way to skip the item; register offers no way to create an
        // item without a group.
        if (itemGroup != null) {
            ModItems.ITEMS.register(id, () -> new BlockItem(registryObject.get(), new Item.Properties().func_200916_a(itemGroup)));
        }
        return registryObject;
    }
}
