/*
 * Tests the mod's world content in the world that ExampleHost starts: ghost-block collision per
 * entity, ghost fire, ecto grass spreading, ghost plants, the ghost mob, and the ecto blast
 * projectile. Each test that places blocks takes its own spot from freshSpot(), so nothing it
 * builds overlaps another test's blocks. player() and ghostPlayer() build plain or ghost-powered
 * players in that world. rolling() pins the random source so a random tick picks a known outcome.
 * Tests that need time pass call ExampleHost.tick, which advances both server and client.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityEctoBlaster;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

class GhostWorldTest {
    static final ResourceLocation GHOST = new ResourceLocation(DannyPhantom.MOD_ID, "ghost");
    static ServerWorld world;
    /**
     * Changed only by freshSpot. Starting far out keeps the test spots apart from where
     * ExampleHost put its player.
     */
    static int nextX = 3000;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
        world = ExampleHost.server.func_71218_a(World.field_234918_g_);
    }

    static BlockPos freshSpot() {
        // Each call moves 20 blocks along x: the first spot is (3020, 64, 0), the next (3040, 64,
        // 0). The gap keeps every neighbour a test touches inside its own spot.
        return new BlockPos(nextX += 20, 64, 0);
    }

    static ServerPlayerEntity player() {
        // A random UUID makes each call a distinct player, so powers set on one never leak into
        // another or into ExampleHost.player.
        ServerPlayerEntity player = new ServerPlayerEntity(ExampleHost.server, world, new GameProfile(UUID.randomUUID(), "other"));
        world.func_217376_c(player);
        return player;
    }

    static Random rolling(int value) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // The bound is ignored, so every draw returns the same value. rolling(5) makes any
                // choice among n options pick option 5, provided 5 < n.
                return value;
            }
        };
    }

    static boolean collides(Block block, Entity entity) {
        BlockState state = block.func_176223_P();
        // The shape is asked for at a fixed position. A null entity uses the entity-free selection
        // context, which the ghost-block test expects to let things through.
        return !block.func_220071_b(state, world, new BlockPos(0, 64, 0), entity == null ? ISelectionContext.func_216377_a() : ISelectionContext.func_216374_a(entity)).func_197766_b();
    }

    static PlayerEntity ghostPlayer(boolean transformed, boolean intangible) {
        ServerPlayerEntity player = player();
        HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(GHOST));
        // The capability is assumed present. The superpower was just set, and orElse(null) would
        // turn a missing capability into a NullPointerException here.
        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null).setTransformed(transformed);
        // Intangibility is kept by the raldabex player capability, apart from the mod's
        // transformed flag.
        HUPlayer.getCap(player).setIntangible(intangible);
        return player;
    }

    @Test
    void ghostBlocksStopOnlyGhostsGhostBlockItemsAndPlayersInTheMatchingGhostState() {
        Function<Block, Entity> item = block -> new ItemEntity(world, 0, 64, 0, new ItemStack(block.func_199767_j()));
        for (Block block : Arrays.asList(ModBlocks.ECTO_DIRT.get(), ModBlocks.ECTO_STONE.get(), ModBlocks.ECTO_COBBLESTONE.get(), ModBlocks.ECTO_GRASS.get())) {
            assertTrue(collides(block, ModEntities.GHOST.get().func_200721_a(world)));
            // A block item is stopped only when its block is a ghost block: the ecto stone item
            // collides and the wired titanium one passes.
            assertTrue(collides(block, item.apply(ModBlocks.ECTO_STONE.get())));
            assertFalse(collides(block, item.apply(ModBlocks.WIRED_TITANIUM.get())));
            assertFalse(collides(block, player()));
            assertTrue(collides(block, ghostPlayer(true, false)));
            assertFalse(collides(block, ghostPlayer(true, true)));
            assertTrue(collides(block, ghostPlayer(false, true)));
            assertFalse(collides(block, ghostPlayer(false, false)));
            assertFalse(collides(block, null));
        }
    }

    @Test
    void fireOnAGhostBlockBecomesGhostFireThatStaysOnlyOnEctoGround() {
        BlockPos pos = freshSpot();
        world.func_175656_a(pos, ModBlocks.ECTO_DIRT.get().func_176223_P());
        // Placing this vanilla block on top of ecto dirt turns it into GHOST_FIRE as it is set.
        world.func_175656_a(pos.func_177984_a(), Blocks.field_150480_ab.func_176223_P());
        assertEquals(ModBlocks.GHOST_FIRE.get(), world.func_180495_p(pos.func_177984_a()).func_177230_c());
        BlockState dirt = world.func_180495_p(pos);
        // The dirt burns only from its upper face, which is the face the fire sits on.
        assertTrue(dirt.func_177230_c().isFlammable(dirt, world, pos, Direction.UP));
        assertFalse(dirt.func_177230_c().isFlammable(dirt, world, pos, Direction.NORTH));

        for (Block ground : Arrays.asList(ModBlocks.ECTO_STONE.get(), ModBlocks.ECTO_GRASS.get(), ModBlocks.ECTO_DIRT.get(), ModBlocks.ECTO_COBBLESTONE.get(), Blocks.field_150350_a)) {
            // The fire is placed first and the ground swapped under it, so this checks how the
            // fire reacts when its ground changes.
            world.func_175656_a(pos.func_177984_a(), ModBlocks.GHOST_FIRE.get().func_176223_P());
            world.func_175656_a(pos, ground.func_176223_P());
            // Ecto stone, grass and dirt keep the fire. On ecto cobblestone and on the last ground
            // (Blocks.field_150350_a), the spot turns into that same field_150350_a block.
            boolean valid = ground != ModBlocks.ECTO_COBBLESTONE.get() && ground != Blocks.field_150350_a;
            assertEquals(valid ? ModBlocks.GHOST_FIRE.get() : Blocks.field_150350_a, world.func_180495_p(pos.func_177984_a()).func_177230_c(), ground.toString());
        }
    }

    @Test
    void ectoGrassSpreadsToEachOfItsTwelveTargetsAndRevertsUnderASolidBlock() {
        BlockPos[] targets = new BlockPos[12];
        for (int k = 0; k < 12; k++) {
            BlockPos pos = freshSpot();
            // k % 4 picks one of the four side neighbours.
            BlockPos side = k % 4 == 0 ? pos.func_177968_d() : k % 4 == 1 ? pos.func_177978_c() : k % 4 == 2 ? pos.func_177974_f() : pos.func_177976_e();
            // k / 4 picks the row: k < 4 stays level, 4..7 is shifted by func_177984_a, and 8..11
            // by func_177977_b. For example, k = 6 is side 2, shifted by func_177984_a.
            targets[k] = k < 4 ? side : k < 8 ? side.func_177984_a() : side.func_177977_b();
            world.func_175656_a(pos, ModBlocks.ECTO_GRASS.get().func_176223_P());
            world.func_175656_a(targets[k], ModBlocks.ECTO_DIRT.get().func_176223_P());
            // rolling(k) makes the grass's random tick pick choice k, so each of the twelve
            // targets is grown over exactly once.
            ModBlocks.ECTO_GRASS.get().func_225542_b_(world.func_180495_p(pos), world, pos, rolling(k));
            assertEquals(ModBlocks.ECTO_GRASS.get(), world.func_180495_p(targets[k]).func_177230_c(), "target " + k);
        }

        BlockPos pos = freshSpot();
        world.func_175656_a(pos, ModBlocks.ECTO_GRASS.get().func_176223_P());
        world.func_175656_a(pos.func_177968_d(), ModBlocks.ECTO_DIRT.get().func_176223_P());
        // An ecto stone block sits on top of the target dirt, and the assertion shows that covered
        // dirt is not grown over.
        world.func_175656_a(pos.func_177968_d().func_177984_a(), ModBlocks.ECTO_STONE.get().func_176223_P());
        ModBlocks.ECTO_GRASS.get().func_225542_b_(world.func_180495_p(pos), world, pos, rolling(0));
        assertEquals(ModBlocks.ECTO_DIRT.get(), world.func_180495_p(pos.func_177968_d()).func_177230_c(), "covered dirt is not grown over");
        // With a solid block now on the grass itself, the same random tick turns the grass back
        // into ecto dirt.
        world.func_175656_a(pos.func_177984_a(), ModBlocks.ECTO_STONE.get().func_176223_P());
        ModBlocks.ECTO_GRASS.get().func_225542_b_(world.func_180495_p(pos), world, pos, rolling(0));
        assertEquals(ModBlocks.ECTO_DIRT.get(), world.func_180495_p(pos).func_177230_c());
    }

    @Test
    void ghostGrassStandsOnlyOnEctoGround() {
        BlockPos pos = freshSpot();
        for (Block plant : Arrays.asList(ModBlocks.GHOST_GRASS.get(), ModBlocks.GHOST_GRASS_TALL.get())) {
            for (Block ground : Arrays.asList(ModBlocks.ECTO_GRASS.get(), ModBlocks.ECTO_DIRT.get(), ModBlocks.ECTO_STONE.get(), ModBlocks.ECTO_COBBLESTONE.get(), Blocks.field_150350_a)) {
                // Ecto grass is put down first so the plant can be placed. The ground is then
                // swapped underneath, which tests whether the plant survives the change.
                world.func_175656_a(pos.func_177977_b(), ModBlocks.ECTO_GRASS.get().func_176223_P());
                world.func_175656_a(pos, plant.func_176223_P());
                world.func_175656_a(pos.func_177977_b(), ground.func_176223_P());
                // Same ground rule as ghost fire: the plant stays on ecto grass, dirt and stone,
                // and on cobblestone or the last ground it turns into Blocks.field_150350_a.
                boolean valid = ground != ModBlocks.ECTO_COBBLESTONE.get() && ground != Blocks.field_150350_a;
                assertEquals(valid ? plant : Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c(), plant + " on " + ground);
            }
        }
    }

    @Test
    void theGhostFliesHuntsAndGivesItsPlayerKillerGhostExperience() {
        EntityGhost ghost = ModEntities.GHOST.get().func_200721_a(world);
        assertInstanceOf(FlyingMovementController.class, ghost.func_70605_aq());
        // The four goals are one melee attack, two LookAtGoal and one other goal. The target
        // selector holds a hurt-by goal and a nearest-PlayerEntity goal.
        assertEquals(4, ghost.field_70714_bg.goals.size());
        assertTrue(ghost.field_70714_bg.goals.keySet().stream().anyMatch(MeleeAttackGoal.class::isInstance));
        assertEquals(2, ghost.field_70714_bg.goals.keySet().stream().filter(LookAtGoal.class::isInstance).count());
        assertTrue(ghost.field_70715_bh.goals.keySet().stream().anyMatch(HurtByTargetGoal.class::isInstance));
        assertTrue(ghost.field_70715_bh.goals.keySet().stream().anyMatch(goal -> goal instanceof NearestAttackableTargetGoal && ((NearestAttackableTargetGoal<?>) goal).field_75307_b == PlayerEntity.class));
        assertTrue(ghost.func_213380_a(world, SpawnReason.NATURAL));

        // The hunter has the ghost superpower but is neither transformed nor intangible; having
        // the power is enough to earn the experience.
        PlayerEntity hunter = ghostPlayer(false, false);
        ghost.func_70097_a(DamageSource.func_76365_a(hunter), 50.0F);
        assertFalse(ghost.func_70089_S());
        // One kill adds 10 experience to the hunter's ghost superpower level.
        assertEquals(10, HUPlayer.getCap(hunter).getSuperpowerLevels().get(GHOST).getExperience());

        PlayerEntity plain = player();
        ModEntities.GHOST.get().func_200721_a(world).func_70097_a(DamageSource.func_76365_a(plain), 50.0F);
        // A killer without the superpower gets no ghost level entry at all.
        assertNull(HUPlayer.getCap(plain).getSuperpowerLevels().get(GHOST));
        EntityGhost other = ModEntities.GHOST.get().func_200721_a(world);
        // A death with no player behind it still kills the ghost and credits no one.
        other.func_70097_a(new DamageSource("generic"), 50.0F);
        assertFalse(other.func_70089_S());
    }

    @Test
    void theEctoBlastHitsForFiveAndVanishesOrExpiresOnItsHundredthTick() {
        BlockPos pos = freshSpot();
        ServerPlayerEntity shooter = player();
        shooter.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        EntityGhost target = ModEntities.GHOST.get().func_200721_a(world);
        // The target stands 3 blocks along z from the shooter, in the blast's (0, 0, 1) direction.
        target.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 3.5D);
        world.func_217376_c(target);
        // An ecto stone item lies between them. The target still takes the hit, so the blast
        // passes this ghost-block item.
        world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 1.5D, new ItemStack(ModBlocks.ECTO_STONE.get().func_199767_j())));
        EntityEctoBlaster blast = new EntityEctoBlaster(world, shooter, 0.0D, 0.0D, 1.0D);
        world.func_217376_c(blast);
        // The blast ignores damage, so the call reports false.
        assertFalse(blast.func_70097_a(DamageSource.func_76365_a(shooter), 5.0F));
        assertFalse(blast.func_70027_ad());
        ExampleHost.tick(5);
        // The target loses 5 health, dropping to 15, and the blast that hit it is gone.
        assertEquals(15.0F, target.func_110143_aJ());
        assertFalse(blast.func_70089_S());

        // The wired titanium is placed on the walled blast's path, two blocks ahead of where it
        // starts.
        world.func_175656_a(pos.func_177970_e(2).func_177965_g(10), ModBlocks.WIRED_TITANIUM.get().func_176223_P());
        EntityEctoBlaster walled = new EntityEctoBlaster(world, shooter, 0.0D, 0.0D, 1.0D);
        walled.func_70107_b(pos.func_177958_n() + 10.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        world.func_217376_c(walled);
        ExampleHost.tick(3);
        assertFalse(walled.func_70089_S());

        // With zero motion and 20 blocks up, the stray blast hits nothing, so only its lifetime
        // ends it.
        EntityEctoBlaster stray = new EntityEctoBlaster(world, shooter, 0.0D, 0.0D, 0.0D);
        stray.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 20, pos.func_177952_p() + 0.5D);
        world.func_217376_c(stray);
        ExampleHost.tick(99);
        assertTrue(stray.func_70089_S());
        // After 99 ticks it is still there; the hundredth tick removes it.
        ExampleHost.tick(1);
        assertFalse(stray.func_70089_S());
    }
}
