/*
 * Exercises ghost-power features on the server and world that ExampleHost provides, started once
 * before the class runs. One test checks the intangibility ability's two action types; another
 * drives the shared ExampleHost.player through the ghost superpower, the transform key and the
 * ability key; others check the is_transformed condition, when damage reaches an intangible player
 * and which entities pass through blocks. The remaining tests make their own players.
 */
package xyz.raldabex.dannyphantom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import xyz.raldabex.dannyphantom.common.objects.abilities.IntangibilityAbility;
import xyz.raldabex.dannyphantom.common.objects.abilities.suit.DPSuitTypes;
import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityEctoBlaster;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;
import xyz.raldabex.raldabex.Raldabex;
import xyz.raldabex.raldabex.common.abilities.Condition;
import xyz.raldabex.raldabex.common.abilities.JSONAbility;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

class AbilitiesTest {
    static ServerWorld world;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        ExampleHost.start();
        world = ExampleHost.server.func_71218_a(World.field_234918_g_);
    }

    /**
     * A new player with a random UUID, added to the world, so players from separate calls never
     * share an identity.
     */
    static ServerPlayerEntity player() {
        ServerPlayerEntity player = new ServerPlayerEntity(ExampleHost.server, world, new GameProfile(UUID.randomUUID(), "other"));
        world.func_217376_c(player);
        return player;
    }

    static IntangibilityAbility intangibility(JSONAbility.ActionType actionType) {
        // Creates the ability from the type registered under the mod id and intangibility; the
        // cast fails if that type makes any other class.
        IntangibilityAbility ability = (IntangibilityAbility) Raldabex.ABILITY_TYPES.getValue(new ResourceLocation(DannyPhantom.MOD_ID, "intangibility")).create();
        ability.actionType = actionType;
        return ability;
    }

    static boolean intangible(PlayerEntity player) {
        return HUPlayer.getCap(player).isIntangible();
    }

    static IGhostPowers powers(Entity entity) {
        // An entity without the capability gives null, so a later call on the result would throw.
        return entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).orElse(null);
    }

    @Test
    void intangibilityFollowsItsActionType() {
        PlayerEntity player = player();
        // CONSTANT: intangible from activation until deactivation.
        IntangibilityAbility constant = intangibility(JSONAbility.ActionType.CONSTANT);
        constant.onActivated(player);
        assertTrue(intangible(player));
        constant.onDeactivated(player);
        assertFalse(intangible(player));

        // HELD: activation alone leaves it off, and each action call flips it, as key down then
        // key up would.
        IntangibilityAbility held = intangibility(JSONAbility.ActionType.HELD);
        held.onActivated(player);
        assertFalse(intangible(player));
        held.action(player);
        assertTrue(intangible(player), "key down");
        held.action(player);
        assertFalse(intangible(player), "key up");
    }

    static void pressAbilityKey() {
        // Press then release, each followed by an input event with the same key code and action 1
        // then 0, so listeners see both edges.
        Raldabex.ABILITY_KEY.func_225593_a_(true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(86, 0, 1, 0));
        Raldabex.ABILITY_KEY.func_225593_a_(false);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(86, 0, 0, 0));
    }

    @Test
    void theGhostPowerMakesItsPlayerInvisibleWhileTransformedAndIntangibleOnTheAbilityKey() {
        ServerPlayerEntity player = ExampleHost.player;
        HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(GhostPowersTest.GHOST));
        // One tick passes after granting the power, before any check.
        ExampleHost.tick(1);
        assertFalse(player.func_82150_aj());
        pressAbilityKey();
        assertFalse(intangible(player), "intangibility waits for the full transformation");

        GhostPowersTest.pressTransformKey();
        // 21 ticks: the condition test below shows 10 ticks reach only half way and 20 finish, so
        // one more leaves margin.
        ExampleHost.tick(21);
        assertTrue(player.func_82150_aj());
        pressAbilityKey();
        assertTrue(intangible(player));
        ExampleHost.tick(1);
        // post returns true when a listener cancels the event.
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderBlockOverlayEvent(Minecraft.func_71410_x().field_71439_g)), "the client sees no in-block overlay");
        pressAbilityKey();
        assertFalse(intangible(player), "each use flips it");

        // Turns intangibility back on so the untransform below shows it is cleared.
        pressAbilityKey();
        GhostPowersTest.pressTransformKey();
        ExampleHost.tick(1);
        assertFalse(intangible(player), "off once untransformed");
        assertFalse(player.func_82150_aj());
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderBlockOverlayEvent(Minecraft.func_71410_x().field_71439_g)));

        // Transform and turn intangibility on again, this time ending it by removing the power.
        GhostPowersTest.pressTransformKey();
        ExampleHost.tick(21);
        pressAbilityKey();
        HUPackSuperpowers.removeSuperpower(player);
        ExampleHost.tick(1);
        assertFalse(intangible(player), "off once the power is gone");
        assertFalse(player.func_82150_aj());
        ExampleHost.tick(25);
    }

    @Test
    void isTransformedHoldsOnlyWhenFullyTransformed() {
        Condition isTransformed = Raldabex.CONDITIONS.getValue(new ResourceLocation(DannyPhantom.MOD_ID, "is_transformed"));
        ServerPlayerEntity player = player();
        HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(new ResourceLocation(DannyPhantom.MOD_ID, "ghost")));
        assertFalse(isTransformed.isFulfilled(player, null));
        // setTransformed only starts the transition; the condition holds after 20 ticks in all,
        // not after 10.
        powers(player).setTransformed(true);
        ExampleHost.tick(10);
        assertFalse(isTransformed.isFulfilled(player, null), "half way");
        ExampleHost.tick(10);
        assertTrue(isTransformed.isFulfilled(player, null));
        // An unregistered player whose every capability lookup is empty, checking the condition
        // with no ghost powers present.
        PlayerEntity withoutPowers = new ServerPlayerEntity(ExampleHost.server, world, new GameProfile(UUID.randomUUID(), "bare")) {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                return LazyOptional.empty();
            }
        };
        assertFalse(isTransformed.isFulfilled(withoutPowers, null));
    }

    @Test
    void anIntangiblePlayerIsHurtOnlyByAnIntangibleAttacker() {
        ServerPlayerEntity target = player();
        ServerPlayerEntity attacker = player();
        // Each hit is 2.0 damage from a player source; the return value says whether it landed.
        assertTrue(target.func_70097_a(DamageSource.func_76365_a(attacker), 2.0F), "neither intangible");
        HUPlayer.getCap(target).setIntangible(true);
        assertFalse(target.func_70097_a(DamageSource.func_76365_a(attacker), 2.0F), "target only");
        // A freshly made ghost entity as the source is also refused.
        assertFalse(target.func_70097_a(DamageSource.func_188403_a(null, ModEntities.GHOST.get().func_200721_a(world)), 2.0F), "a mob has no intangibility");
        HUPlayer.getCap(attacker).setIntangible(true);
        assertTrue(target.func_70097_a(DamageSource.func_76365_a(attacker), 2.0F), "both");
        // Two hits landed, so 20 - 2 - 2 = 16, from a new player's 20 health.
        assertEquals(16.0F, target.func_110143_aJ());
    }

    @Test
    void ghostsBlastsAndGhostBlockItemsPassThroughBlocks() {
        // A separate world whose single tick covers only these six entities.
        ServerWorld far = new ServerWorld(ExampleHost.server, World.field_234918_g_);
        // Expected to pass through: a ghost, a blast at y 300 and a dropped ecto grass item.
        Entity[] through = {ModEntities.GHOST.get().func_200721_a(far), new EntityEctoBlaster(far, 0, 300, 0, 0, 0, 0), new ItemEntity(far, 0, 64, 0, new ItemStack(ModBlocks.ECTO_GRASS.get().func_199767_j()))};
        // Expected to stay solid: dropped control panel and suit boots items, and a player.
        Entity[] stopped = {new ItemEntity(far, 0, 64, 0, new ItemStack(ModBlocks.ECTO_CONTROL_PANEL.get().func_199767_j())), new ItemEntity(far, 0, 64, 0, new ItemStack(DPSuitTypes.WHITE_SUIT.boots)), new ServerPlayerEntity(ExampleHost.server, far, new GameProfile(UUID.randomUUID(), "other"))};
        for (Entity entity : through) far.func_217376_c(entity);
        for (Entity entity : stopped) far.func_217376_c(entity);
        far.tick();
        // field_70145_X set for the first group and clear for the second; the class name labels
        // any failure.
        for (Entity entity : through) assertTrue(entity.field_70145_X, entity.getClass().getSimpleName());
        for (Entity entity : stopped) assertFalse(entity.field_70145_X, entity.getClass().getSimpleName());
    }
}
