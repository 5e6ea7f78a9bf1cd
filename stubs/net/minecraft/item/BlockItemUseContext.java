// Stand-in for Minecraft 1.16.5's BlockItemUseContext (SRG names): the placing player's horizontal facing.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;

public class BlockItemUseContext {
    private final PlayerEntity player;

    public BlockItemUseContext(PlayerEntity player) {
        this.player = player;
    }

    public Direction func_195992_f() {
        return Direction.func_176733_a(player.field_70177_z);
    }
}
