// Replacement for the raldabex mod's SuitItem: a suit piece, worn in its armour slot.
package xyz.raldabex.raldabex.common.abilities.suit;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;

public class SuitItem extends ArmorItem {
    private final Suit suit;

    public SuitItem(Suit suit, EquipmentSlotType slot) {
        super(suit.getSuitMaterial(), slot, new Item.Properties().func_200916_a(suit.getItemGroup()));
        this.suit = suit;
    }

    public Suit getSuit() {
        return suit;
    }
}
