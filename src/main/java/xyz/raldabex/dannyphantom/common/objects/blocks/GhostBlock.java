/*
 * Block whose collision shape depends on the entity in the selection context. EntityGhost
 * instances, item entities holding a GhostBlock's item, and players with the hudannyphantom:ghost
 * superpower in the matching transformed and intangible combination get the state's func_196954_c
 * shape. Anything else gets VoxelShapes.func_197880_a(). Whenever func_196271_a runs, it also
 * swaps Blocks.field_150480_ab at currentPos.func_177984_a() for GHOST_FIRE, and the block reports
 * itself flammable on its UP face only.
 */
package xyz.raldabex.dannyphantom.common.objects.blocks;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityGhost;
import xyz.raldabex.raldabex.common.capabilities.HUPlayerProvider;
import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

public class GhostBlock extends Block {

    public GhostBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // The swap is made before the super call, whose returned state is what this block becomes.
        // GhostFire in turn only keeps itself on ECTO_STONE, ECTO_GRASS or ECTO_DIRT.
        if (worldIn.func_180495_p(currentPos.func_177984_a()).func_177230_c() == Blocks.field_150480_ab) {
            worldIn.func_180501_a(currentPos.func_177984_a(), ModBlocks.GHOST_FIRE.get().func_176223_P(), 3);
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Entity entity = context.getEntity();
        // The AtomicBoolean lets the capability lambdas below write the result. Starting at false
        // means a null entity, or any entity type not matched below, gets no collision.
        AtomicBoolean collidable = new AtomicBoolean(false);

        if (entity instanceof EntityGhost) {
            collidable.set(true);
        }

        if (entity instanceof ItemEntity) {
            Item item = ((ItemEntity)entity).func_92059_d().func_77973_b();
            if (item instanceof BlockItem) {
                // Any other BlockItem sets false explicitly. EctoGrass items count, because
                // EctoGrass extends GhostBlock.
                collidable.set(((BlockItem)item).func_179223_d() instanceof GhostBlock);
            }
        }

        if (entity instanceof PlayerEntity) {
            entity.getCapability(HUPlayerProvider.CAPABILITY).ifPresent(cap -> {
                 // If the player lacks either capability or the ghost superpower, the flag stays
                 // false.
                 if (cap != null && HUPackSuperpowers.hasSuperpower((PlayerEntity)entity, new ResourceLocation("hudannyphantom", "ghost"))) {
                     entity.getCapability(DPCapProvider.GHOST_POWERS_CAP).ifPresent(powers -> {
                         // Transforming flips the meaning of intangibility: transformed players
                         // collide unless intangible, while untransformed ones collide only while
                         // intangible.
                         if (powers.isTransformed()) {
                             collidable.set(!cap.isIntangible());
                         } else {
                             collidable.set(cap.isIntangible());
                         }
                     });
                 }
            });
        }

        return collidable.get() ? state.func_196954_c(worldIn, pos) : VoxelShapes.func_197880_a();
    }

    @Override
    public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        if (face == Direction.UP) {
            return true;
        }

        return false;
    }
}
