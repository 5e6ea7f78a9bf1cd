/*
 * Drives ghost entities through 3x3 portal blocks on a running server to check travel between the
 * overworld and the ghost zone. A ghost standing in a portal for 100 ticks stays put; on the 101st
 * it moves to the ghost zone, keeping the portal's block coordinates one block up, and a matching
 * portal is built there. Helpers build portals at fresh positions, spawn ghosts, read the portal
 * timer capability and check all nine parts. The two worlds and the nextX counter are shared by
 * every test, and each test removes its ghost at the end.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.blocks.PortalBlock;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IPortalTimer;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;

class PortalTravelTest {
    static ServerWorld overworld;
    static ServerWorld ghostZone;
    /**
     * Each buildPortal subtracts 20 before use, so portals sit at x = -1020, -1040 and so on.
     * Portals in the shared worlds never overlap, whatever order the tests run in.
     */
    static int nextX = -1000;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
        overworld = ExampleHost.server.func_71218_a(World.field_234918_g_);
        ghostZone = ExampleHost.server.func_71218_a(DannyPhantom.GHOST_ZONE);
    }

    /** Part p of a 3x3 portal whose top row starts at topCorner: columns east (X) or north (Z), rows down. */
    static BlockPos part(BlockPos topCorner, Direction.Axis axis, int p) {
        // p % 3 picks the column and p / 3 the row counted down. For example, p = 7 gives column 1
        // and row 2, the bottom middle; p = 5 gives column 2 and row 1.
        BlockPos column = axis == Direction.Axis.X ? topCorner.func_177965_g(p % 3) : topCorner.func_177964_d(p % 3);
        return column.func_177979_c(p / 3);
    }

    static BlockPos buildPortal(ServerWorld world, Direction.Axis axis) {
        // The top row is at y = 66, so the bottom row, where ghosts stand, is at y = 64.
        BlockPos topCorner = new BlockPos(nextX -= 20, 66, 0);
        for (int p = 0; p < 9; p++) {
            // Every part's state carries its own PART index and AXIS; assertPortal later checks
            // that the destination copy keeps both.
            world.func_175656_a(part(topCorner, axis, p), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PortalBlock.PART, p).func_206870_a(PortalBlock.AXIS, axis));
        }
        return topCorner;
    }

    static EntityGhost ghostAt(ServerWorld world, BlockPos pos) {
        EntityGhost ghost = ModEntities.GHOST.get().func_200721_a(world);
        // Centres the ghost on the block in x and z, with its feet at the block's y.
        ghost.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        world.func_217376_c(ghost);
        return ghost;
    }

    static IPortalTimer timer(EntityGhost ghost) {
        // Gives null when the capability is absent, so a missing timer shows up as a
        // NullPointerException in the test and not as an assertion failure.
        return ghost.getCapability(DPCapProvider.PORTAL_TIMER_CAP).orElse(null);
    }

    static void assertPortal(ServerWorld world, BlockPos topCorner, Direction.Axis axis) {
        for (int p = 0; p < 9; p++) {
            BlockState state = world.func_180495_p(part(topCorner, axis, p));
            assertEquals(ModBlocks.PORTAL.get(), state.func_177230_c(), "part " + p);
            assertEquals(p, state.func_177229_b(PortalBlock.PART));
            assertEquals(axis, state.func_177229_b(PortalBlock.AXIS));
        }
    }

    @Test
    void aGhostInThePortalGoesToTheGhostZoneAndBack() {
        BlockPos topCorner = buildPortal(overworld, Direction.Axis.X);
        BlockPos bottomMiddle = part(topCorner, Direction.Axis.X, 7);
        EntityGhost ghost = ghostAt(overworld, bottomMiddle);
        // At 100 ticks the timer reads 100 and the ghost has not moved; the single tick after that
        // is the one that sends it.
        ExampleHost.tick(100);
        assertSame(overworld, ghost.field_70170_p);
        assertEquals(100, timer(ghost).getTimer());
        ExampleHost.tick(1);
        assertSame(ghostZone, ghost.field_70170_p);
        // The ghost zone looks the id up and finds the same object, so this entity instance was
        // moved, not copied.
        assertSame(ghost, ghostZone.func_73045_a(ghost.func_145782_y()));
        // The arrival position uses the plain block x and z, without the 0.5 offset the ghost
        // started with, and lies one block above the bottom row.
        assertEquals(bottomMiddle.func_177958_n(), ghost.func_226277_ct_());
        assertEquals(bottomMiddle.func_177956_o() + 1, ghost.func_226278_cu_());
        assertEquals(bottomMiddle.func_177952_p(), ghost.func_226281_cx_());
        assertPortal(ghostZone, topCorner, Direction.Axis.X);
        // 150 ticks in the arrival portal, well past the 100-tick threshold.
        ExampleHost.tick(150);
        assertSame(ghostZone, ghost.field_70170_p, "standing in the arrival portal does not send it back");

        // Moving five blocks east takes the ghost off the portal; one tick there clears the
        // teleported flag, and only then do 101 ticks back on the portal send it home.
        ghost.func_70107_b(bottomMiddle.func_177958_n() + 5.5D, bottomMiddle.func_177956_o(), bottomMiddle.func_177952_p());
        ExampleHost.tick(1);
        assertFalse(timer(ghost).isTeleported());
        ghost.func_70107_b(bottomMiddle.func_177958_n() + 0.5D, bottomMiddle.func_177956_o(), bottomMiddle.func_177952_p() + 0.5D);
        ExampleHost.tick(101);
        assertSame(overworld, ghost.field_70170_p);
        // Removes the ghost so it does not keep ticking in the shared worlds during later tests.
        ghost.func_70106_y();
    }

    @Test
    void leavingThePortalResetsTheTimer() {
        BlockPos topCorner = buildPortal(overworld, Direction.Axis.Z);
        EntityGhost ghost = ghostAt(overworld, part(topCorner, Direction.Axis.Z, 4));
        ExampleHost.tick(60);
        assertEquals(60, timer(ghost).getTimer());
        // x + 4.5 and y = 60 lie outside the portal, which spans three columns and rows 64 to 66,
        // so a single tick away drops the timer from 60 to 0.
        ghost.func_70107_b(topCorner.func_177958_n() + 4.5D, 60.0D, topCorner.func_177952_p());
        ExampleHost.tick(1);
        assertEquals(0, timer(ghost).getTimer());
        ghost.func_70106_y();
    }

    @Test
    void aZAxisPortalIsRebuiltFromACornerPart() {
        BlockPos topCorner = buildPortal(overworld, Direction.Axis.Z);
        // The ghost starts in part 0, a corner. The destination still gets the full portal at the
        // same top corner, so the whole frame is worked out from any part.
        EntityGhost ghost = ghostAt(overworld, part(topCorner, Direction.Axis.Z, 0));
        ExampleHost.tick(101);
        assertSame(ghostZone, ghost.field_70170_p);
        assertPortal(ghostZone, topCorner, Direction.Axis.Z);
        ghost.func_70106_y();
    }

    @Test
    void noPortalIsBuiltWhereOneStands() {
        BlockPos topCorner = buildPortal(overworld, Direction.Axis.X);
        BlockPos bottomMiddle = part(topCorner, Direction.Axis.X, 7);
        // Puts a lone PART 2 portal block, with its default axis, at the arrival spot in the ghost
        // zone before the trip.
        ghostZone.func_175656_a(bottomMiddle, ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PortalBlock.PART, 2));
        EntityGhost ghost = ghostAt(overworld, bottomMiddle);
        ExampleHost.tick(101);
        assertSame(ghostZone, ghost.field_70170_p);
        // After arrival the existing block keeps PART 2 and the top corner is still air, so no
        // portal was built over the block already there.
        assertEquals(2, ghostZone.func_180495_p(bottomMiddle).func_177229_b(PortalBlock.PART));
        assertEquals(Blocks.field_150350_a, ghostZone.func_180495_p(topCorner).func_177230_c());
        ghost.func_70106_y();
    }

    @Test
    void aSideNeighbourInThePlaneClearsThePortalAFrontOneDoesNot() {
        BlockPos topCorner = buildPortal(overworld, Direction.Axis.X);
        BlockPos west = part(topCorner, Direction.Axis.X, 3);
        BlockState state = overworld.func_180495_p(west);
        // Calls onNeighborChange directly on part 3, the left middle of an X-axis portal, with
        // three neighbour positions. The first two leave the portal whole; the third turns all
        // nine parts to air.
        state.func_177230_c().onNeighborChange(state, overworld, west, west.func_177978_c());
        state.func_177230_c().onNeighborChange(state, overworld, west, west.func_177968_d());
        assertPortal(overworld, topCorner, Direction.Axis.X);
        state.func_177230_c().onNeighborChange(state, overworld, west, west.func_177976_e());
        for (int p = 0; p < 9; p++) assertEquals(Blocks.field_150350_a, overworld.func_180495_p(part(topCorner, Direction.Axis.X, p)).func_177230_c());

        BlockPos zCorner = buildPortal(overworld, Direction.Axis.Z);
        // Part 5 is the right middle of a Z-axis portal. The same check applies: one neighbour
        // offset leaves it, the other clears every part.
        BlockPos north = part(zCorner, Direction.Axis.Z, 5);
        BlockState zState = overworld.func_180495_p(north);
        zState.func_177230_c().onNeighborChange(zState, overworld, north, north.func_177974_f());
        assertPortal(overworld, zCorner, Direction.Axis.Z);
        zState.func_177230_c().onNeighborChange(zState, overworld, north, north.func_177978_c());
        for (int p = 0; p < 9; p++) assertEquals(Blocks.field_150350_a, overworld.func_180495_p(part(zCorner, Direction.Axis.Z, p)).func_177230_c());
    }
}
