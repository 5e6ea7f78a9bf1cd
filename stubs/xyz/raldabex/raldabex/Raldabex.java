// Replacement for the raldabex library mod (mod id raldabex): its registries (ability types, conditions), its titanium
// block, the items of registered suits, its player capability, attached to every player, and HUCancelBlockCollision.
package xyz.raldabex.raldabex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import xyz.raldabex.raldabex.common.abilities.AbilityType;
import xyz.raldabex.raldabex.common.abilities.Condition;
import xyz.raldabex.raldabex.common.abilities.suit.Suit;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.capabilities.HUPlayerProvider;
import xyz.raldabex.raldabex.common.capabilities.IHUPlayer;
import xyz.raldabex.raldabex.common.events.HUCancelBlockCollision;
import xyz.raldabex.raldabex.common.objects.blocks.HUBlocks;

@Mod(Raldabex.MOD_ID)
@Mod.EventBusSubscriber(modid = Raldabex.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Raldabex {
    public static final String MOD_ID = "raldabex";
    public static IForgeRegistry<AbilityType> ABILITY_TYPES;
    public static IForgeRegistry<Condition> CONDITIONS;

    public Raldabex() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public static void newRegistries(RegistryEvent.NewRegistry event) {
        ABILITY_TYPES = new ForgeRegistry<>(AbilityType.class);
        CONDITIONS = new ForgeRegistry<>(Condition.class);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        HUBlocks.TITANIUM = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName(MOD_ID, "titanium");
        event.getRegistry().register(HUBlocks.TITANIUM);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (Suit suit : Suit.SUITS) suit.registerItems(event.getRegistry());
    }

    private void setup(FMLCommonSetupEvent event) {
        CapabilityManager.INSTANCE.register(IHUPlayer.class, new Capability.IStorage<IHUPlayer>() {
            @Override
            public INBT writeNBT(Capability<IHUPlayer> capability, IHUPlayer instance, Direction side) {
                return null;
            }

            @Override
            public void readNBT(Capability<IHUPlayer> capability, IHUPlayer instance, Direction side, INBT nbt) {
            }
        }, HUPlayer::new);
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) event.addCapability(new ResourceLocation(MOD_ID, "player"), new HUPlayerProvider());
    }

    /** Where the library checks each entity's block collisions: a cancelled HUCancelBlockCollision lets it through (noClip). */
    @SubscribeEvent
    public void checkBlockCollisions(TickEvent.WorldTickEvent event) {
        for (Entity entity : event.world.getEntities()) entity.field_70145_X = MinecraftForge.EVENT_BUS.post(new HUCancelBlockCollision(entity));
    }
}
