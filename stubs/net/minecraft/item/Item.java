// Stand-in for Minecraft 1.16.5's Item (SRG names): its tab, and the item of each block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    @Nullable
    private final ItemGroup group;

    public Item(Item.Properties properties) {
        // Only the group is kept from the properties here; Minecraft also keeps stack size and
        // durability.
        this.group = properties.group;
    }

    @Nullable
    public final ItemGroup func_77640_w() {
        return group;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public static class Properties {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
