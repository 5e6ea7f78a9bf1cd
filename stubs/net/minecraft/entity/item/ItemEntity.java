// Stand-in for Minecraft 1.16.5's ItemEntity (SRG names): a dropped item stack.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    /**
     * Minecraft also gives the item a random yaw and motion.
     */
    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.field_200765_E, world);
        this.stack = stack;
        this.func_70107_b(x, y, z);
    }

    public ItemStack func_92059_d() {
        return stack;
    }
}
