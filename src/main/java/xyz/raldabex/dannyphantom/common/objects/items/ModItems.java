package xyz.raldabex.dannyphantom.common.objects.items;

import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the mod's items; ModBlocks.register adds a BlockItem here for each block given a tab.
 */
public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "hudannyphantom");
}
