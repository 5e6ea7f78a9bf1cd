// Replacement for the raldabex library mod (mod id raldabex): its registries (ability types, conditions), its titanium
// block, the items of registered suits, its player capability, attached to every player, saved, copied on clone and
// synced to the clients, each player's abilities run on its server tick, the ability key, and HUCancelBlockCollision.
package xyz.raldabex.raldabex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import org.lwjgl.glfw.GLFW;

import xyz.raldabex.raldabex.common.abilities.AbilityType;
import xyz.raldabex.raldabex.common.abilities.Condition;
import xyz.raldabex.raldabex.common.abilities.suit.Suit;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.capabilities.HUPlayerProvider;
import xyz.raldabex.raldabex.common.capabilities.IHUPlayer;
import xyz.raldabex.raldabex.common.capabilities.ability.HUAbilityCap;
import xyz.raldabex.raldabex.common.events.HUCancelBlockCollision;
import xyz.raldabex.raldabex.common.objects.blocks.HUBlocks;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;
import xyz.raldabex.raldabex.hupacks.SuperpowerLevel;
import xyz.raldabex.raldabex.network.MessageAbilityKey;
import xyz.raldabex.raldabex.network.MessageSyncHUPlayer;

@Mod(Raldabex.MOD_ID)
@Mod.EventBusSubscriber(modid = Raldabex.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Raldabex {
    public static final String MOD_ID = "raldabex";
    public static IForgeRegistry<AbilityType> ABILITY_TYPES;
    public static IForgeRegistry<Condition> CONDITIONS;
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(new ResourceLocation(MOD_ID, "main"), () -> "1", "1"::equals, "1"::equals);
    public static final KeyBinding ABILITY_KEY = new KeyBinding("key.raldabex.ability", GLFW.GLFW_KEY_V, "key.categories.raldabex");
    private boolean abilityKeyDown;

    public Raldabex() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
            MinecraftForge.EVENT_BUS.addListener(this::onKeyInput);
        });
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
                CompoundNBT nbt = new CompoundNBT();
                nbt.func_74757_a("intangible", instance.isIntangible());
                if (instance.getSuperpower() != null) nbt.func_74778_a("superpower", instance.getSuperpower().getRegistryName().toString());
                CompoundNBT levels = new CompoundNBT();
                instance.getSuperpowerLevels().forEach((name, level) -> levels.func_74768_a(name.toString(), level.getExperience()));
                nbt.func_218657_a("levels", levels);
                return nbt;
            }

            @Override
            public void readNBT(Capability<IHUPlayer> capability, IHUPlayer instance, Direction side, INBT nbt) {
                CompoundNBT compound = (CompoundNBT) nbt;
                instance.setIntangible(compound.func_74767_n("intangible"));
                instance.setSuperpower(compound.func_74764_b("superpower") ? HUPackSuperpowers.getSuperpower(new ResourceLocation(compound.func_74779_i("superpower"))) : null);
                instance.getSuperpowerLevels().clear();
                CompoundNBT levels = compound.func_74775_l("levels");
                for (String name : levels.func_150296_c()) {
                    SuperpowerLevel level = new SuperpowerLevel();
                    level.increaseExperience(levels.func_74762_e(name));
                    instance.getSuperpowerLevels().put(new ResourceLocation(name), level);
                }
            }
        }, HUPlayer::new);
        NETWORK.registerMessage(0, MessageSyncHUPlayer.class, MessageSyncHUPlayer::encode, MessageSyncHUPlayer::decode, MessageSyncHUPlayer::handle);
        NETWORK.registerMessage(1, MessageAbilityKey.class, MessageAbilityKey::encode, MessageAbilityKey::decode, MessageAbilityKey::handle);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(ABILITY_KEY);
    }

    /** The ability key: each press, and each release, goes to the server. */
    private void onKeyInput(InputEvent.KeyInputEvent event) {
        if (ABILITY_KEY.func_151470_d() != abilityKeyDown) {
            abilityKeyDown = !abilityKeyDown;
            NETWORK.sendToServer(new MessageAbilityKey(abilityKeyDown));
        }
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) event.addCapability(new ResourceLocation(MOD_ID, "player"), new HUPlayerProvider());
    }

    /** The new player object (respawn, dimension change) keeps the player capability's state. */
    @SubscribeEvent
    public void clonePlayer(PlayerEvent.Clone event) {
        Capability.IStorage<IHUPlayer> storage = HUPlayerProvider.CAPABILITY.getStorage();
        storage.readNBT(HUPlayerProvider.CAPABILITY, HUPlayer.getCap(event.getPlayer()), null, storage.writeNBT(HUPlayerProvider.CAPABILITY, HUPlayer.getCap(event.getOriginal()), null));
    }

    /** Each server player's tick runs its abilities and sends its state to every client. */
    @SubscribeEvent
    public void tickPlayer(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) HUAbilityCap.getCap((PlayerEntity) event.getEntity()).tick();
    }

    /** Where the library checks each entity's block collisions: a cancelled HUCancelBlockCollision lets it through (noClip). */
    @SubscribeEvent
    public void checkBlockCollisions(TickEvent.WorldTickEvent event) {
        for (Entity entity : event.world.getEntities()) entity.field_70145_X = MinecraftForge.EVENT_BUS.post(new HUCancelBlockCollision(entity));
    }
}
