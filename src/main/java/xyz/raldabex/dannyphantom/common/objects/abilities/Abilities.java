/*
 * Declares the two ability types and the IS_TRANSFORMED condition, and registers them during the
 * matching registry events on the mod event bus. Each ability type pairs a constructor reference,
 * used as its factory, with the mod id and a name.
 */
package xyz.raldabex.dannyphantom.common.objects.abilities;

import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.GhostPowers;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;
import xyz.raldabex.raldabex.common.abilities.AbilityType;
import xyz.raldabex.raldabex.common.abilities.Condition;

@Mod.EventBusSubscriber(modid = "hudannyphantom", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Abilities {
    /**
     * The constructor reference lets the ability type create a fresh GhostInvisibilityAbility
     * whenever one is needed.
     */
    public static final AbilityType GHOST_INVISIBILITY = new AbilityType(GhostInvisibilityAbility::new, "hudannyphantom", "ghost_invisibility");
    public static final AbilityType INTANGIBILITY = new AbilityType(IntangibilityAbility::new, "hudannyphantom", "intangibility");

    @SubscribeEvent
    public static void registerAbilityTypes(RegistryEvent.Register<AbilityType> e) {
        e.getRegistry().register(INTANGIBILITY);
        e.getRegistry().register(GHOST_INVISIBILITY);
    }

    /**
     * The condition passes only when the capability is present, the transform progress equals
     * GhostPowers.MAX_TRANSFORMATION_PROGRESS, and isTransformed() is true. Any one of these
     * failing returns false.
     */
    public static final Condition IS_TRANSFORMED = new Condition((player, e) -> {
        LazyOptional<IGhostPowers> powers = player.getCapability(DPCapProvider.GHOST_POWERS_CAP);
        // The progress is truncated to int before comparing, so a fractional value just short of
        // the maximum truncates below it and fails.
        if(powers.isPresent() && (int)powers.orElse(null).getTransformProgress() == GhostPowers.MAX_TRANSFORMATION_PROGRESS)
            return powers.orElse(null).isTransformed();
        return false;
    }, "hudannyphantom", "is_transformed");

    @SubscribeEvent
    public static void registerCondition(RegistryEvent.Register<Condition> event) {
        // The condition is registered in its own event, separate from the ability types.
        event.getRegistry().register(IS_TRANSFORMED);
    }
}
