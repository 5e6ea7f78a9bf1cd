// Stand-in for Minecraft 1.16.5's WorldCarver (SRG names): the cave carver and the set of blocks it may cut.
package net.minecraft.world.gen.carver;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;

public class WorldCarver {
    public static final WorldCarver field_236240_b_ = new WorldCarver();
    protected Set<Block> field_222718_j = ImmutableSet.of();
}
