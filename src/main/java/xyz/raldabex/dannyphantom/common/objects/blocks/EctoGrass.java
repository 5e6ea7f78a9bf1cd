/*
 * Each func_225542_b_ call first runs the inherited version, then tests the state at
 * pos.func_177984_a(). If that state passes func_200132_m, the block turns into ECTO_DIRT's
 * default state. Otherwise one of twelve candidate positions is drawn, and it becomes this block's
 * default state if it holds ECTO_DIRT and the position func_177984_a gives from it fails
 * func_200132_m. At most one block changes per call, and ModBlocks.ECTO_DIRT must be registered
 * before this runs.
 */
package xyz.raldabex.dannyphantom.common.objects.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * Ecto grass spreads onto nearby ECTO_DIRT and turns back into ECTO_DIRT when the block above it
 * passes the func_200132_m test.
 */
public class EctoGrass extends GhostBlock {
    public EctoGrass(AbstractBlock.Properties properties) {
        super(properties);
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // GhostBlock does not override this method, so this call reaches Block's implementation.
        super.func_225542_b_(state, worldIn, pos, random);
        if (!worldIn.func_180495_p(pos.func_177984_a()).func_200132_m()) {
            // nextInt(12) yields 0 to 11 with equal odds, one case each. Cases 0 to 3 target the
            // offsets func_177968_d, func_177978_c, func_177974_f and func_177976_e of pos. Cases
            // 4 to 7 apply func_177984_a to those same offsets, and cases 8 to 11 apply
            // func_177977_b. For example, a draw of 6 targets pos.func_177974_f().func_177984_a().
            switch (random.nextInt(12)) {
                case 0:
                    // The target must be exactly ECTO_DIRT, so grass, stone or any other block is
                    // left alone. The position func_177984_a gives from the target must also fail
                    // func_200132_m, the same test this block applies to itself.
                    if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177968_d().func_177984_a()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177968_d(), this.func_176223_P());
                    }
                    break;
                case 1:
                    if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177978_c().func_177984_a()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177978_c(), this.func_176223_P());
                    }
                    break;
                case 2:
                    if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177974_f().func_177984_a()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177974_f(), this.func_176223_P());
                    }
                    break;
                case 3:
                    if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177976_e().func_177984_a()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177976_e(), this.func_176223_P());
                    }
                    break;
                case 4:
                    // Because the target is already moved by func_177984_a, the test here is made
                    // at func_177981_b(2) of the offset.
                    if (worldIn.func_180495_p(pos.func_177968_d().func_177984_a()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177968_d().func_177981_b(2)).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177968_d().func_177984_a(), this.func_176223_P());
                    }
                    break;
                case 5:
                    if (worldIn.func_180495_p(pos.func_177978_c().func_177984_a()).func_177230_c() == ModBlocks.ECTO_DIRT.get()&& !worldIn.func_180495_p(pos.func_177978_c().func_177981_b(2)).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177978_c().func_177984_a(), this.func_176223_P());
                    }
                    break;
                case 6:
                    if (worldIn.func_180495_p(pos.func_177974_f().func_177984_a()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177974_f().func_177981_b(2)).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177974_f().func_177984_a(), this.func_176223_P());
                    }
                    break;
                case 7:
                    if (worldIn.func_180495_p(pos.func_177976_e().func_177984_a()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177976_e().func_177981_b(2)).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177976_e().func_177984_a(), this.func_176223_P());
                    }
                    break;
                case 8:
                    // For the func_177977_b targets, the test is made at the unshifted offset
                    // itself, which must fail func_200132_m.
                    if (worldIn.func_180495_p(pos.func_177968_d().func_177977_b()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177968_d()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177968_d().func_177977_b(), this.func_176223_P());
                    }
                    break;
                case 9:
                    if (worldIn.func_180495_p(pos.func_177978_c().func_177977_b()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177978_c()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177978_c().func_177977_b(), this.func_176223_P());
                    }
                    break;
                case 10:
                    if (worldIn.func_180495_p(pos.func_177974_f().func_177977_b()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177974_f()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177974_f().func_177977_b(), this.func_176223_P());
                    }
                    break;
                case 11:
                    if (worldIn.func_180495_p(pos.func_177976_e().func_177977_b()).func_177230_c() == ModBlocks.ECTO_DIRT.get() && !worldIn.func_180495_p(pos.func_177976_e()).func_200132_m()) {
                        worldIn.func_175656_a(pos.func_177976_e().func_177977_b(), this.func_176223_P());
                    }
                    break;
            }
        } else {
            // This block replaces itself with ECTO_DIRT's default state, which another EctoGrass
            // can later convert back through the cases above.
            worldIn.func_175656_a(pos, ModBlocks.ECTO_DIRT.get().func_176223_P());
        }
    }

    /**
     * The argument is ignored, so every EctoGrass state answers true.
     */
    public boolean func_149653_t(BlockState state) {
        return true;
    }
}
