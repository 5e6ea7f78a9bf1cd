/*
 * Runs the mod's client rendering hooks with recording fakes for vertex buffers and matrix stacks,
 * then checks which render types are requested and which transforms are applied. The cases are the
 * transformation ring and suit layer at different progress, the ends of the animated render type,
 * the first-person arm event, entity and tile entity renderers, portal door and button positions
 * driven by panel NBT, and the main and supporter screens. One client world made in start() is
 * shared by all tests. transformingPlayer gives each test a fresh player whose transformation
 * progress is set by how many times that world is ticked.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import xyz.raldabex.dannyphantom.client.entity.GhostRenderer;
import xyz.raldabex.dannyphantom.client.entity.model.GhostModel;
import xyz.raldabex.dannyphantom.client.entity.model.GhostZonePortal;
import xyz.raldabex.dannyphantom.client.entity.model.layers.TransformSuitLayer;
import xyz.raldabex.dannyphantom.client.gui.NoPatreonScreen;
import xyz.raldabex.dannyphantom.client.renderer.tileentities.RenderPortalPanel;
import xyz.raldabex.dannyphantom.common.objects.blocks.EctoControlPanelBlock;
import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityEctoBlaster;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;
import xyz.raldabex.dannyphantom.common.objects.tileentities.EctoControlPanelTileEntity;
import xyz.raldabex.dannyphantom.common.objects.tileentities.ModTileEntities;
import xyz.raldabex.dannyphantom.util.CustomRenderType;
import xyz.raldabex.dannyphantom.util.RenderUtil;
import xyz.raldabex.raldabex.client.events.HURenderPlayerHandEvent;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

class RenderingTest {
    /**
     * Shared by every test, so players and panel blocks added by earlier tests stay in it.
     */
    static ClientWorld world;

    /** Records the render types asked for, as the game's buffer source would hand out their builders. */
    static class Buffers implements IRenderTypeBuffer {
        /**
         * Holds requests in call order, repeats included, so comparing the whole list checks both
         * which types were asked for and how many times.
         */
        final List<RenderType> asked = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType renderType) {
            asked.add(renderType);
            // An anonymous builder with no overrides: whatever a renderer writes to it is dropped,
            // and only the request is kept.
            return new IVertexBuilder() {
            };
        }
    }

    /** Records the transforms a renderer applies. */
    static class Stack extends MatrixStack {
        /**
         * Each override records its arguments instead of applying them. Push and pop are not
         * overridden, so nesting is lost and tests read the transforms by call index.
         */
        final List<Quaternion> rotations = new ArrayList<>();
        final List<double[]> translations = new ArrayList<>();
        final List<float[]> scales = new ArrayList<>();

        @Override
        public void func_227863_a_(Quaternion quaternion) {
            rotations.add(quaternion);
        }

        @Override
        public void func_227861_a_(double x, double y, double z) {
            translations.add(new double[] {x, y, z});
        }

        @Override
        public void func_227862_a_(float x, float y, float z) {
            scales.add(new float[] {x, y, z});
        }
    }

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
        world = new ClientWorld(World.field_234918_g_);
    }

    static void assertTextureShips(ResourceLocation texture) {
        // Looks for assets/<namespace>/<path> on the test classpath, using the location as the
        // failure message, so a texture named in code but missing from resources fails here.
        assertNotNull(RenderingTest.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
    }

    /** A ghost player in a client world of its own, transformed as far as the progress. */
    static ClientPlayerEntity transformingPlayer(int ticks) {
        // A random UUID for every call keeps the players distinct inside the one shared world;
        // "slim" matches the skin used by renderer().
        ClientPlayerEntity player = new ClientPlayerEntity(world, new GameProfile(UUID.randomUUID(), "ghost"), "slim");
        world.func_217376_c(player);
        HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(new ResourceLocation(DannyPhantom.MOD_ID, "ghost")));
        powers(player).setTransformed(true);
        // Progress advances only through world ticks. The tests use 0 ticks as no progress, 20 as
        // full and 10 as halfway, as the animated render type checks below show.
        for (int i = 0; i < ticks; i++) world.tick();
        return player;
    }

    static IGhostPowers powers(Entity entity) {
        return entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null);
    }

    static PlayerRenderer renderer() {
        // The renderer for the "slim" skin is shared across tests, so any change a test makes to
        // its model must be undone.
        return Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim");
    }

    @Test
    void theRingRunsOnlyWhileTheTransformationIsUnderWay() {
        ResourceLocation ringTexture = new ResourceLocation(DannyPhantom.MOD_ID, "textures/entity/transformation_ring.png");
        assertTextureShips(ringTexture);
        // At 0, 10 and 20 ticks only the halfway player gets the ring: one request with the ring
        // texture, and a first translation of 0.9 in y.
        for (int ticks : new int[] {0, 10, 20}) {
            Buffers buffers = new Buffers();
            Stack stack = new Stack();
            ClientPlayerEntity player = transformingPlayer(ticks);
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer(), 0.0F, stack, buffers, 15));
            if (ticks == 10) {
                assertEquals(Arrays.asList(RenderType.func_228644_e_(ringTexture)), buffers.asked);
                assertEquals(0.9D, stack.translations.get(0)[1], 0.001D);
            } else {
                assertTrue(buffers.asked.isEmpty(), ticks + " ticks");
            }
        }
    }

    @Test
    void theSuitLayerShowsTheSuitAsFarAsTheProgressHasGone() {
        TransformSuitLayer layer = (TransformSuitLayer) renderer().field_177097_h.stream().filter(TransformSuitLayer.class::isInstance).findFirst().get();
        ClientPlayerEntity player = transformingPlayer(10);
        // Changing the transform type changes the texture: "orange_suit" maps to
        // textures/suits/orange_suit.png.
        powers(player).setTransformType("orange_suit");
        ResourceLocation suitTexture = RenderUtil.getRenderTransformTexture(powers(player));
        assertEquals(new ResourceLocation(DannyPhantom.MOD_ID, "textures/suits/orange_suit.png"), suitTexture);
        for (String suit : Arrays.asList("white_suit", "orange_suit", "blue_suit")) assertTextureShips(new ResourceLocation(DannyPhantom.MOD_ID, "textures/suits/" + suit + ".png"));
        assertTrue(RenderUtil.isSmallArms(player));

        Buffers buffers = new Buffers();
        layer.func_225628_a_(new Stack(), buffers, 15, player, 0, 0, 0, 0, 0, 0);
        // At 10 ticks the single request passes 1 minus the progress to func_228635_a_, so the
        // value drops from 1 toward 0 as the suit appears.
        assertEquals(Arrays.asList(RenderType.func_228635_a_(suitTexture, 1.0F - powers(player).getTransformProgress())), buffers.asked);

        // Rendering with the model part hidden, and then with the player made invisible, must add
        // no request; the part is made visible again in between because the renderer is shared
        // with later tests.
        renderer().func_217764_d().field_78116_c.field_78806_j = false;
        layer.func_225628_a_(new Stack(), buffers, 15, player, 0, 0, 0, 0, 0, 0);
        renderer().func_217764_d().field_78116_c.field_78806_j = true;
        player.func_82142_c(true);
        layer.func_225628_a_(new Stack(), buffers, 15, player, 0, 0, 0, 0, 0, 0);
        assertEquals(1, buffers.asked.size(), "nothing over a hidden part or an invisible player");
    }

    @Test
    void theAnimatedRenderTypeShowsNothingAtZeroAndAllAtOne() {
        ResourceLocation texture = new ResourceLocation(DannyPhantom.MOD_ID, "textures/suits/white_suit.png");
        // Pins both ends: func_228635_a_ gets 1.0 at 0 ticks and 0.0 at 20 ticks.
        assertEquals(RenderType.func_228635_a_(texture, 1.0F), CustomRenderType.getTransformationAnimated(texture, powers(transformingPlayer(0))));
        assertEquals(RenderType.func_228635_a_(texture, 0.0F), CustomRenderType.getTransformationAnimated(texture, powers(transformingPlayer(20))));
    }

    @Test
    void theSuitArmIsDrawnAndThePlainHandHiddenOnlyAtFullProgress() {
        ClientPlayerEntity halfWay = transformingPlayer(10);
        Buffers buffers = new Buffers();
        // At halfway the event is not cancelled, so the plain hand still draws, and the suit arm
        // requests the animated type once.
        assertFalse(MinecraftForge.EVENT_BUS.post(new HURenderPlayerHandEvent.Pre(halfWay, renderer(), new Stack(), buffers, 15)));
        assertEquals(Arrays.asList(CustomRenderType.getTransformationAnimated(RenderUtil.getRenderTransformTexture(powers(halfWay)), powers(halfWay))), buffers.asked);
        // post returns true when a listener cancels the event, which here happens only for the
        // fully transformed player.
        assertTrue(MinecraftForge.EVENT_BUS.post(new HURenderPlayerHandEvent.Pre(transformingPlayer(20), renderer(), new Stack(), new Buffers(), 15)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static EntityRenderer<Entity> entityRenderer(Object type) {
        // Raw casts are needed because the registry maps types to factories without generic types.
        // The factory is given the client's render manager.
        return ((IRenderFactory) RenderingRegistry.ENTITY_RENDERERS.get(type)).createRenderFor(Minecraft.func_71410_x().func_175598_ae());
    }

    @Test
    void entityRenderersComeFromTheirFactories() {
        EntityRenderer<Entity> ghostRenderer = entityRenderer(ModEntities.GHOST.get());
        // Cast through Object to reach GhostRenderer from the EntityRenderer<Entity> view and read
        // its model.
        assertInstanceOf(GhostModel.class, ((GhostRenderer) (Object) ghostRenderer).func_217764_d());
        assertEquals(GhostRenderer.TEXTURE, ghostRenderer.func_110775_a(ModEntities.GHOST.get().func_200721_a(world)));
        assertTextureShips(GhostRenderer.TEXTURE);

        EntityEctoBlaster blast = new EntityEctoBlaster(world, 0, 64, 0, 0, 0, 0);
        EntityRenderer<Entity> blastRenderer = entityRenderer(ModEntities.ECTO_BLAST_ENTITY_TYPE.get());
        Buffers buffers = new Buffers();
        Stack stack = new Stack();
        // One render call must request exactly one func_228634_a_ type with the blast's own
        // texture and apply a first scale of 2.0 in x.
        blastRenderer.func_225623_a_(blast, 0, 0, stack, buffers, 15);
        assertTextureShips(blastRenderer.func_110775_a(blast));
        assertEquals(Arrays.asList(RenderType.func_228634_a_(blastRenderer.func_110775_a(blast))), buffers.asked);
        assertEquals(2.0F, stack.scales.get(0)[0]);

        for (Object button : Arrays.asList(ModEntities.BUTTON_OPEN_CLOSE.get(), ModEntities.BUTTON_ON_OFF.get())) {
            // Both button renderers return a null texture, here for the blast entity passed in.
            assertNull(entityRenderer(button).func_110775_a(blast));
        }
    }

    static EctoControlPanelTileEntity panel(Direction facing, boolean opening, boolean closing, boolean portalActivated, float openProgress) {
        // x = ordinal * 10 gives each facing its own block. For example, NORTH, ordinal 2, sits at
        // x = 20, so a later panel with the same facing replaces the earlier one.
        BlockPos pos = new BlockPos(facing.ordinal() * 10, 64, 0);
        world.func_175656_a(pos, ModBlocks.ECTO_CONTROL_PANEL.get().func_176223_P().func_206870_a(EctoControlPanelBlock.FACING, facing).func_206870_a(EctoControlPanelBlock.ACTIVATED, true));
        EctoControlPanelTileEntity tileEntity = (EctoControlPanelTileEntity) world.func_175625_s(pos);
        CompoundNBT state = new CompoundNBT();
        state.func_74776_a("openProgress", openProgress);
        state.func_74757_a("opening", opening);
        state.func_74757_a("closing", closing);
        state.func_74757_a("portalActivated", portalActivated);
        // Feeds the four NBT keys through onDataPacket with no network manager, putting the tile
        // entity in the wanted opening, closing, activation and progress state.
        tileEntity.onDataPacket(null, new SUpdateTileEntityPacket(pos, 1, state));
        return tileEntity;
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePanelRendererTurnsThePortalModelByFacing() {
        RenderPortalPanel renderer = (RenderPortalPanel) ClientRegistry.TILE_ENTITY_RENDERERS.get(ModTileEntities.ECTO_CONTROL_PANEL.get()).apply(TileEntityRendererDispatcher.field_147556_a);
        ResourceLocation texture = new ResourceLocation(DannyPhantom.MOD_ID, "textures/entity/ghostzoneportal.png");
        assertTextureShips(texture);
        // Indexed by Direction ordinal: the two vertical entries are unused zeros, then NORTH 0,
        // SOUTH 180, WEST 90 and EAST 270.
        float[] turns = {0, 0, 0.0F, 180.0F, 90.0F, 270.0F};
        for (Direction facing : Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
            Stack stack = new Stack();
            Buffers buffers = new Buffers();
            renderer.func_225616_a_(panel(facing, false, false, false, 1.0F), 0, stack, buffers, 15, 0);
            // The first rotation's y field must equal the turn for the facing, and the second
            // rotation must be 180 about z.
            assertEquals(turns[facing.ordinal()], stack.rotations.get(0).y, facing.toString());
            assertEquals(180.0F, stack.rotations.get(1).z);
            assertEquals(Arrays.asList(RenderType.func_228644_e_(texture)), buffers.asked);
        }
    }

    @Test
    void doorsSlideByTheOpenProgressAndButtonsPressByState() {
        GhostZonePortal model = new GhostZonePortal();
        // Rows of progress, left door x and right door x. The positions move in a straight line
        // with progress: the left door goes from 8 at 0 to -7.9 at 1, so at 0.5 it is (8 - 7.9) /
        // 2 = 0.05, and the right door goes from -8 to 7.8, giving -0.1.
        float[][] doors = {{1.0F, -7.9F, 7.8F}, {0.0F, 8.0F, -8.0F}, {0.5F, 0.05F, -0.1F}};
        for (float[] door : doors) {
            model.setDoorProgress(panel(Direction.NORTH, false, false, false, door[0]));
            assertEquals(door[1], model.left_door.field_78800_c, 0.001F);
            assertEquals(door[2], model.right_door.field_78800_c, 0.001F);
        }
        // Opening puts the outer on button at z -2 and the off button at -3; closing swaps them.
        model.setOpenCloseButtons(panel(Direction.NORTH, true, false, false, 0.5F));
        assertEquals(-2.0F, model.outer_on_button.field_78798_e);
        assertEquals(-3.0F, model.outer_off_button.field_78798_e);
        model.setOpenCloseButtons(panel(Direction.NORTH, false, true, false, 0.5F));
        assertEquals(-3.0F, model.outer_on_button.field_78798_e);
        assertEquals(-2.0F, model.outer_off_button.field_78798_e);
        // An activated portal sets the inner on button x to 1.1 and the off button to 2.1; an
        // inactive one swaps them.
        model.setOnOffButtons(panel(Direction.NORTH, false, false, true, 1.0F));
        assertEquals(1.1F, model.inner_on_button.field_78800_c);
        assertEquals(2.1F, model.inner_off_button.field_78800_c);
        model.setOnOffButtons(panel(Direction.NORTH, false, false, false, 1.0F));
        assertEquals(2.1F, model.inner_on_button.field_78800_c);
        assertEquals(1.1F, model.inner_off_button.field_78800_c);
    }

    @Test
    void theMainMenuStaysAndTheSupporterScreenClosesTheGame() {
        Minecraft minecraft = Minecraft.func_71410_x();
        assertInstanceOf(MainMenuScreen.class, minecraft.field_71462_r, "as written the check never replaces the menu");
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures System.err while a new main menu opens, and restores it in finally so output
        // from later tests is not lost if opening throws.
        System.setErr(new PrintStream(printed));
        try {
            minecraft.func_147108_a(new MainMenuScreen());
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString(), "a later menu does not read the list again");

        minecraft.func_147108_a(new NoPatreonScreen());
        NoPatreonScreen screen = (NoPatreonScreen) minecraft.field_71462_r;
        Widget ok = screen.field_230710_m_.get(0);
        // The first widget sits 15 left of the horizontal centre and 60 below the vertical centre.
        assertEquals(screen.field_230708_k_ / 2 - 15, ok.field_230690_l_);
        assertEquals(screen.field_230709_l_ / 2 + 60, ok.field_230691_m_);
        screen.func_230430_a_(new Stack(), 0, 0, 0);
        // The texture manager's bound field holds the last texture bound, which after one render
        // pass must be this logo.
        assertEquals(new ResourceLocation("raldabex", "textures/item/heroes_united.png"), minecraft.func_110434_K().bound, "the logo");
        assertTextureShips(minecraft.func_110434_K().bound);
        ((Button) ok).func_230930_b_();
        assertFalse(minecraft.field_71425_J, "closing it shuts the game");
        // Puts the flag and the main menu back so that later tests using the shared client see it
        // as they would have found it.
        minecraft.field_71425_J = true;
        minecraft.func_147108_a(new MainMenuScreen());
    }
}
