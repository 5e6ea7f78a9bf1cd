// Stand-in for Minecraft 1.16.5's ArmorMaterial: only the material this mod names.
package net.minecraft.item;

public enum ArmorMaterial implements IArmorMaterial {
    DIAMOND
}
