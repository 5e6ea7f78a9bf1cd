// Replacement for the raldabex mod's HUBlocks: its titanium block, set when it is registered.
package xyz.raldabex.raldabex.common.objects.blocks;

import net.minecraft.block.Block;

public class HUBlocks {
    public static Block TITANIUM;
}
