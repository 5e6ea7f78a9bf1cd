// Replacement for the raldabex mod's EquipmentAccessoriesSlot: the accessory slots this mod hides.
package xyz.raldabex.raldabex.common.objects.container;

public enum EquipmentAccessoriesSlot {
    GLOVES, TSHIRT, LEFT_WRIST, RIGHT_WRIST, PANTS, SHOES
}
