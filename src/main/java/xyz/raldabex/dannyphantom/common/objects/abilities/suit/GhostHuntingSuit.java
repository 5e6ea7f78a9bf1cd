/*
 * Defines a Suit in the hudannyphantom namespace that registers items for the CHEST, LEGS and FEET
 * slots. It reports the diamond armour material and the mod's own item group. It also tells
 * callers which EquipmentAccessoriesSlot entries each worn slot hides, and those three slot
 * answers match the three items registerItems creates.
 */
package xyz.raldabex.dannyphantom.common.objects.abilities.suit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.IForgeRegistry;

import xyz.raldabex.dannyphantom.DannyPhantom;
import xyz.raldabex.raldabex.common.abilities.suit.Suit;
import xyz.raldabex.raldabex.common.objects.container.EquipmentAccessoriesSlot;

public class GhostHuntingSuit extends Suit {

    public GhostHuntingSuit(String name) {
        super("hudannyphantom", name);
    }

    @Override
    public ItemGroup getItemGroup() {
        return DannyPhantom.DPItemGroup.instance;
    }

    @Override
    public void registerItems(IForgeRegistry<Item> e) {
        // Each item is stored in the inherited field in the same statement that registers it, so
        // later reads of chestplate, legs or boots see the registered instance. No HEAD item is
        // created.
        e.register(this.chestplate = createItem(this, EquipmentSlotType.CHEST));
        e.register(this.legs = createItem(this, EquipmentSlotType.LEGS));
        e.register(this.boots = createItem(this, EquipmentSlotType.FEET));
    }

    @Override
    public IArmorMaterial getSuitMaterial() {
        return ArmorMaterial.DIAMOND;
    }

    @Override
    public List<EquipmentAccessoriesSlot> getSlotForHide(EquipmentSlotType slot) {
        // A new list is built on every call, so callers may modify it. CHEST yields four entries,
        // LEGS and FEET one each, and HEAD or either hand slot falls to default and yields an
        // empty list.
        List<EquipmentAccessoriesSlot> list = new ArrayList<>();
        switch (slot) {
            case CHEST:
                list.add(EquipmentAccessoriesSlot.GLOVES);
                list.add(EquipmentAccessoriesSlot.TSHIRT);
                list.add(EquipmentAccessoriesSlot.LEFT_WRIST);
                list.add(EquipmentAccessoriesSlot.RIGHT_WRIST);
                break;
            case LEGS:
                list.add(EquipmentAccessoriesSlot.PANTS);
                break;
            case FEET:
                list.add(EquipmentAccessoriesSlot.SHOES);
                break;
            default:
                break;
        }

        return list;
    }

}
