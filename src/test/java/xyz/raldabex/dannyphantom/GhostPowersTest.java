/*
 * Tests the mod's per-player ghost powers on the game that ExampleHost starts: the transform key,
 * transform progress, expended ghost points, and how that state reaches the client player through
 * ticks, save and load, respawn, clone and joining the world. Every test works on the one shared
 * server player and client player from ExampleHost. untransformed() therefore strips the
 * superpower and ticks before and after each test, and tests that change the suit type set it back
 * to white_suit.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;
import xyz.raldabex.dannyphantom.util.KeyBinds;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

class GhostPowersTest {
    static final ResourceLocation GHOST = new ResourceLocation(DannyPhantom.MOD_ID, "ghost");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
    }

    static IGhostPowers powers(Entity entity) {
        // Null when the entity carries no ghost-powers capability, so assertions on it fail with a
        // NullPointerException rather than a false.
        return entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null);
    }

    static PlayerEntity clientPlayer() {
        // This is the ClientPlayerEntity that ExampleHost.start put on the client; it was given
        // the server player's entity id, which is how synced state finds it.
        return Minecraft.func_71410_x().field_71439_g;
    }

    /** Gives the ghost superpower to the server player; the next tick brings it to the client's. */
    static void giveGhostPower() {
        HUPackSuperpowers.setSuperpower(ExampleHost.player, HUPackSuperpowers.getSuperpower(GHOST));
        // One tick is needed because the superpower only reaches the client player on a tick, as
        // the first test's opening assertion relies on.
        ExampleHost.tick(1);
    }

    /**
     * Running both before and after each test means no test starts with leftover state, even when
     * the one before it failed midway.
     */
    @BeforeEach
    @AfterEach
    void untransformed() {
        HUPackSuperpowers.removeSuperpower(ExampleHost.player);
        // Progress moves 0.05 per tick, and a lost power is noticed only after that tick's step,
        // so 25 ticks take it from 1.0 to 0 (one step of lag plus 20 steps) with a few to spare.
        ExampleHost.tick(25);
    }

    static void pressTransformKey() {
        KeyBinds.TRANSFORM.func_225593_a_(true);
        // The handler only acts while the binding reads as pressed, so the key is held across the
        // posted event and released right after it.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(71, 0, 1, 0));
        KeyBinds.TRANSFORM.func_225593_a_(false);
    }

    @Test
    void theTransformKeyTogglesTheServerPlayerAndTheClientFollows() {
        giveGhostPower();
        assertTrue(HUPackSuperpowers.hasSuperpower(clientPlayer(), GHOST), "the client follows the server");
        pressTransformKey();
        // The press reaches the server at once, without a tick, so the flag can be checked
        // straight away.
        assertTrue(powers(ExampleHost.player).isTransformed());
        ExampleHost.tick(10);
        // After 10 ticks at 0.05 per tick, progress is 10 × 0.05 = 0.5.
        assertEquals(0.5F, powers(ExampleHost.player).getTransformProgress(), 0.001F);
        assertTrue(powers(clientPlayer()).isTransformed());
        // The wider tolerance lets the client's copy lag the server's by about one tick, which is
        // one 0.05 step.
        assertEquals(0.5F, powers(clientPlayer()).getTransformProgress(), 0.06F);
        pressTransformKey();
        assertFalse(powers(ExampleHost.player).isTransformed());
    }

    @Test
    void withoutTheSuperpowerTheKeySendsNothing() {
        // No tick follows, so the client player doesn't have the superpower yet; the key press is
        // judged on the client, which sends nothing.
        HUPackSuperpowers.setSuperpower(ExampleHost.player, HUPackSuperpowers.getSuperpower(GHOST));
        pressTransformKey();
        assertFalse(powers(ExampleHost.player).isTransformed());
    }

    @Test
    void progressIsClampedAndLosingThePowerWindsItBack() {
        giveGhostPower();
        powers(ExampleHost.player).setTransformed(true);
        // Thirty ticks would give 1.5 unclamped; the value stops at 1.0.
        ExampleHost.tick(30);
        assertEquals(1.0F, powers(ExampleHost.player).getTransformProgress());
        HUPackSuperpowers.removeSuperpower(ExampleHost.player);
        ExampleHost.tick(1);
        assertFalse(powers(ExampleHost.player).isTransformed());
        // The tick that removes the power still steps forward first, and 1.0 is clamped, so
        // progress stays at 1.0.
        assertEquals(1.0F, powers(ExampleHost.player).getTransformProgress(), "the power is checked after the step");
        ExampleHost.tick(1);
        assertEquals(0.95F, powers(ExampleHost.player).getTransformProgress(), 0.001F);
        ExampleHost.tick(30);
        // Thirty steps down from 0.95 would reach −0.55 unclamped; the value stops at 0.
        assertEquals(0.0F, powers(ExampleHost.player).getTransformProgress());
    }

    @Test
    void expendedGhostPointsAddUp() {
        // Points are never reset between tests, so the check is relative to the starting value and
        // not to zero.
        int before = powers(ExampleHost.player).getExpendedGhostPoints();
        powers(ExampleHost.player).expendGhostPoints(3);
        powers(ExampleHost.player).expendGhostPoints(4);
        assertEquals(before + 7, powers(ExampleHost.player).getExpendedGhostPoints());
    }

    @Test
    void powerTransformedAndTypeSurviveSaveAndLoadAndRespawn() {
        giveGhostPower();
        HUPlayer.getCap(ExampleHost.player).getSuperpowerLevels().get(GHOST).increaseExperience(10);
        powers(ExampleHost.player).setTransformed(true);
        powers(ExampleHost.player).setTransformType("blue_suit");
        ServerPlayerEntity loaded = new ServerPlayerEntity(ExampleHost.server, ExampleHost.player.func_71121_q(), new GameProfile(UUID.randomUUID(), "loaded"));
        // The copy goes through serialized NBT into a new player with another profile, so only
        // saved data can carry the superpower, its experience, the flag and the type.
        loaded.deserializeNBT(ExampleHost.player.serializeNBT());
        assertTrue(HUPackSuperpowers.hasSuperpower(loaded, GHOST));
        assertEquals(10, HUPlayer.getCap(loaded).getSuperpowerLevels().get(GHOST).getExperience());
        assertTrue(powers(loaded).isTransformed());
        assertEquals("blue_suit", powers(loaded).getTransformType());

        // This respawn replaces the shared player with a new object, so ExampleHost.player is
        // pointed at it and the later tests and ticks use it.
        ServerPlayerEntity respawned = ExampleHost.server.respawn(ExampleHost.player, false);
        assertNotSame(ExampleHost.player, respawned);
        ExampleHost.player = respawned;
        assertEquals("blue_suit", powers(respawned).getTransformType());
        // The client already has the type without a tick, so the respawn itself sends it.
        assertEquals("blue_suit", powers(clientPlayer()).getTransformType(), "the respawn sends the state");
        ExampleHost.tick(1);
        assertTrue(HUPackSuperpowers.hasSuperpower(respawned, GHOST));
        assertTrue(powers(respawned).isTransformed(), "the kept power keeps the transformation");
        // Sets back the suit type that the clone and join tests expect to find on the client.
        powers(respawned).setTransformType("white_suit");
    }

    @Test
    void onlyANonDeathCloneSendsTheStateAtOnce() {
        ServerPlayerEntity clone = new ServerPlayerEntity(ExampleHost.server, ExampleHost.player.func_71121_q(), ExampleHost.player.func_146103_bH());
        // Giving the clone the client player's entity id makes any state it sends land on the
        // client player.
        clone.func_145769_d(clientPlayer().func_145782_y());
        powers(ExampleHost.player).setTransformType("orange_suit");
        // The third argument is Forge's wasDeath flag. A death clone copies the type but doesn't
        // send it, so the client keeps white_suit.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, ExampleHost.player, true));
        assertEquals("orange_suit", powers(clone).getTransformType());
        assertEquals("white_suit", powers(clientPlayer()).getTransformType());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, ExampleHost.player, false));
        assertEquals("orange_suit", powers(clientPlayer()).getTransformType());
        // Resets the type, and the tick then sends white_suit back to the client.
        powers(ExampleHost.player).setTransformType("white_suit");
        ExampleHost.tick(1);
    }

    @Test
    void joiningTheWorldSendsTheStateToEveryone() {
        ServerPlayerEntity joining = new ServerPlayerEntity(ExampleHost.server, ExampleHost.player.func_71121_q(), ExampleHost.player.func_146103_bH());
        joining.func_145769_d(clientPlayer().func_145782_y());
        powers(joining).setTransformType("blue_suit");
        // Adding the player to the world sends its state at once, with no tick.
        joining.func_71121_q().func_217376_c(joining);
        assertEquals("blue_suit", powers(clientPlayer()).getTransformType());
        joining.func_71121_q().removeEntity(joining);
        ExampleHost.player.func_71121_q().func_217376_c(ExampleHost.player);
        ExampleHost.tick(1);
        // After the real player is added back, a single tick overwrites the joining player's
        // blue_suit.
        assertEquals("white_suit", powers(clientPlayer()).getTransformType(), "every tick sends the state");
    }
}
