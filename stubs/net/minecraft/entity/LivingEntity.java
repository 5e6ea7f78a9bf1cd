// Stand-in for Minecraft 1.16.5's LivingEntity (SRG names): health, four armour slots, damage that posts
// LivingAttackEvent first and calls onDeath at 0, and a tick that posts LivingUpdateEvent.
package net.minecraft.entity;

import java.util.Arrays;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private final ItemStack[] armor = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = health;
    }

    /** The armour in feet, legs, chest, head order. */
    public Iterable<ItemStack> func_184193_aE() {
        return Arrays.asList(armor);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        // Hand slots are ignored here; Minecraft also stores main and off hand items.
        if (slot.ordinal() >= EquipmentSlotType.FEET.ordinal()) armor[slot.ordinal() - EquipmentSlotType.FEET.ordinal()] = stack;
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && health > 0.0F;
    }

    /** canBeCollidedWith: a living entity can be hit while it is alive. */
    @Override
    public boolean func_70067_L() {
        return this.func_70089_S();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage is taken in full here, with no invulnerability time or armour reduction as in
        // Minecraft.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || !this.func_70089_S()) return false;
        this.health = Math.max(0.0F, this.health - amount);
        if (this.health <= 0.0F) this.func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource cause) {
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
    }

    /**
     * Null here, where Minecraft gives the generic hurt sound.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }
}
