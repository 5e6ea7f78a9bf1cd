// Stand-in for Minecraft 1.16.5's ItemStack (SRG names).
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

/**
 * Empty stack gives null, Minecraft air.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;

    public ItemStack(IItemProvider item) {
        this.item = item == null ? null : item.func_199767_j();
    }

    public Item func_77973_b() {
        return item;
    }
}
