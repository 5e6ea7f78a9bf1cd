/*
 * Builds titanium chambers in the server's world and drives the ecto control panel through them.
 * buildFrame lays the frame and panel, activate clicks the panel as the host player, and the
 * helpers locate buttons, read the nine-cell opening and place suited players inside; tests then
 * check activation, doors, switching the portal and its suit roll, teardown, saved and synced
 * state, and suit items. Each frame is 20 blocks further along X, and the tests that move the
 * shared host player put it back at 0.5, 64, 0.5.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import xyz.raldabex.dannyphantom.common.objects.abilities.suit.DPSuitTypes;
import xyz.raldabex.dannyphantom.common.objects.blocks.DoorBlock;
import xyz.raldabex.dannyphantom.common.objects.blocks.EctoControlPanelBlock;
import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.blocks.PortalBlock;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityButtonOnOff;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityButtonOpenClose;
import xyz.raldabex.dannyphantom.common.objects.tileentities.EctoControlPanelTileEntity;
import xyz.raldabex.dannyphantom.common.objects.tileentities.ModTileEntities;
import xyz.raldabex.raldabex.common.abilities.suit.Suit;
import xyz.raldabex.raldabex.common.objects.blocks.HUBlocks;
import xyz.raldabex.raldabex.common.objects.container.EquipmentAccessoriesSlot;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

class ChamberTest {
    /**
     * Id of the ghost superpower that the portal roll may grant.
     */
    static final ResourceLocation GHOST = new ResourceLocation(DannyPhantom.MOD_ID, "ghost");
    static ServerWorld world;
    /**
     * buildFrame adds 20 before use, so the first frame sits at x 1020; a frame reaches 5 blocks
     * from its panel, so frames stay apart.
     */
    static int nextX = 1000;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
        world = ExampleHost.server.func_71218_a(World.field_234918_g_);
    }

    /** The cell at `along` blocks into the chamber, `across` blocks to the side and `up` blocks up from the panel. */
    static BlockPos at(BlockPos panel, Direction facing, int along, int across, int up) {
        // Row 0 is the x,z step per along, row 1 per across; along points against the facing
        // (NORTH gives +z, EAST gives -x), into the chamber behind the panel.
        int[][] axes = facing == Direction.NORTH ? new int[][] {{0, 1}, {1, 0}} : facing == Direction.SOUTH ? new int[][] {{0, -1}, {-1, 0}} : facing == Direction.EAST ? new int[][] {{-1, 0}, {0, 1}} : new int[][] {{1, 0}, {0, -1}};
        // Example: panel 1020,64,0 facing NORTH with along 2, across 1, up -1 gives 1021,63,2.
        return new BlockPos(panel.func_177958_n() + along * axes[0][0] + across * axes[1][0], panel.func_177956_o() + up, panel.func_177952_p() + along * axes[0][1] + across * axes[1][1]);
    }

    /** A complete titanium frame with the panel facing that way, at a fresh spot. */
    static BlockPos buildFrame(Direction facing) {
        // Pre-increment, so no two frames share a panel position.
        BlockPos panel = new BlockPos(nextX += 20, 64, 0);
        for (int along = 0; along <= 5; along++) {
            for (int across = 0; across <= 4; across++) {
                // Side walls are across 0 and 4 for along 0 to 4; the back wall is across 1 to 3
                // at along 5, so the two back corners stay empty and along 0, across 1 to 3 is the
                // open front.
                boolean wall = along == 5 ? across >= 1 && across <= 3 : across == 0 || across == 4;
                for (int up = -2; up <= 2; up++) {
                    // up of 2 or -2 is ceiling or floor, titanium over along 0 to 4 and across 1
                    // to 3 only; between them wall cells get wired titanium at the panel's height
                    // and plain titanium above and below. That makes 30 side, 9 back and 30 floor
                    // and ceiling blocks.
                    Block block = Math.abs(up) == 2 ? (along < 5 && across >= 1 && across <= 3 ? HUBlocks.TITANIUM : null) : !wall ? null : up == 0 ? ModBlocks.WIRED_TITANIUM.get() : HUBlocks.TITANIUM;
                    // Null cells are not written, so they keep whatever the world holds.
                    if (block != null) world.func_175656_a(at(panel, facing, along, across, up), block.func_176223_P());
                }
            }
        }
        // Set last because along 0, across 0, up 0 is the panel's own cell, which the loop filled
        // with wired titanium.
        world.func_175656_a(panel, ModBlocks.ECTO_CONTROL_PANEL.get().func_176223_P().func_206870_a(EctoControlPanelBlock.FACING, facing));
        return panel;
    }

    static ActionResultType activate(BlockPos panel) {
        BlockState state = world.func_180495_p(panel);
        // Calls the block's activation directly as the host player with the main hand and null for
        // the hit result.
        return state.func_177230_c().func_225533_a_(state, world, panel, ExampleHost.player, Hand.MAIN_HAND, null);
    }

    static EctoControlPanelTileEntity activatedPanel(Direction facing) {
        BlockPos panel = buildFrame(facing);
        // Any result other than SUCCESS fails the calling test before the tile entity is read.
        assertEquals(ActionResultType.SUCCESS, activate(panel));
        return (EctoControlPanelTileEntity) world.func_175625_s(panel);
    }

    static <T extends Entity> T button(EctoControlPanelTileEntity tileEntity, Class<T> type) {
        BlockPos panel = tileEntity.func_174877_v();
        // Searches 8 blocks each way from the panel and demands exactly one such entity; the
        // 20-block spacing keeps the next chamber's panel outside that box.
        List<T> buttons = world.func_217357_a(type, new AxisAlignedBB(panel.func_177985_f(8).func_177979_c(8).func_177964_d(8), panel.func_177965_g(8).func_177981_b(8).func_177970_e(8)));
        assertEquals(1, buttons.size());
        return buttons.get(0);
    }

    static List<Block> opening(EctoControlPanelTileEntity tileEntity) {
        Direction facing = tileEntity.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING);
        Block[] blocks = new Block[9];
        // Index i maps to across 1 + i % 3 and up i / 3 - 1 at along 0: index 0 is across 1, up
        // -1, index 4 the centre, index 8 across 3, up 1.
        for (int i = 0; i < 9; i++) blocks[i] = world.func_180495_p(at(tileEntity.func_174877_v(), facing, 0, 1 + i % 3, i / 3 - 1)).func_177230_c();
        return Arrays.asList(blocks);
    }

    static ServerPlayerEntity playerInside(EctoControlPanelTileEntity tileEntity, Suit... suit) {
        ServerPlayerEntity player = new ServerPlayerEntity(ExampleHost.server, world, new GameProfile(UUID.randomUUID(), "inside"));
        // Along 2, across 2, up -1: the middle of the chamber, standing on the floor at up -2.
        BlockPos cell = at(tileEntity.func_174877_v(), tileEntity.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING), 2, 2, -1);
        // Centred on the cell in x and z with feet on its bottom face.
        player.func_70107_b(cell.func_177958_n() + 0.5D, cell.func_177956_o(), cell.func_177952_p() + 0.5D);
        world.func_217376_c(player);
        wear(player, suit);
        return player;
    }

    static void wear(ServerPlayerEntity player, Suit... suit) {
        for (int i = 0; i < suit.length; i++) {
            // Pieces go in as boots, legs, chestplate by position, so two suits give only boots
            // and legs and none gives nothing.
            Item item = i == 0 ? suit[i].boots : i == 1 ? suit[i].legs : suit[i].chestplate;
            // The slot comes from the item itself; a non-armour item would fail the cast.
            player.func_184201_a(((ArmorItem) item).func_185083_B_(), new ItemStack(item));
        }
    }

    @Test
    void placedPanelFacesThePlayer() {
        // A yaw of 90 looks west, so a panel facing the player should face EAST.
        ExampleHost.player.field_70177_z = 90.0F;
        assertEquals(Direction.EAST, ModBlocks.ECTO_CONTROL_PANEL.get().func_196258_a(new BlockItemUseContext(ExampleHost.player)).func_177229_b(EctoControlPanelBlock.FACING));
    }

    @Test
    void activationTurnsACompleteFrameIntoAPortalChamberForEveryFacing() {
        // Each facing gets its own frame from buildFrame.
        for (Direction facing : Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST)) {
            EctoControlPanelTileEntity tileEntity = activatedPanel(facing);
            BlockPos panel = tileEntity.func_174877_v();
            assertTrue(world.func_180495_p(panel).func_177229_b(EctoControlPanelBlock.ACTIVATED));
            assertEquals(facing, world.func_180495_p(panel).func_177229_b(EctoControlPanelBlock.FACING));
            // One cell of each frame part: front side wall below the panel, back wall centre, far
            // side wall top, floor by the back and ceiling at the front; both wired and plain
            // titanium become walls.
            for (BlockPos cell : Arrays.asList(at(panel, facing, 0, 0, -1), at(panel, facing, 5, 2, 0), at(panel, facing, 3, 4, 1), at(panel, facing, 4, 3, -2), at(panel, facing, 0, 1, 2))) {
                assertEquals(ModBlocks.ECTO_PORTAL_WALL.get(), world.func_180495_p(cell).func_177230_c(), facing + " " + cell);
            }
            assertNotNull(button(tileEntity, EntityButtonOpenClose.class));
            assertNotNull(button(tileEntity, EntityButtonOnOff.class));
            assertEquals(ActionResultType.PASS, activate(panel), "a second click finds no titanium frame");
        }
    }

    @Test
    void aFrameMissingOneBlockIsLeftAlone() {
        for (Direction facing : Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST)) {
            BlockPos panel = buildFrame(facing);
            // Removes the wired titanium at the back wall centre.
            world.func_175656_a(at(panel, facing, 5, 2, 0), Blocks.field_150350_a.func_176223_P());
            assertEquals(ActionResultType.PASS, activate(panel));
            assertFalse(world.func_180495_p(panel).func_177229_b(EctoControlPanelBlock.ACTIVATED));
            assertNull(world.func_175625_s(panel));
            // The back wall cell above the hole is still titanium, so no part of the frame was
            // converted.
            assertEquals(HUBlocks.TITANIUM, world.func_180495_p(at(panel, facing, 5, 2, 1)).func_177230_c());
        }
    }

    @Test
    void doorClosesAndOpensThroughItsButton() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.WEST);
        EntityButtonOpenClose button = button(tileEntity, EntityButtonOpenClose.class);
        // Interacts with the button as the host player; on a fully open chamber this starts
        // closing.
        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertTrue(tileEntity.isClosing());
        // Read from the client world's tile entity at the same position.
        assertTrue(((EctoControlPanelTileEntity) Minecraft.func_71410_x().field_71441_e.func_175625_s(tileEntity.func_174877_v())).isClosing(), "the client's panel follows");
        ExampleHost.tick(10);
        // Ten ticks move progress from 1 to 0.5, so closing runs at 0.05 a tick and takes 20
        // ticks.
        assertEquals(0.5F, tileEntity.getOpenProgress(), 0.001F);
        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertFalse(tileEntity.isOpening(), "a click while closing is ignored");
        // Eleven more make 21 ticks, one past a full close.
        ExampleHost.tick(11);
        assertFalse(tileEntity.isOpened());
        // Index 4 is the centre cell; for a WEST panel across runs along -z, so the door's AXIS is
        // Z.
        assertEquals(ModBlocks.PORTAL_DOOR.get(), opening(tileEntity).get(4));
        assertEquals(Direction.Axis.Z, world.func_180495_p(at(tileEntity.func_174877_v(), Direction.WEST, 0, 2, 0)).func_177229_b(DoorBlock.AXIS));

        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertTrue(opening(tileEntity).stream().allMatch(block -> block == Blocks.field_150350_a), "doors are cleared at once");
        ExampleHost.tick(5);
        // Opening climbs at the same rate: 5 ticks give 0.25.
        assertEquals(0.25F, tileEntity.getOpenProgress(), 0.01F);
        // 17 more make 22 ticks, past the 20 needed to reach 1.
        ExampleHost.tick(17);
        assertTrue(tileEntity.isOpened());
        assertFalse(tileEntity.isOpening());
    }

    @Test
    void onOffButtonFillsThePortalAndRollsForThePlayersInside() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.NORTH);
        // One player in a full orange suit and one with no suit, both at the middle cell.
        ServerPlayerEntity suited = playerInside(tileEntity, DPSuitTypes.ORANGE_SUIT, DPSuitTypes.ORANGE_SUIT, DPSuitTypes.ORANGE_SUIT);
        ServerPlayerEntity plain = playerInside(tileEntity);
        EntityButtonOnOff button = button(tileEntity, EntityButtonOnOff.class);

        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertTrue(tileEntity.isPortalActivated());
        List<Block> opening = opening(tileEntity);
        for (int part = 0; part < 9; part++) {
            // Rows are walked top down with up 1 - part / 3, so part 0 is across 1 at the top and
            // part 8 across 3 at the bottom; each portal block's PART must equal its index.
            BlockState state = world.func_180495_p(at(tileEntity.func_174877_v(), Direction.NORTH, 0, 1 + part % 3, 1 - part / 3));
            assertEquals(ModBlocks.PORTAL.get(), opening.get(part));
            assertEquals(part, state.func_177229_b(PortalBlock.PART));
        }
        // With no suit the player ends at 0 health.
        assertEquals(0.0F, plain.func_110143_aJ());
        // The suited player's roll is random, so either outcome passes: the power with 1 health
        // and transform type orange_suit, or 0 health like the plain player.
        if (HUPackSuperpowers.hasSuperpower(suited, GHOST)) {
            assertEquals(1.0F, suited.func_110143_aJ());
            assertEquals("orange_suit", suited.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null).getTransformType());
        } else {
            assertEquals(0.0F, suited.func_110143_aJ());
        }

        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertFalse(tileEntity.isPortalActivated());
        assertTrue(opening(tileEntity).stream().allMatch(block -> block == Blocks.field_150350_a));
        // Switching off leaves the suited player with no superpowers whichever way the roll went.
        assertFalse(HUPackSuperpowers.hasSuperpowers(suited));
    }

    @Test
    void switchingOffUntransformsTheGhostInsideAtOnce() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.WEST);
        EntityButtonOnOff button = button(tileEntity, EntityButtonOnOff.class);
        // The portal is switched on first, then the host player is moved in and made a transformed
        // ghost.
        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        ServerPlayerEntity player = ExampleHost.player;
        BlockPos cell = at(tileEntity.func_174877_v(), Direction.WEST, 2, 2, -1);
        player.func_70107_b(cell.func_177958_n() + 0.5D, cell.func_177956_o(), cell.func_177952_p() + 0.5D);
        HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(GHOST));
        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null).setTransformed(true);
        ExampleHost.tick(1);
        // This time the ghost inside presses the button.
        button.func_184230_a(player, Hand.MAIN_HAND);
        assertFalse(HUPackSuperpowers.hasSuperpowers(player));
        assertFalse(player.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null).isTransformed());
        assertFalse(Minecraft.func_71410_x().field_71439_g.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null).isTransformed(), "sent to the client");
        // Returns the shared player to its spot well away from the chambers.
        player.func_70107_b(0.5D, 64.0D, 0.5D);
    }

    @Test
    void theCoinDecidesBetweenThePowerAndPortalDamageForASuitedPlayer() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.EAST);
        ServerPlayerEntity player = ExampleHost.player;
        BlockPos cell = at(tileEntity.func_174877_v(), Direction.EAST, 2, 2, -1);
        player.func_70107_b(cell.func_177958_n() + 0.5D, cell.func_177956_o(), cell.func_177952_p() + 0.5D);
        wear(player, DPSuitTypes.BLUE_SUIT, DPSuitTypes.BLUE_SUIT, DPSuitTypes.BLUE_SUIT);
        boolean sawPower = false, sawDamage = false;
        // Up to 200 rolls, stopping once both outcomes have appeared; each roll first restores 20
        // health and removes the power so rolls start alike.
        for (int roll = 0; roll < 200 && !(sawPower && sawDamage); roll++) {
            player.func_70606_j(20.0F);
            HUPackSuperpowers.removeSuperpower(player);
            // givePowers is called directly, without the on/off button.
            tileEntity.givePowers();
            if (HUPackSuperpowers.hasSuperpower(player, GHOST)) {
                sawPower = true;
                // Power granted: health falls to 1 and the client's capability already reads
                // blue_suit.
                assertEquals(1.0F, player.func_110143_aJ());
                assertEquals("blue_suit", Minecraft.func_71410_x().field_71439_g.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null).getTransformType(), "sent to the client");
            } else {
                sawDamage = true;
                // No power: the portal damage leaves 0 health.
                assertEquals(0.0F, player.func_110143_aJ());
            }
        }
        assertTrue(sawPower && sawDamage);
        // Puts the host player back: full health, no power, empty suit slots, original position.
        player.func_70606_j(20.0F);
        HUPackSuperpowers.removeSuperpower(player);
        for (EquipmentSlotType slot : Arrays.asList(EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST)) player.func_184201_a(slot, ItemStack.field_190927_a);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
    }

    @Test
    void onlyAFullSuitOfOneKindWithoutAnotherSuperpowerGetsTheRoll() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.SOUTH);
        // Three cases that must all miss the roll: mixed suit colours, only boots and legs, and a
        // full white suit on a player already holding the ghost power.
        ServerPlayerEntity mixed = playerInside(tileEntity, DPSuitTypes.WHITE_SUIT, DPSuitTypes.BLUE_SUIT, DPSuitTypes.WHITE_SUIT);
        ServerPlayerEntity missingPiece = playerInside(tileEntity, DPSuitTypes.WHITE_SUIT, DPSuitTypes.WHITE_SUIT);
        ServerPlayerEntity powered = playerInside(tileEntity, DPSuitTypes.WHITE_SUIT, DPSuitTypes.WHITE_SUIT, DPSuitTypes.WHITE_SUIT);
        HUPackSuperpowers.setSuperpower(powered, HUPackSuperpowers.getSuperpower(GHOST));
        // Twenty rolls, each after restoring 20 health to all three.
        for (int roll = 0; roll < 20; roll++) {
            for (ServerPlayerEntity player : Arrays.asList(mixed, missingPiece, powered)) player.func_70606_j(20.0F);
            tileEntity.givePowers();
            // Every case takes the portal damage, down to 0, on every roll.
            for (ServerPlayerEntity player : Arrays.asList(mixed, missingPiece, powered)) assertEquals(0.0F, player.func_110143_aJ());
            // And neither of the first two gains a superpower on any roll.
            assertFalse(HUPackSuperpowers.hasSuperpowers(mixed) || HUPackSuperpowers.hasSuperpowers(missingPiece));
        }
    }

    @Test
    void portalOnlySwitchesWhileFullyOpened() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.NORTH);
        tileEntity.setClosing(true);
        // 25 ticks, more than the 20 a full close needs, so the doors are shut.
        ExampleHost.tick(25);
        button(tileEntity, EntityButtonOnOff.class).func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertFalse(tileEntity.isPortalActivated());
        // Index 0, across 1 at up -1, still holds a door, so the press changed nothing.
        assertEquals(ModBlocks.PORTAL_DOOR.get(), opening(tileEntity).get(0));
    }

    @Test
    void upkeepClearsABrokenFrameWithItsRunningPortalAndTheButtonsGo() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.SOUTH);
        BlockPos panel = tileEntity.func_174877_v();
        EntityButtonOnOff button = button(tileEntity, EntityButtonOnOff.class);
        // Switch on so a running portal fills the opening before the frame breaks.
        button.func_184230_a(ExampleHost.player, Hand.MAIN_HAND);
        assertTrue(opening(tileEntity).stream().allMatch(block -> block == ModBlocks.PORTAL.get()));
        // Removing one top cell of the back wall, along 5, across 1, up 1, breaks the frame.
        world.func_175656_a(at(panel, Direction.SOUTH, 5, 1, 1), Blocks.field_150350_a.func_176223_P());
        // After 11 ticks everything below is expected gone.
        ExampleHost.tick(11);
        assertTrue(opening(tileEntity).stream().allMatch(block -> block == Blocks.field_150350_a), "the removed tile entity's neighbour clears the portal");
        // Samples the panel, both side walls, the back wall and the ceiling; each must be air, not
        // titanium again.
        for (BlockPos cell : Arrays.asList(panel, at(panel, Direction.SOUTH, 3, 0, 1), at(panel, Direction.SOUTH, 5, 3, -1), at(panel, Direction.SOUTH, 2, 4, 0), at(panel, Direction.SOUTH, 2, 2, 2))) {
            assertEquals(Blocks.field_150350_a, world.func_180495_p(cell).func_177230_c(), cell.toString());
        }
        assertNull(world.func_175625_s(panel));
        // func_70089_S is false for the on/off button taken before the break.
        assertFalse(button.func_70089_S());
    }

    @Test
    void removingThePanelClearsTheFrame() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.EAST);
        BlockPos panel = tileEntity.func_174877_v();
        EntityButtonOpenClose button = button(tileEntity, EntityButtonOpenClose.class);
        // Replacing the panel with air tears the frame down at once: the back wall centre is air
        // before any tick.
        world.func_175656_a(panel, Blocks.field_150350_a.func_176223_P());
        assertEquals(Blocks.field_150350_a, world.func_180495_p(at(panel, Direction.EAST, 5, 2, 0)).func_177230_c());
        // The button goes after one tick and the world no longer finds it by id.
        ExampleHost.tick(1);
        assertFalse(button.func_70089_S());
        assertNull(world.func_73045_a(button.func_145782_y()));
    }

    @Test
    void panelStateSurvivesSaveLoadAndReachesTheClient() {
        EctoControlPanelTileEntity tileEntity = activatedPanel(Direction.WEST);
        tileEntity.setClosing(true);
        // Three ticks of closing leave progress at 1 - 3 × 0.05 = 0.85, part way, so each copy
        // must carry a value between the ends.
        ExampleHost.tick(3);
        BlockState state = tileEntity.func_195044_w();
        // Three blank copies filled by three routes: the compound written by func_189515_b read
        // back with the block state, the tag handed to handleUpdateTag, and the packet handed to
        // onDataPacket.
        EctoControlPanelTileEntity saved = ModTileEntities.ECTO_CONTROL_PANEL.get().func_200968_a();
        saved.func_230337_a_(state, tileEntity.func_189515_b(new CompoundNBT()));
        EctoControlPanelTileEntity tagged = ModTileEntities.ECTO_CONTROL_PANEL.get().func_200968_a();
        tagged.handleUpdateTag(state, tileEntity.func_189517_E_());
        EctoControlPanelTileEntity packet = ModTileEntities.ECTO_CONTROL_PANEL.get().func_200968_a();
        packet.onDataPacket(null, tileEntity.func_189518_D_());
        for (EctoControlPanelTileEntity copy : Arrays.asList(saved, tagged, packet)) {
            assertEquals(tileEntity.getOpenProgress(), copy.getOpenProgress());
            // isOpened still holds part way through closing; the door test finds it false after a
            // full close.
            assertTrue(copy.isOpened() && copy.isClosing() && !copy.isOpening() && !copy.isPortalActivated());
        }
        // Position is compared only on the saved copy.
        assertEquals(tileEntity.func_174877_v(), saved.func_174877_v());
    }

    @Test
    void portalBlocksCannotBeBroken() {
        // A fresh position, with no block placed there.
        BlockPos pos = new BlockPos(nextX += 20, 64, 0);
        // post returns true when a listener cancels, so breaking a portal block is refused while a
        // portal wall may be broken.
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, ModBlocks.PORTAL.get().func_176223_P(), ExampleHost.player)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P(), ExampleHost.player)));
    }

    @Test
    void suitsAreDiamondArmourInTheTabHidingAccessories() {
        for (Suit suit : Arrays.asList(DPSuitTypes.WHITE_SUIT, DPSuitTypes.ORANGE_SUIT, DPSuitTypes.BLUE_SUIT)) {
            for (Item item : Arrays.asList(suit.chestplate, suit.legs, suit.boots)) {
                // Each piece of every suit sits in the mod's item group and uses diamond armour
                // material.
                assertEquals(DannyPhantom.DPItemGroup.instance, item.func_77640_w());
                assertEquals(ArmorMaterial.DIAMOND, ((ArmorItem) item).func_200880_d());
            }
            // Chestplates hide gloves, t-shirt and both wrists, legs hide pants, boots hide shoes
            // and the head slot hides nothing.
            assertEquals(Arrays.asList(EquipmentAccessoriesSlot.GLOVES, EquipmentAccessoriesSlot.TSHIRT, EquipmentAccessoriesSlot.LEFT_WRIST, EquipmentAccessoriesSlot.RIGHT_WRIST), suit.getSlotForHide(EquipmentSlotType.CHEST));
            assertEquals(Arrays.asList(EquipmentAccessoriesSlot.PANTS), suit.getSlotForHide(EquipmentSlotType.LEGS));
            assertEquals(Arrays.asList(EquipmentAccessoriesSlot.SHOES), suit.getSlotForHide(EquipmentSlotType.FEET));
            assertTrue(suit.getSlotForHide(EquipmentSlotType.HEAD).isEmpty());
        }
    }
}
