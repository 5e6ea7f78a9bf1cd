/*
 * Bootstraps the mod and wires its gameplay hooks onto Forge's mod and game event buses. The
 * constructor registers deferred registers and listeners, and keeps client-only handlers behind a
 * Dist.CLIENT check. Setup then starts networking, registers the portal-timer and ghost-power
 * capabilities, and widens the carver block set. DPCapProvider is attached to living entities. Its
 * ghost-power state is ticked on players and pushed to clients with
 * MessageSyncGhostPowersCapClient on world join, login, respawn, non-death clone and every tick.
 * HUPlayer intangibility cancels incoming attacks and the block overlay, while other hooks handle
 * collisions, unbreakable blocks and the transformation suit.
 */
package xyz.raldabex.dannyphantom;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkDirection;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.glfw.GLFW;

import xyz.raldabex.dannyphantom.client.entity.EctoBlasterFactory;
import xyz.raldabex.dannyphantom.client.entity.EmptyRenderFactory;
import xyz.raldabex.dannyphantom.client.entity.GhostRenderFactory;
import xyz.raldabex.dannyphantom.client.entity.model.SuitModel;
import xyz.raldabex.dannyphantom.client.entity.model.layers.TransformSuitLayer;
import xyz.raldabex.dannyphantom.client.gui.NoPatreonScreen;
import xyz.raldabex.dannyphantom.client.renderer.tileentities.RenderPortalPanel;
import xyz.raldabex.dannyphantom.common.objects.blocks.GhostBlock;
import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.capabilities.GhostPowers;
import xyz.raldabex.dannyphantom.common.objects.capabilities.GhostPowersStorage;
import xyz.raldabex.dannyphantom.common.objects.capabilities.GhostpowersFactory;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IGhostPowers;
import xyz.raldabex.dannyphantom.common.objects.capabilities.IPortalTimer;
import xyz.raldabex.dannyphantom.common.objects.capabilities.PortalTimerFactory;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityEctoBlaster;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;
import xyz.raldabex.dannyphantom.common.objects.items.ModItems;
import xyz.raldabex.dannyphantom.common.objects.tileentities.ModTileEntities;
import xyz.raldabex.dannyphantom.network.PacketHandler;
import xyz.raldabex.dannyphantom.network.message.MessageSyncGhostPowersCapClient;
import xyz.raldabex.dannyphantom.network.message.MessageTransformServer;
import xyz.raldabex.dannyphantom.util.CustomRenderType;
import xyz.raldabex.dannyphantom.util.KeyBinds;
import xyz.raldabex.dannyphantom.util.RenderUtil;
import xyz.raldabex.raldabex.client.events.HURenderPlayerHandEvent;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.events.HUCancelBlockCollision;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

@Mod(DannyPhantom.MOD_ID)
public class DannyPhantom {
    public static final String MOD_ID = "hudannyphantom";
    /**
     * Makes the supporter check in onScreenOpen run only the first time the main menu appears in a
     * session; later menu openings skip it.
     */
    private boolean firstScreenMenuOpen = true;
    /**
     * Third condition of the menu gate in onScreenOpen; the replacement screen is shown only when
     * this is true.
     */
    private boolean isAlpha = false;
    public static final DamageSource PORTAL_DAMAGE = new DamageSource("ghost_zone_portal").func_76359_i().func_76348_h();
    public static final DamageSource BLAST_DAMAGE = new DamageSource("ecto_blast").func_76359_i().func_76348_h();
    /**
     * World key hudannyphantom:ghost_zone, made in the registry named by
     * Registry.field_239699_ae_.
     */
    public static RegistryKey<World> GHOST_ZONE = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(MOD_ID, "ghost_zone"));

    /**
     * Writes at info level to the root log4j logger, prefixing every message with "DannyPhantom:
     * ".
     */
    public static void LOGGER(String logThis) {
        LogManager.getLogger().info("DannyPhantom: " + logThis);
    }

    public DannyPhantom() {
        ModBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModTileEntities.TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModEntities.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().register(new SpecialEvents());
        MinecraftForge.EVENT_BUS.addListener(this::onEntityTick);
        MinecraftForge.EVENT_BUS.addListener(this::playerLoggedIn);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerRespawn);
        MinecraftForge.EVENT_BUS.addListener(this::playerClone);
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.addListener(this::onBlockBreak);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerDamage);
        MinecraftForge.EVENT_BUS.addListener(this::entityEnterWorld);
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
            MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
            MinecraftForge.EVENT_BUS.addListener(this::onRenderPlayer);
            MinecraftForge.EVENT_BUS.addListener(this::renderFirstPersonHand);
            MinecraftForge.EVENT_BUS.addListener(this::onKeyPressed);
            MinecraftForge.EVENT_BUS.addListener(this::onScreenOpen);
        });
    }

    /**
     * An intangible player ignores attacks, except attacks from a source entity that is itself
     * intangible. For example, an intangible zombie hitting an intangible player is allowed, while
     * a tangible zombie's hit is canceled.
     */
    private void onPlayerDamage(LivingAttackEvent event) {
        if (event.getEntityLiving() instanceof PlayerEntity && event.getEntity().func_70089_S() && HUPlayer.getCap(event.getEntity()).isIntangible()) {
            event.setCanceled(true);
            // The second null check matters because func_76346_g can return an entity whose
            // HUPlayer cap is null.
            if (event.getSource().func_76346_g() != null && HUPlayer.getCap(event.getSource().func_76346_g()) != null && HUPlayer.getCap(event.getSource().func_76346_g()).isIntangible()) {
                event.setCanceled(false);
            }
        }
    }

    /**
     * Only server player entities trigger this, so the casts to ServerPlayerEntity in the loop
     * apply to players in a server world. Each player in that world, the joiner included, receives
     * the joiner's entity id with its ghost-power NBT.
     */
    private void entityEnterWorld(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) {
            event.getEntity().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
                for (PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
                    PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(event.getEntity().func_145782_y(), (CompoundNBT) cap.writeNBT()),
                            ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }
    }

    /**
     * Server-side only, guarded by field_72995_K. Sends the logging-in player's ghost-power NBT to
     * every player in its world, so others see its current state at once.
     */
    private void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!event.getEntity().field_70170_p.field_72995_K) {
            event.getPlayer().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
                for (PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
                    PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(event.getEntity().func_145782_y(), (CompoundNBT) cap.writeNBT()),
                            ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }
    }

    /**
     * Re-broadcasts the respawned player's ghost-power state to every player in its world, tagged
     * with the new entity id from func_145782_y.
     */
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        event.getPlayer().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
            for (PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
                PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(event.getEntity().func_145782_y(), (CompoundNBT) cap.writeNBT()),
                        ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
            }
        });
    }

    /**
     * Copies ghost-power state from the old player object to the new one by an NBT round trip
     * through writeNBT and readNBT. The sync is sent here only when the clone was not caused by
     * death; after a death, onPlayerRespawn broadcasts the copied state.
     */
    private void playerClone(PlayerEvent.Clone event) {
        event.getPlayer().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
            event.getOriginal().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(originalCap -> {
                cap.readNBT(originalCap.writeNBT());
            });
            if(!event.isWasDeath()){
                for (PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
                    PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(event.getEntity().func_145782_y(), (CompoundNBT) cap.writeNBT()),
                            ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                }
            }
        });
    }

    @OnlyIn(Dist.CLIENT)
    private void onScreenOpen(GuiOpenEvent event) {
        // Clearing the flag before the check means a failed or slow lookup is never repeated on
        // later menu openings.
        if (event.getGui() instanceof MainMenuScreen && firstScreenMenuOpen) {
            firstScreenMenuOpen = false;
            // The menu is replaced only when all three hold: the player's UUID is not found in the
            // list, isAlpha is true, and the game runs in production. Because of the && order, the
            // network lookup runs before the other two conditions are tested.
            if (!this.shouldContinue(Minecraft.func_71410_x().func_110432_I().func_148256_e().getId().toString()) && isAlpha && FMLEnvironment.production) {
                event.setCanceled(true);
                Minecraft.func_71410_x().func_147108_a(new NoPatreonScreen());
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public boolean shouldContinue(String UUID) {
        try {
            String st = "https://supporters.example/lists/users.csv";
            URL stockURL = new URL(st);
            BufferedReader in = new BufferedReader(new InputStreamReader(stockURL.openStream()));

            String user;
            while ((user = in.readLine()) != null) {
                if (user.replace("\"", "").equals(UUID.replace("-", ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.getLogger().error("No Internet Connection!");
        }
        return false;
    }

    @SubscribeEvent
    public void onCapabilitiesInjection(AttachCapabilitiesEvent<Entity> event) {
        // Every living entity, not just players, gets DPCapProvider under
        // hudannyphantom:cap_provider. This is why onEntityTick can read the portal-timer
        // capability from any mob.
        if (event.getObject() instanceof LivingEntity) {
            event.addCapability(new ResourceLocation(DannyPhantom.MOD_ID, "cap_provider"), new DPCapProvider());
        }
    }

    /**
     * Runs for every living entity on every update. AtomicBoolean serves as a mutable flag,
     * because the forEach lambda cannot assign a local variable. If any block state the world
     * returns for the entity is the PORTAL block, the entity counts as inside.
     */
    private void onEntityTick(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        AtomicBoolean isInPortal = new AtomicBoolean(false);
        entity.field_70170_p.func_234853_a_(entity.func_184177_bl()).forEach(state -> {
            if (state.func_177230_c() == ModBlocks.PORTAL.get()) {
                isInPortal.set(true);
            }
        });
        // Leaving the portal resets the timer and clears the teleported flag, so the next entry
        // starts a fresh countdown and can teleport again.
        if (!isInPortal.get()) {
            entity.getCapability(DPCapProvider.PORTAL_TIMER_CAP).ifPresent(cap -> {
                cap.resetTimer();
                if (cap.isTeleported()) {
                    cap.setTeleported(false);
                }
            });
        }
        // Ghost powers tick on both sides for players. Only a server player then broadcasts its
        // full capability NBT to every player in its world, once per tick.
        if (entity instanceof PlayerEntity) {
            entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
                cap.tick((PlayerEntity) entity);
                if (entity instanceof ServerPlayerEntity) {
                    for (PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
                        PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(event.getEntity().func_145782_y(), (CompoundNBT) cap.writeNBT()),
                                ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            });
        }

    }

    /**
     * PacketHandler.init runs first, so the channel exists before any sync message is sent. The
     * carver block set is read by reflection and copied into a new HashSet with the three ecto
     * blocks added. That copy is written back at the end, replacing the stored set instead of
     * changing it in place.
     */
    private void setup(final FMLCommonSetupEvent event) {
        PacketHandler.init();
        // Let the carvers also cut through the ecto blocks
        Set<Block> blocks = ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, WorldCarver.field_236240_b_, "field_222718_j");
        Set<Block> newSet = new HashSet<>();
        newSet.addAll(blocks);
        newSet.add(ModBlocks.ECTO_DIRT.get());
        newSet.add(ModBlocks.ECTO_GRASS.get());
        newSet.add(ModBlocks.ECTO_STONE.get());
        // The portal timer's storage writes an empty compound and reads nothing, so timer state is
        // never saved and starts from the factory's default on load.
        CapabilityManager.INSTANCE.register(IPortalTimer.class, new Capability.IStorage<IPortalTimer>() {
            @Override
            public INBT writeNBT(Capability<IPortalTimer> capability, IPortalTimer instance, Direction side) {
                return new CompoundNBT();
            }

            @Override
            public void readNBT(Capability<IPortalTimer> capability, IPortalTimer instance, Direction side, INBT nbt) {
            }
        }, new PortalTimerFactory());
        // Ghost powers use GhostPowersStorage, so unlike the timer they are kept across saves; the
        // same NBT is used by the clone copy and the sync messages.
        CapabilityManager.INSTANCE.register(IGhostPowers.class, new GhostPowersStorage(), new GhostpowersFactory());
        ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_236240_b_, newSet, "field_222718_j");
        LOGGER("is setup!");
    }

    /**
     * Cancels any break of a block whose type is in ModBlocks.UNBREAKABLE_BLOCKS.
     */
    private void onBlockBreak(BlockEvent.BreakEvent event) {
        if (ModBlocks.UNBREAKABLE_BLOCKS.contains(event.getState().func_177230_c()))
            event.setCanceled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void onKeyPressed(InputEvent.KeyInputEvent event) {
        // Only a press action counts, so holding the key does not resend; the server message goes
        // out only for players holding the ghost superpower.
        if (KeyBinds.TRANSFORM.func_151470_d() && event.getAction() == GLFW.GLFW_PRESS && HUPackSuperpowers.hasSuperpower(Minecraft.func_71410_x().field_71439_g, new ResourceLocation(DannyPhantom.MOD_ID, "ghost"))) {
            PacketHandler.instance.sendToServer(new MessageTransformServer());
        }
    }

    /**
     * Builds a suit model on each hand render, using 0.35 as the model size argument and the
     * player's arm style. It copies field_78808_h of both arm parts from the renderer's own model,
     * so the suit arm takes the same angle as the vanilla arm.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderFirstPersonHand(HURenderPlayerHandEvent.Pre event) {
        SuitModel suitModel = new SuitModel<>(0.35F, RenderUtil.isSmallArms(event.getPlayer()));
        suitModel.field_178723_h.field_78808_h = event.getRenderer().func_217764_d().field_178723_h.field_78808_h;
        suitModel.field_178724_i.field_78808_h = event.getRenderer().func_217764_d().field_178724_i.field_78808_h;
        event.getPlayer().getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(cap -> {
            // The vanilla hand is canceled once transform progress reaches
            // GhostPowers.MAX_TRANSFORMATION_PROGRESS. For example, at progress equal to the
            // maximum, !(false) cancels it; below the maximum both hands are drawn. The suit arm
            // is rendered in either case.
            event.setCanceled(!(cap.getTransformProgress() < GhostPowers.MAX_TRANSFORMATION_PROGRESS));
            suitModel.renderArm(event.getPlayer().func_184591_cq(), event.getMatrixStack(), event.getBuffers().getBuffer(CustomRenderType.getTransformationAnimated(RenderUtil.getRenderTransformTexture(cap), cap)), event.getLight(), event.getPlayer());
        });
    }

    @OnlyIn(Dist.CLIENT)
    private void onRenderPlayer(RenderPlayerEvent.Post event) {
        // Draws the transformation effect after the player model, through
        // RenderUtil.renderTransformation.
        RenderUtil.renderTransformation(event);
    }

    /**
     * Ghost and ecto blaster entities always skip block collision. For dropped items holding a
     * BlockItem, cancellation is set to whether that block is a GhostBlock, so a non-ghost block
     * item is explicitly left uncanceled.
     */
    @SubscribeEvent
    public void onBlockCollisionCancel(HUCancelBlockCollision event) {
        Entity entity = event.getEntity();
        if (entity instanceof EntityGhost || entity instanceof EntityEctoBlaster) {
            event.setCanceled(true);
        }
        if (entity instanceof ItemEntity) {
            Item item = ((ItemEntity) entity).func_92059_d().func_77973_b();
            if (item instanceof BlockItem) {
                event.setCanceled(((BlockItem) item).func_179223_d() instanceof GhostBlock);
            }
        }
    }

    /**
     * Registers the transform key, the control panel's tile renderer and the entity renderers.
     * Both button entities get EmptyRenderFactory. Ghost fire and ghost grass use the
     * RenderType.func_228641_d_ layer.
     */
    @OnlyIn(Dist.CLIENT)
    private void doClientStuff(final FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(KeyBinds.TRANSFORM);
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.ECTO_CONTROL_PANEL.get(), RenderPortalPanel::new);

        RenderingRegistry.registerEntityRenderingHandler(ModEntities.BUTTON_OPEN_CLOSE.get(), new EmptyRenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.BUTTON_ON_OFF.get(), new EmptyRenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.GHOST.get(), new GhostRenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.ECTO_BLAST_ENTITY_TYPE.get(), new EctoBlasterFactory());

        RenderTypeLookup.setRenderLayer(ModBlocks.GHOST_FIRE.get(), RenderType.func_228641_d_());
        RenderTypeLookup.setRenderLayer(ModBlocks.GHOST_GRASS.get(), RenderType.func_228641_d_());
        RenderTypeLookup.setRenderLayer(ModBlocks.GHOST_GRASS_TALL.get(), RenderType.func_228641_d_());
        // Adds TransformSuitLayer to each player renderer in the skin map, so every skin variant
        // draws the suit.
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().forEach((skin, playerRenderer) -> {
            playerRenderer.func_177094_a(new TransformSuitLayer(playerRenderer));
        });
        LOGGER("client is setup!");
    }

    @OnlyIn(Dist.CLIENT)
    private void onRenderBlockOverlay(RenderBlockOverlayEvent event) {
        // Hides the block overlay while the local player's HUPlayer cap exists and reports
        // intangible.
        if (HUPlayer.getCap(Minecraft.func_71410_x().field_71439_g) != null && HUPlayer.getCap(Minecraft.func_71410_x().field_71439_g).isIntangible()) {
            event.setCanceled(true);
        }
    }

    /**
     * Registered on the mod bus, so the GHOST attributes are put during entity-type registration,
     * before any ghost spawns.
     */
    public static class SpecialEvents {
        @SubscribeEvent
        public void registerEntityType(RegistryEvent.Register<EntityType<?>> event) {
            GlobalEntityTypeAttributes.put(ModEntities.GHOST.get(), EntityGhost.registerMonsterAttributes().func_233813_a_());
        }
    }

    public static class DPItemGroup extends ItemGroup {
        /**
         * Using the current length of ItemGroup.field_78032_a as the index appends this tab after
         * the existing ones. The instance is built when the class first loads.
         */
        public static final ItemGroup instance = new DPItemGroup(ItemGroup.field_78032_a.length, "hudannyphantom");

        private DPItemGroup(int index, String label) {
            super(index, label);
        }

        @Override
        public ItemStack func_78016_d() {
            // The tab icon is the item form of the ecto control panel block, created anew on each
            // call.
            return new ItemStack(ModBlocks.ECTO_CONTROL_PANEL.get().func_199767_j());
        }
    }
}
