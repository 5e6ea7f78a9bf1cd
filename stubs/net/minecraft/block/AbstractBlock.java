// Stand-in for Minecraft 1.16.5's AbstractBlock (SRG names): the block callbacks this mod overrides, with the game's defaults.
package net.minecraft.block;

import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final AbstractBlock.Properties properties;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.properties = properties;
    }

    public boolean isSolid() {
        return properties.material.func_76220_a() && properties.solid;
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return properties.blocksMovement ? state.func_196954_c(worldIn, pos) : VoxelShapes.func_197880_a();
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    public static class Properties {
        private final Material material;
        private boolean solid = true;
        private boolean blocksMovement = true;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /**
         * The colour is dropped here, while the game keeps it as the block's map colour.
         */
        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material);
        }

        /**
         * This setter and the next one ignore hardness and resistance, which the game stores.
         */
        public Properties func_200943_b(float hardness) {
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Properties func_226896_b_() {
            this.solid = false;
            return this;
        }

        /**
         * Each setter below except the movement one records nothing, unlike the game's harvest
         * tool, light level, random ticking and sound.
         */
        public Properties harvestTool(ToolType tool) {
            return this;
        }

        public Properties func_222380_e() {
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            return this;
        }

        public Properties func_200944_c() {
            return this;
        }

        public Properties func_200947_a(SoundType soundType) {
            return this;
        }

        public Properties func_235861_h_() {
            return this;
        }

        /**
         * This leaves solid set, while the game's version also marks the block not solid.
         */
        public Properties func_200942_a() {
            this.blocksMovement = false;
            return this;
        }

        public Properties func_200946_b() {
            return this;
        }
    }
}
