// Replacement for the raldabex mod's Suit: a named suit whose items are registered on the item registry event.
package xyz.raldabex.raldabex.common.abilities.suit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

import xyz.raldabex.raldabex.common.objects.container.EquipmentAccessoriesSlot;

public abstract class Suit extends ForgeRegistryEntry<Suit> {
    public static final List<Suit> SUITS = new ArrayList<>();
    public Item chestplate;
    public Item legs;
    public Item boots;

    public Suit(String modid, String name) {
        this.setRegistryName(modid, name);
    }

    public static void registerSuit(Suit suit) {
        SUITS.add(suit);
    }

    /** The suit's item for that slot, named <suit>_<slot>. */
    public static SuitItem createItem(Suit suit, EquipmentSlotType slot) {
        SuitItem item = new SuitItem(suit, slot);
        item.setRegistryName(suit.getRegistryName().func_110624_b(), suit.getRegistryName().func_110623_a() + "_" + slot.name().toLowerCase());
        return item;
    }

    public abstract ItemGroup getItemGroup();

    public abstract void registerItems(IForgeRegistry<Item> registry);

    public abstract IArmorMaterial getSuitMaterial();

    public abstract List<EquipmentAccessoriesSlot> getSlotForHide(EquipmentSlotType slot);
}
