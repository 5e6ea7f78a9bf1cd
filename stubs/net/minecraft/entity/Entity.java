// Stand-in for Minecraft 1.16.5's Entity (SRG names, Forge's additions): id, world, position, a box from its type's
// size, capabilities attached on creation and saved under ForgeCaps, and the dimension change Forge's teleporter drives.
package net.minecraft.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity extends CapabilityProvider<Entity> implements INBTSerializable<CompoundNBT> {
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    private final EntityType<?> type;
    public World field_70170_p;
    public boolean field_70156_m;
    public boolean field_70145_X;
    protected final Random field_70146_Z = new Random();
    public float field_70177_z;
    private double posX, posY, posZ;
    private boolean removed;
    private boolean invisible;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.func_70088_a();
        this.gatherCapabilities(Entity.class);
    }

    public int func_145782_y() {
        return entityId;
    }

    public void func_145769_d(int id) {
        this.entityId = id;
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /**
     * Pitch is ignored in this stub; Minecraft stores the pitch along with the yaw.
     */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70107_b(x, y, z);
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public float func_213302_cg() {
        return type.height;
    }

    public AxisAlignedBB func_184177_bl() {
        return new AxisAlignedBB(posX - type.width / 2, posY, posZ - type.width / 2, posX + type.width / 2, posY + type.height, posZ + type.width / 2);
    }

    /** getLook: no look is simulated here. */
    public Vector3d func_70676_i(float partialTicks) {
        return new Vector3d(0.0D, 0.0D, 0.0D);
    }

    public void func_70106_y() {
        this.removed = true;
    }

    public boolean func_70089_S() {
        return !removed;
    }

    /**
     * Does nothing here, unlike Minecraft, where tick runs the entity's base tick.
     */
    public void func_70071_h_() {
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public void func_174812_G() {
        this.func_70106_y();
    }

    public boolean func_70067_L() {
        return false;
    }

    /**
     * Always false in this stub; Minecraft reports burning from the entity's fire time.
     */
    public boolean func_70027_ad() {
        return false;
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    /**
     * Returns null here, while Minecraft's entity declares this method abstract.
     */
    public IPacket<?> func_213297_N() {
        return null;
    }

    @Override
    public CompoundNBT serializeNBT() {
        // Only subclass data and ForgeCaps are written in this stub; Minecraft also writes the
        // type id, position, motion, UUID and other base fields.
        CompoundNBT compound = new CompoundNBT();
        this.func_213281_b(compound);
        compound.func_218657_a("ForgeCaps", this.serializeCaps());
        return compound;
    }

    @Override
    public void deserializeNBT(CompoundNBT compound) {
        this.func_70037_a(compound);
        this.deserializeCaps(compound);
    }

    /** Forge's changeDimension: the teleporter places the entity; its reposition moves this entity into the target world. */
    @Nullable
    public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
        ServerWorld current = (ServerWorld) this.field_70170_p;
        return teleporter.placeEntity(this, current, destination, this.field_70177_z, spawnPortal -> {
            current.removeEntity(this);
            this.field_70170_p = destination;
            destination.func_217376_c(this);
            return this;
        });
    }
}
