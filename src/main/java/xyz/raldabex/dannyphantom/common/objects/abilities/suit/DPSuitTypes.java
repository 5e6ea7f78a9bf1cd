/*
 * Builds three GhostHuntingSuit constants when the class initialises, and passes each one to
 * Suit.registerSuit when the mod event bus delivers RegistryEvent.NewRegistry.
 */
package xyz.raldabex.dannyphantom.common.objects.abilities.suit;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.raldabex.raldabex.common.abilities.suit.Suit;

@Mod.EventBusSubscriber(modid = "hudannyphantom", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DPSuitTypes {
    public static final Suit WHITE_SUIT = new GhostHuntingSuit("white_suit");
    public static final Suit ORANGE_SUIT = new GhostHuntingSuit("orange_suit");
    public static final Suit BLUE_SUIT = new GhostHuntingSuit("blue_suit");

    /**
     * This is static because the class-level annotation subscribes the class, not an instance.
     * Only the event's arrival matters; its argument is never read.
     */
    @SubscribeEvent
    public static void registerSuits(RegistryEvent.NewRegistry e) {
        Suit.registerSuit(WHITE_SUIT);
        Suit.registerSuit(ORANGE_SUIT);
        Suit.registerSuit(BLUE_SUIT);
    }
}
