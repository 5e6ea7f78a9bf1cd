/*
 * Drives a portal chamber built around the panel block: on the server it re-checks a frame of
 * portal-wall blocks every ten ticks and clears the frame to air once any checked block is
 * missing. On both sides it moves an open/close progress value that ends in the chamber's 3x3
 * opening being left empty or filled with door blocks. Activating the portal is accepted only
 * while fully opened; it fills the opening with portal blocks and gives players inside a chance at
 * ghost powers, while deactivating empties the opening and strips those powers. Every position is
 * derived from the FACING property of the panel's block state, with one hand-written branch per
 * horizontal direction. The five state fields travel through a single writeNetwork/readNetwork
 * pair used for saving, the chunk update tag and the update packet.
 */
package xyz.raldabex.dannyphantom.common.objects.tileentities;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkDirection;

import xyz.raldabex.dannyphantom.DannyPhantom;
import xyz.raldabex.dannyphantom.common.objects.abilities.suit.GhostHuntingSuit;
import xyz.raldabex.dannyphantom.common.objects.blocks.DoorBlock;
import xyz.raldabex.dannyphantom.common.objects.blocks.EctoControlPanelBlock;
import xyz.raldabex.dannyphantom.common.objects.blocks.ModBlocks;
import xyz.raldabex.dannyphantom.common.objects.blocks.PortalBlock;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.network.PacketHandler;
import xyz.raldabex.dannyphantom.network.message.MessageSyncGhostPowersCapClient;
import xyz.raldabex.dannyphantom.network.message.MessageSyncTransformType;
import xyz.raldabex.raldabex.common.abilities.suit.Suit;
import xyz.raldabex.raldabex.common.abilities.suit.SuitItem;
import xyz.raldabex.raldabex.common.capabilities.ability.HUAbilityCap;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

/**
 * Ticked every game tick through ITickableTileEntity, on client and server alike; each instance
 * belongs to one panel block, and every world edit it makes is measured from that block's position
 * and current FACING value.
 */
public class EctoControlPanelTileEntity extends TileEntity implements ITickableTileEntity {
    /**
     * Runs from 0 (closed) to 1 (open) in steps of 0.05 per tick, so a full swing takes about
     * twenty ticks; it starts at 1 together with opened, so a newly placed panel counts as fully
     * open.
     */
    private float openProgress = 1.0F;
    /**
     * Becomes false only when a close animation reaches zero and true only when an open animation
     * reaches one; setPortalActivated ignores calls while it is false.
     */
    private boolean opened = true;
    /**
     * Opening and closing are set from outside through their setters; tick clears each one when
     * the progress reaches its end.
     */
    private boolean opening = false;
    private boolean closing = false;
    /**
     * Decides whether setOpening rebuilds the opening as portal blocks or as air; it changes only
     * while the panel is opened.
     */
    private boolean portalActivated = false;
    /**
     * Server-side tick counter used only to space structure checks; the local variable of the same
     * name in createPortal shadows it and leaves it untouched.
     */
    private int count = 0;
    /**
     * Read once when the class initialises, so whatever ModBlocks.ECTO_PORTAL_WALL.get() returns
     * at that moment is the block every structure check compares against, by identity.
     */
    private static final Block WALL_BLOCK = ModBlocks.ECTO_PORTAL_WALL.get();


    /**
     * Binds this block entity to the type registered as ModTileEntities.ECTO_CONTROL_PANEL.
     */
    public EctoControlPanelTileEntity() {
        super(ModTileEntities.ECTO_CONTROL_PANEL.get());
    }

    /**
     * Widens the render box from the panel to the whole chamber, so rendering is not culled while
     * only the far part of the structure is in view.
     */
    public AxisAlignedBB getRenderBoundingBox() {
        // Each branch keeps the top corner two above the panel and moves the bottom corner two
        // down and seven along the chamber's length and six across it, toward the side the chamber
        // is built on.
        switch (this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING)) {
            case WEST:
                // Worked example for WEST with the panel at (0,64,0): the box runs from (0,66,0)
                // to (7,62,-6), covering the frame that reaches five east and four north.
                return new AxisAlignedBB(this.func_174877_v().func_177981_b(2), this.func_174877_v().func_177979_c(2).func_177964_d(6).func_177965_g(7));
            case EAST:
                return new AxisAlignedBB(this.func_174877_v().func_177981_b(2), this.func_174877_v().func_177979_c(2).func_177985_f(7).func_177970_e(6));
            case SOUTH:
                return new AxisAlignedBB(this.func_174877_v().func_177981_b(2), this.func_174877_v().func_177979_c(2).func_177985_f(6).func_177964_d(7));
            case NORTH:
                return new AxisAlignedBB(this.func_174877_v().func_177981_b(2), this.func_174877_v().func_177979_c(2).func_177965_g(6).func_177970_e(7));
        }
        // Reached only when FACING holds a value other than the four horizontal directions.
        return null;
    }

    /**
     * Finds the players standing in the chamber and takes away the ghost superpower from each one
     * who has it; setPortalActivated calls it after the opening has been cleared to air.
     */
    public void removePowers() {
        Direction facing = this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING);
        switch (facing) {
            case WEST:
                // WEST box: from one above the panel to four north, six east and three down, so
                // with the panel at (0,64,0) the corners are (0,65,0) and (6,62,-4).
                BlockPos posAux = this.field_174879_c.func_177984_a();
                List<PlayerEntity> players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177964_d(4).func_177965_g(6).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    // Only holders of hudannyphantom:ghost are touched; removeSuperpower takes
                    // just the player, so for those holders it clears the superpower they have.
                    if (HUPackSuperpowers.hasSuperpower(player, new ResourceLocation("hudannyphantom", "ghost"))) {
                        HUPackSuperpowers.removeSuperpower(player);
                        // Broadcasts the changed ability capability so other clients stop showing
                        // the power.
                        HUAbilityCap.getCap(player).syncToAll();
                        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                            ghostPowers.setTransformed(false);
                            for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(player.func_145782_y(), (CompoundNBT) ghostPowers.writeNBT()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                        });
                    }
                }
                break;
            case EAST:
                // EAST box starts one south and one up and reaches three south, five west and
                // three down: with the panel at (0,64,0), from (0,65,1) to (-5,62,4).
                posAux = this.field_174879_c.func_177968_d().func_177984_a();
                players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177970_e(3).func_177985_f(5).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    if (HUPackSuperpowers.hasSuperpower(player, new ResourceLocation("hudannyphantom", "ghost"))) {
                        HUPackSuperpowers.removeSuperpower(player);
                        HUAbilityCap.getCap(player).syncToAll();
                        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                            ghostPowers.setTransformed(false);
                            for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(player.func_145782_y(), (CompoundNBT) ghostPowers.writeNBT()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                        });
                    }
                }
                break;
            case SOUTH:
                // SOUTH box from one above the panel to four west, six north and three down: with
                // the panel at (0,64,0), from (0,65,0) to (-4,62,-6).
                posAux = this.field_174879_c.func_177984_a();
                players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177985_f(4).func_177964_d(6).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    if (HUPackSuperpowers.hasSuperpower(player, new ResourceLocation("hudannyphantom", "ghost"))) {
                        HUPackSuperpowers.removeSuperpower(player);
                        HUAbilityCap.getCap(player).syncToAll();

                        // The transformed flag in GHOST_POWERS_CAP is also cleared and the whole
                        // capability NBT is sent to every player in the same server world, keyed by
                        // the player's entity id.
                        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                            ghostPowers.setTransformed(false);
                            // The cast to ServerPlayerEntity requires this method to run on the
                            // server; the message goes to each player of that world over its own
                            // connection.
                            for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(player.func_145782_y(), (CompoundNBT) ghostPowers.writeNBT()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                        });
                    }
                }
                break;
            case NORTH:
                // NORTH box starts one east and one up and reaches three east, five south and
                // three down: with the panel at (0,64,0), from (1,65,0) to (4,62,5).
                posAux = this.field_174879_c.func_177974_f().func_177984_a();
                players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177965_g(3).func_177970_e(5).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    if (HUPackSuperpowers.hasSuperpower(player, new ResourceLocation("hudannyphantom", "ghost"))) {
                        HUPackSuperpowers.removeSuperpower(player);
                        HUAbilityCap.getCap(player).syncToAll();
                        player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                            ghostPowers.setTransformed(false);
                            for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                PacketHandler.instance.sendTo(new MessageSyncGhostPowersCapClient(player.func_145782_y(), (CompoundNBT) ghostPowers.writeNBT()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                        });
                    }
                }
                break;
        }
    }

    /**
     * Rolls ghost powers for every player in the chamber, using the same four boxes as
     * removePowers; each player either gains the power and is left near death, or takes 20 portal
     * damage. setPortalActivated calls it right after the portal blocks are placed.
     */
    public void givePowers() {
        Direction facing = this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING);
        // The lambda passed to forEach can only capture effectively final locals, so these
        // wrappers carry the mutable suit check out of it; they are shared across the whole player
        // loop, which is why hasSuit and count are reset for each player.
        AtomicBoolean hasSuit = new AtomicBoolean(true);
        AtomicInteger count = new AtomicInteger(0);
        AtomicReference<Suit> suit = new AtomicReference<>();

        // The first three armor pieces must all belong to the same ghost hunting suit
        switch (facing) {
            // WEST uses the same box as removePowers: corners (0,65,0) and (6,62,-4) for a panel
            // at (0,64,0).
            case WEST:
                BlockPos posAux = this.field_174879_c.func_177984_a();
                List<PlayerEntity> players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177964_d(4).func_177965_g(6).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    // A player who already holds any superpower, ghost or not, skips the suit
                    // check and goes straight to the 20-damage branch.
                    if (!HUPackSuperpowers.hasSuperpowers(player)) {
                        // Starting at true means a player passes unless some checked piece fails.
                        hasSuit.set(true);
                        count.set(0);
                        // Vanilla lists armour feet, legs, chest, head, so only boots, leggings
                        // and chestplate are checked. Trace: boots of suit S set suit to S at
                        // count 0, leggings and chestplate of S keep hasSuit true at counts 1 and
                        // 2, and the helmet is skipped at count 3. If the leggings are missing,
                        // hasSuit turns false and the remaining entries are ignored.
                        player.func_184193_aE().forEach((stack -> {
                            if (hasSuit.get() && count.get() < 3) {
                                // An empty slot's item is not a SuitItem, so a missing piece fails
                                // the check just like a piece from another suit.
                                hasSuit.set(stack.func_77973_b() instanceof SuitItem && ((SuitItem) stack.func_77973_b()).getSuit() instanceof GhostHuntingSuit);
                                if (hasSuit.get()) {
                                    if (count.get() == 0) {
                                        suit.set(((SuitItem) stack.func_77973_b()).getSuit());
                                    } else {
                                        // Compared with ==, so every piece must return the very
                                        // same Suit instance as the boots.
                                        hasSuit.set(suit.get() == ((SuitItem) stack.func_77973_b()).getSuit());
                                    }
                                }
                                count.set(count.get() + 1);
                            }
                        }));
                        // A fresh Random per player gives an even chance; when the coin flip or
                        // the suit check fails, and also for players who already had a superpower,
                        // the else branches below deal 20 portal damage instead.
                        if ((new Random()).nextBoolean() && hasSuit.get()) {
                            // The superpower is looked up by its resource location each time and
                            // assigned to the player.
                            HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(new ResourceLocation("hudannyphantom", "ghost")));

                            // Stores the path part of the matched suit's registry name, without
                            // namespace, as the transform type, then broadcasts it; if the player
                            // lacks the capability, nothing is stored or sent.
                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                                // Every player in the same server world gets a
                                // MessageSyncTransformType carrying this player's entity id and
                                // the new type.
                                for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                    PacketHandler.instance.sendTo(new MessageSyncTransformType(player.func_145782_y(), ghostPowers.getTransformType()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                            });
                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                            });
                            // Damage equals current health minus one, for example 19 at a full 20,
                            // meant to leave one point; armour and other reductions in the damage
                            // pipeline can lower what actually lands.
                            player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, player.func_110143_aJ() - 1.0F);
                        } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                    } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                }
                break;
            // EAST uses the same box as removePowers: from (0,65,1) to (-5,62,4) for a panel at
            // (0,64,0); the steps below match the WEST branch except that the transform type is
            // stored once.
            case EAST:
                posAux = this.field_174879_c.func_177968_d().func_177984_a();
                players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177970_e(3).func_177985_f(5).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    if (!HUPackSuperpowers.hasSuperpowers(player)) {
                        hasSuit.set(true);
                        count.set(0);
                        player.func_184193_aE().forEach((stack -> {
                            if (hasSuit.get() && count.get() < 3) {
                                hasSuit.set(stack.func_77973_b() instanceof SuitItem && ((SuitItem) stack.func_77973_b()).getSuit() instanceof GhostHuntingSuit);
                                if (hasSuit.get()) {
                                    if (count.get() == 0) {
                                        suit.set(((SuitItem) stack.func_77973_b()).getSuit());
                                    } else {
                                        hasSuit.set(suit.get() == ((SuitItem) stack.func_77973_b()).getSuit());
                                    }
                                }
                                count.set(count.get() + 1);
                            }
                        }));
                        // Same coin flip and suit requirement as in the WEST branch.
                        if ((new Random()).nextBoolean() && hasSuit.get()) {
                            HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(new ResourceLocation("hudannyphantom", "ghost")));

                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                                for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                    PacketHandler.instance.sendTo(new MessageSyncTransformType(player.func_145782_y(), ghostPowers.getTransformType()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                            });
                            player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, player.func_110143_aJ() - 1.0F);
                        } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                    } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                }
                break;
            // SOUTH uses the same box as removePowers: from (0,65,0) to (-4,62,-6) for a panel at
            // (0,64,0).
            case SOUTH:
                posAux = this.field_174879_c.func_177984_a();
                players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177985_f(4).func_177964_d(6).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    if (!HUPackSuperpowers.hasSuperpowers(player)) {
                        hasSuit.set(true);
                        count.set(0);
                        player.func_184193_aE().forEach((stack -> {
                            if (hasSuit.get() && count.get() < 3) {
                                hasSuit.set(stack.func_77973_b() instanceof SuitItem && ((SuitItem) stack.func_77973_b()).getSuit() instanceof GhostHuntingSuit);
                                if (hasSuit.get()) {
                                    if (count.get() == 0) {
                                        suit.set(((SuitItem) stack.func_77973_b()).getSuit());
                                    } else {
                                        hasSuit.set(suit.get() == ((SuitItem) stack.func_77973_b()).getSuit());
                                    }
                                }
                                count.set(count.get() + 1);
                            }
                        }));
                        if ((new Random()).nextBoolean() && hasSuit.get()) {
                            HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(new ResourceLocation("hudannyphantom", "ghost")));

                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                                for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                    PacketHandler.instance.sendTo(new MessageSyncTransformType(player.func_145782_y(), ghostPowers.getTransformType()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                            });
                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                            });
                            player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, player.func_110143_aJ() - 1.0F);
                        } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                    } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                }
                break;
            // NORTH uses the same box as removePowers: from (1,65,0) to (4,62,5) for a panel at
            // (0,64,0).
            case NORTH:
                posAux = this.field_174879_c.func_177974_f().func_177984_a();
                players = this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(posAux, posAux.func_177965_g(3).func_177970_e(5).func_177979_c(3)));
                for (PlayerEntity player : players) {
                    if (!HUPackSuperpowers.hasSuperpowers(player)) {
                        hasSuit.set(true);
                        count.set(0);
                        player.func_184193_aE().forEach((stack -> {
                            if (hasSuit.get() && count.get() < 3) {
                                hasSuit.set(stack.func_77973_b() instanceof SuitItem && ((SuitItem) stack.func_77973_b()).getSuit() instanceof GhostHuntingSuit);
                                if (hasSuit.get()) {
                                    if (count.get() == 0) {
                                        suit.set(((SuitItem) stack.func_77973_b()).getSuit());
                                    } else {
                                        hasSuit.set(suit.get() == ((SuitItem) stack.func_77973_b()).getSuit());
                                    }
                                }
                                count.set(count.get() + 1);
                            }
                        }));
                        if ((new Random()).nextBoolean() && hasSuit.get()) {
                            HUPackSuperpowers.setSuperpower(player, HUPackSuperpowers.getSuperpower(new ResourceLocation("hudannyphantom", "ghost")));

                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                                for (ServerPlayerEntity playerAux : ((ServerPlayerEntity) player).func_71121_q().func_217369_A())
                                    PacketHandler.instance.sendTo(new MessageSyncTransformType(player.func_145782_y(), ghostPowers.getTransformType()), playerAux.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                            });
                            player.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent((ghostPowers) -> {
                                ghostPowers.setTransformType(suit.get().getRegistryName().func_110623_a());
                            });
                            player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, player.func_110143_aJ() - 1.0F);
                        } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                    } else player.func_70097_a(DannyPhantom.PORTAL_DAMAGE, 20.0F);
                }
                break;
        }
    }

    /**
     * No clamping is applied, so float steps can leave the value a hair above 1 or below 0 at the
     * end of an animation.
     */
    public float getOpenProgress() {
        return openProgress;
    }

    /**
     * Stays true for the whole close animation and becomes false only when progress reaches zero.
     */
    public boolean isOpened() {
        return opened;
    }

    /**
     * Only sets the flag; the door blocks appear later, when tick drives the progress down to
     * zero.
     */
    public void setClosing(boolean closing) {
        this.closing = closing;
    }

    public boolean isClosing() {
        return closing;
    }

    /**
     * Rebuilds the opening immediately whatever value is passed, so door blocks from a finished
     * close vanish as soon as this is called, while the progress still has to climb back to 1.
     */
    public void setOpening(boolean opening) {
        this.opening = opening;
        // With the portal active the nine portal blocks are placed again; otherwise the nine cells
        // become air.
        if (portalActivated) createPortal();
        else setAirDoor();
    }

    public boolean isOpening() {
        return opening;
    }

    public boolean isPortalActivated() {
        return portalActivated;
    }

    /**
     * Calls made while the panel is not fully opened are dropped without changing anything, so
     * activation can only happen with the opening clear.
     */
    public void setPortalActivated(boolean portalActivated) {
        if (this.opened) {
            this.portalActivated = portalActivated;
            if (portalActivated && this.opened) {
                // The portal is placed before powers are rolled; calling this with true a second
                // time rolls again, and players who already gained a superpower then take 20
                // damage.
                createPortal();
                givePowers();
            } else {
                // Deactivation empties the opening and then removes ghost powers from whoever is
                // still in the chamber.
                setAirDoor();
                removePowers();
            }
        }
    }

    /**
     * Returns true only while the checked frame cells all hold WALL_BLOCK, testing five sections
     * in turn and stopping at the first mismatch through the && valid loop guards. For WEST with
     * the panel at (0,64,0) the sections are the panel's wall at z 0, the end wall at x 5, the
     * side wall at z -4, the floor at y 62 and the ceiling at y 66, enclosing the 3x3 opening at x
     * 0.
     */
    private boolean checkStructure() {
        boolean valid = true;
        // The first section is measured from the panel itself; later sections reassign posAux to
        // their own starting corner.
        BlockPos posAux = this.field_174879_c;
        Direction facing = this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING);
        switch (facing) {
            case WEST:
                // Only cells where neither i nor j equals 1 are tested: i in 0,2,3,4 and j in 0,2,
                // eight cells in the rows just below and above the panel. The panel's own level
                // and the column one step along are not checked.
                for (int i = 0; i < 5 && valid; i++)
                    for (int j = 0; j < 3 && valid; j++)
                        if (i != 1 && j != 1)
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                if (valid) {
                    // End wall: nine cells at five east, from one to three north, heights one
                    // below to one above the panel.
                    posAux = this.field_174879_c.func_177965_g(5).func_177978_c();
                    for (int i = 0; i < 3 && valid; i++) {
                        int j = 0;
                        while (j < 3 && valid) {
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            j++;
                        }
                    }
                    if (valid) {
                        // Side wall: fifteen cells four north of the panel, from four east back to
                        // the panel's column, over three heights.
                        posAux = this.field_174879_c.func_177965_g(4).func_177964_d(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            int j = 0;
                            while (j < 3 && valid) {
                                valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                j++;
                            }
                        }
                        if (valid) {
                            // Floor: fifteen cells two below the panel, from the panel's column to
                            // four east and from one to three north.
                            posAux = this.field_174879_c.func_177979_c(2).func_177978_c();
                            for (int i = 0; i < 5 && valid; i++) {
                                int j = 0;
                                while (j < 3 && valid) {
                                    valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177965_g(i).func_177964_d(j)).func_177230_c();
                                    j++;
                                }
                            }
                            if (valid) {
                                // Ceiling: the same fifteen-cell footprint as the floor, two above
                                // the panel.
                                posAux = this.field_174879_c.func_177981_b(2).func_177978_c();
                                for (int i = 0; i < 5 && valid; i++) {
                                    int j = 0;
                                    while (j < 3 && valid) {
                                        valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177965_g(i).func_177964_d(j)).func_177230_c();
                                        j++;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case EAST:
                // EAST mirrors WEST with west and south exchanged for east and north: panel wall
                // toward the west, end wall five west, side wall four south, floor and ceiling
                // reaching south.
                for (int i = 0; i < 5 && valid; i++)
                    for (int j = 0; j < 3 && valid; j++)
                        if (i != 1 && j != 1)
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                if (valid) {
                    posAux = this.field_174879_c.func_177985_f(5).func_177968_d();
                    for (int i = 0; i < 3 && valid; i++) {
                        int j = 0;
                        while (j < 3 && valid) {
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            j++;
                        }
                    }
                    if (valid) {
                        posAux = this.field_174879_c.func_177985_f(4).func_177970_e(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            int j = 0;
                            while (j < 3 && valid) {
                                valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                j++;
                            }
                        }
                        if (valid) {
                            posAux = this.field_174879_c.func_177979_c(2).func_177968_d();
                            for (int i = 0; i < 5 && valid; i++) {
                                int j = 0;
                                while (j < 3 && valid) {
                                    valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177985_f(i).func_177970_e(j)).func_177230_c();
                                    j++;
                                }
                            }
                            if (valid) {
                                posAux = this.field_174879_c.func_177981_b(2).func_177968_d();
                                for (int i = 0; i < 5 && valid; i++) {
                                    int j = 0;
                                    while (j < 3 && valid) {
                                        valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177985_f(i).func_177970_e(j)).func_177230_c();
                                        j++;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case SOUTH:
                // SOUTH turns the WEST layout a quarter turn: the panel wall runs north, the end
                // wall sits five north, the side wall four west, and the floor and ceiling reach
                // west.
                for (int i = 0; i < 5 && valid; i++)
                    for (int j = 0; j < 3 && valid; j++)
                        if (i != 1 && j != 1)
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                if (valid) {
                    posAux = this.field_174879_c.func_177964_d(5).func_177976_e();
                    for (int i = 0; i < 3 && valid; i++) {
                        int j = 0;
                        while (j < 3 && valid) {
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            j++;
                        }
                    }
                    if (valid) {
                        posAux = this.field_174879_c.func_177964_d(4).func_177985_f(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            int j = 0;
                            while (j < 3 && valid) {
                                valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                j++;
                            }
                        }
                        if (valid) {
                            posAux = this.field_174879_c.func_177979_c(2).func_177976_e();
                            for (int i = 0; i < 5 && valid; i++) {
                                int j = 0;
                                while (j < 3 && valid) {
                                    valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177964_d(i).func_177985_f(j)).func_177230_c();
                                    j++;
                                }
                            }
                            if (valid) {
                                posAux = this.field_174879_c.func_177981_b(2).func_177976_e();
                                for (int i = 0; i < 5 && valid; i++) {
                                    int j = 0;
                                    while (j < 3 && valid) {
                                        valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177964_d(i).func_177985_f(j)).func_177230_c();
                                        j++;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case NORTH:
                // NORTH: the panel wall runs south, the end wall sits five south, the side wall
                // four east, and the floor and ceiling reach east.
                for (int i = 0; i < 5 && valid; i++)
                    for (int j = 0; j < 3 && valid; j++)
                        if (i != 1 && j != 1)
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                if (valid) {
                    posAux = this.field_174879_c.func_177970_e(5).func_177974_f();
                    for (int i = 0; i < 3 && valid; i++) {
                        int j = 0;
                        while (j < 3 && valid) {
                            valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            j++;
                        }
                    }
                    if (valid) {
                        posAux = this.field_174879_c.func_177970_e(4).func_177965_g(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            int j = 0;
                            while (j < 3 && valid) {
                                valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                j++;
                            }
                        }
                        if (valid) {
                            posAux = this.field_174879_c.func_177979_c(2).func_177974_f();
                            for (int i = 0; i < 5 && valid; i++) {
                                int j = 0;
                                while (j < 3 && valid) {
                                    valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177970_e(i).func_177965_g(j)).func_177230_c();
                                    j++;
                                }
                            }
                            if (valid) {
                                posAux = this.field_174879_c.func_177981_b(2).func_177974_f();
                                for (int i = 0; i < 5 && valid; i++) {
                                    int j = 0;
                                    while (j < 3 && valid) {
                                        valid = WALL_BLOCK == this.field_145850_b.func_180495_p(posAux.func_177970_e(i).func_177965_g(j)).func_177230_c();
                                        j++;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Stays true when FACING matches none of the cases, since no section is tested.
        return valid;
    }

    /**
     * Turns the whole frame into air, every cell of each section and not only the cells
     * checkStructure tests; tick calls it when a check fails and func_145843_s calls it on
     * removal. The cells of the opening itself are not part of any section.
     */
    protected void replacePortalStructure() {
        Direction facing = this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING);
        BlockPos posAux = this.field_174879_c;
        switch (facing) {
            case WEST:
                // With i = 0 and j = 1 the position is the panel's own, so the panel block is
                // replaced by air as well.
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177965_g(5).func_177978_c();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177965_g(4).func_177964_d(4);
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                // Floor and ceiling use the same 5 by 3 footprints as in checkStructure.
                posAux = this.field_174879_c.func_177979_c(2).func_177978_c();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177964_d(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177981_b(2).func_177978_c();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177964_d(j), Blocks.field_150350_a.func_176223_P());
                break;
            // EAST clears the mirrored cells, again starting from the panel's own wall.
            case EAST:
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                // Both arms of the j == 2 test below place air at the same position.
                posAux = this.field_174879_c.func_177985_f(5).func_177968_d();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++)
                        if (j == 2) this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                        else this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177985_f(4).func_177970_e(4);
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177979_c(2).func_177968_d();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177970_e(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177981_b(2).func_177968_d();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177970_e(j), Blocks.field_150350_a.func_176223_P());
                break;
            // SOUTH clears the rotated layout; its end wall section covers three columns, matching
            // the check.
            case SOUTH:
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177964_d(5).func_177976_e();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177964_d(4).func_177985_f(4);
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177979_c(2).func_177976_e();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177985_f(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177981_b(2).func_177976_e();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177985_f(j), Blocks.field_150350_a.func_176223_P());
                break;
            // NORTH clears the rotated layout starting from the south-running panel wall.
            case NORTH:
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177970_e(5).func_177974_f();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177970_e(4).func_177965_g(4);
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177977_b().func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177979_c(2).func_177974_f();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177965_g(j), Blocks.field_150350_a.func_176223_P());
                posAux = this.field_174879_c.func_177981_b(2).func_177974_f();
                for (int i = 0; i < 5; i++)
                    for (int j = 0; j < 3; j++)
                        this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177965_g(j), Blocks.field_150350_a.func_176223_P());
                break;
        }
    }

    /**
     * Sets the nine cells of the opening to air; the cells are the same ones createDoor and
     * createPortal fill.
     */
    public void setAirDoor() {
        switch (this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING)) {
            case WEST:
                // WEST with the panel at (0,64,0): x 0, z from -1 to -3, y from 63 to 65, which
                // sits between the side wall at z -4 and the panel.
                BlockPos posAux = this.field_174879_c.func_177977_b().func_177978_c();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                break;
            case EAST:
                // EAST opening starts one south of the panel and runs three south.
                posAux = this.field_174879_c.func_177977_b().func_177968_d();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                break;
            case SOUTH:
                // SOUTH opening starts one west of the panel and runs three west.
                posAux = this.field_174879_c.func_177977_b().func_177976_e();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                break;
            case NORTH:
                // NORTH opening starts one east of the panel and runs three east.
                posAux = this.field_174879_c.func_177977_b().func_177974_f();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                break;
        }
    }

    /**
     * Fills the same nine cells as setAirDoor with PORTAL_DOOR blocks; tick calls it when a close
     * animation reaches zero.
     */
    public void createDoor() {
        switch (this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING)) {
            case WEST:
                BlockPos posAux = this.field_174879_c.func_177977_b().func_177978_c();
                // Openings that run north-south (WEST and EAST) get DoorBlock.AXIS set to Z.
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177964_d(i).func_177981_b(j), ModBlocks.PORTAL_DOOR.get().func_176223_P().func_206870_a(DoorBlock.AXIS, Direction.Axis.Z));
                break;
            case EAST:
                posAux = this.field_174879_c.func_177977_b().func_177968_d();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177970_e(i).func_177981_b(j), ModBlocks.PORTAL_DOOR.get().func_176223_P().func_206870_a(DoorBlock.AXIS, Direction.Axis.Z));
                break;
            case SOUTH:
                posAux = this.field_174879_c.func_177977_b().func_177976_e();
                // SOUTH and NORTH openings run east-west and keep the door block's default state.
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177985_f(i).func_177981_b(j), ModBlocks.PORTAL_DOOR.get().func_176223_P());
                break;
            case NORTH:
                posAux = this.field_174879_c.func_177977_b().func_177974_f();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) this.field_145850_b.func_175656_a(posAux.func_177965_g(i).func_177981_b(j), ModBlocks.PORTAL_DOOR.get().func_176223_P());
                break;
        }
    }

    /**
     * Fills the opening with nine portal blocks whose PART values number them 0 to 8 row by row
     * from the top.
     */
    public void createPortal() {
        // Clears the same nine cells first; every one of them is then overwritten with a portal
        // block.
        setAirDoor();
        // Local running index for PART; it shadows the tick counter field, which keeps its value.
        int count = 0;
        switch (this.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING)) {
            case WEST:
                BlockPos posAux = this.field_174879_c.func_177984_a().func_177978_c();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) {
                        // PART = 3 * i + j, so with the panel at (0,64,0) facing WEST, part 0 is
                        // (0,65,-1), part 4 the centre (0,64,-2) and part 8 (0,63,-3).
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(j).func_177979_c(i), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PortalBlock.PART, count).func_206870_a(PortalBlock.AXIS, Direction.Axis.Z));
                        count++;
                    }
                break;
            case EAST:
                // EAST starts three south and steps north, so part 0 is at the south end of the
                // top row, (0,65,3) for a panel at (0,64,0).
                posAux = this.field_174879_c.func_177984_a().func_177970_e(3);
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) {
                        this.field_145850_b.func_175656_a(posAux.func_177964_d(j).func_177979_c(i), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PortalBlock.PART, count).func_206870_a(PortalBlock.AXIS, Direction.Axis.Z));
                        count++;
                    }
                break;
            case SOUTH:
                // SOUTH starts three west and steps east, so part 0 is (-3,65,0) for a panel at
                // (0,64,0).
                posAux = this.field_174879_c.func_177984_a().func_177985_f(3);
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) {
                        // SOUTH and NORTH set no AXIS and keep the portal block's default value.
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(j).func_177979_c(i), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PortalBlock.PART, count));
                        count++;
                    }
                break;
            case NORTH:
                // NORTH starts one east and steps east, so part 0 is (1,65,0) for a panel at
                // (0,64,0).
                posAux = this.field_174879_c.func_177984_a().func_177974_f();
                for (int i = 0; i < 3; i++)
                    for (int j = 0; j < 3; j++) {
                        this.field_145850_b.func_175656_a(posAux.func_177965_g(j).func_177979_c(i), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PortalBlock.PART, count));
                        count++;
                    }
                break;
        }
    }

    /**
     * After the base removal, clears the whole frame, panel position included, so the wall blocks
     * do not outlive their panel.
     */
    public void func_145843_s() {
        super.func_145843_s();
        this.replacePortalStructure();
    }

    /**
     * Structure upkeep runs only on the server, while the animation below runs on both sides, so
     * each client moves its own progress from the synced flags.
     */
    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K) {
            // The counter starts at 0, so the first check happens on the very first server tick,
            // then every tenth tick after it.
            if (count % 10 == 0) { // check the structure every 10 ticks
                if (!this.checkStructure()) {
                    // Any missing checked wall block tears down the whole frame rather than just
                    // the broken part.
                    this.replacePortalStructure();
                }
            }
            count++;
        }
        // While opening is set and progress is still at most 1, the closing flag is not looked at,
        // so opening takes precedence if both are set.
        if (this.opening && this.openProgress <= 1.0F) {
            this.openProgress += 0.05;
            if (this.openProgress >= 1.0F) {
                // Reaching 1 marks the panel opened, which lets setPortalActivated take effect
                // again.
                this.opened = true;
                this.opening = false;
            }
        } else if (this.closing) {
            // Closing continues from the current progress; for example, from 0.5 it reaches zero
            // after about ten ticks.
            this.openProgress -= 0.05;
            if (this.openProgress <= 0.0F) {
                this.closing = false;
                this.opened = false;

                // Runs on whichever side reaches zero, so the client places the door blocks in its
                // own world too.
                this.createDoor();
            }
        }
    }

    /**
     * Restores the five fields after the base data has been read from the saved tag.
     */
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        readNetwork(compound);
    }

    /**
     * Adds the five fields to the tag and lets the base class add its own data before returning
     * it.
     */
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        writeNetwork(compound);
        return super.func_189515_b(compound);
    }

    /**
     * The packet carries only the five fields, under type 1, with the position passed separately;
     * onDataPacket reads them back.
     */
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, writeNetwork(new CompoundNBT()));
    }

    /**
     * The chunk update tag holds the base data plus the five fields, so a client loading the chunk
     * sees the current state.
     */
    public CompoundNBT func_189517_E_() {
        return writeNetwork(super.func_189517_E_());
    }

    /**
     * Overwrites all five fields from the packet's tag; the blocks in the world are not changed
     * here.
     */
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        readNetwork(pkt.func_148857_g());
    }

    /**
     * Capabilities are restored from the tag before the five fields are read from it.
     */
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        super.handleUpdateTag(state, tag);
        deserializeCaps(tag);
        readNetwork(tag);
    }

    /**
     * Returns the same compound it was given, so callers can chain it into a return or a packet.
     */
    private CompoundNBT writeNetwork(CompoundNBT compound) {
        compound.func_74776_a("openProgress", openProgress);
        compound.func_74757_a("opened", opened);
        compound.func_74757_a("opening", opening);
        compound.func_74757_a("closing", closing);
        compound.func_74757_a("portalActivated", portalActivated);
        return compound;
    }

    /**
     * Keys missing from the tag read as 0 and false, so a tag without them leaves the panel closed
     * with zero progress and the portal inactive.
     */
    private void readNetwork(CompoundNBT compound) {
        openProgress = compound.func_74760_g("openProgress");
        opened = compound.func_74767_n("opened");
        opening = compound.func_74767_n("opening");
        closing = compound.func_74767_n("closing");
        portalActivated = compound.func_74767_n("portalActivated");
    }
}
