// Stand-in for Minecraft 1.16.5's ArmorItem (SRG names): an item worn in one armour slot, of one material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial field_200882_e;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties);
        this.field_200882_e = material;
        this.field_77881_a = slot;
    }

    public EquipmentSlotType func_185083_B_() {
        return field_77881_a;
    }

    public IArmorMaterial func_200880_d() {
        return field_200882_e;
    }
}
