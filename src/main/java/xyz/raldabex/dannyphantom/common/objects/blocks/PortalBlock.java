/*
 * Implements a thin 3x3 portal block made of nine parts, numbered 0 to 8 in PART, standing along
 * one horizontal axis given by AXIS. An entity touching any part on the server advances its
 * portal-timer capability, and once that reaches 100 the entity moves between the overworld and
 * the ghost zone. It lands one block above the same x, y, z. On arrival in the ghost zone a
 * matching 3x3 portal is built around that spot unless a portal block is already there. A change
 * to a side neighbour in the portal's plane clears a 3x3 area back to air.
 */
package xyz.raldabex.dannyphantom.common.objects.blocks;

import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

import xyz.raldabex.dannyphantom.DannyPhantom;
import xyz.raldabex.dannyphantom.common.objects.capabilities.DPCapProvider;

public class PortalBlock extends Block {

    /**
     * Horizontal axis along which the nine blocks lie: X spreads them east to west, Z spreads them
     * north to south.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208199_z;
    /**
     * Position within the 3x3. Parts 0 to 2 are the top row, 3 to 5 the middle row and 6 to 8 the
     * bottom row, with 4 the centre. Columns run west to east on X and south to north on Z.
     */
    public static final IntegerProperty PART = IntegerProperty.func_177719_a("part", 0, 8);

    public PortalBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state is AXIS X with PART 0. The X branch of portal building sets only PART,
        // so it relies on this axis default.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.X).func_206870_a(PART, 0));
        ModBlocks.UNBREAKABLE_BLOCKS.add(this);
    }

    /**
     * Coordinates are in sixteenths of a block: full width along x, and a slab from z 6 to 10,
     * four pixels thick and centred in the block.
     */
    protected static final VoxelShape X_AABB = Block.func_208617_a(0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
    /**
     * Same slab turned for a Z-axis portal, so it is thin along x instead.
     */
    protected static final VoxelShape Z_AABB = Block.func_208617_a(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);

    /**
     * Picks the slab that matches AXIS. Any value other than Z gets the X shape.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(AXIS)) {
            case Z:
                return Z_AABB;
            default:
                return X_AABB;
        }
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here before the constructor can give them values in
        // the default state.
        builder.func_206894_a(AXIS).func_206894_a(PART);
    }

    /**
     * Runs on every tick that an entity collides with the block. It only acts on entities that
     * carry the portal-timer capability. Once the isTeleported flag is set, further contact does
     * nothing, and nothing in this block clears the flag.
     */
    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        super.func_196262_a(state, worldIn, pos, entityIn);

        // Client worlds skip all of this, so the timer and the teleport happen on the server only.
        if (!worldIn.field_72995_K) {
            entityIn.getCapability(DPCapProvider.PORTAL_TIMER_CAP).ifPresent(portalTimer -> {
                if (!portalTimer.isTeleported()) {
                    // Each colliding tick below 100 calls updateTimer. The first tick that finds
                    // 100 or more resets the timer and marks the entity as teleported before
                    // changeDimension runs, so the same contact cannot send it twice.
                    if (portalTimer.getTimer() < 100) {
                        portalTimer.updateTimer();
                    } else {
                        portalTimer.resetTimer();
                        portalTimer.setTeleported(true);
                        // From the overworld the entity goes to the ghost zone. From any other
                        // dimension, the ghost zone included, it goes to the overworld. The cast
                        // to ServerWorld holds because client worlds were filtered out above.
                        entityIn.changeDimension(worldIn.func_234923_W_() == World.field_234918_g_ ? ((ServerWorld) worldIn).func_73046_m().func_71218_a(DannyPhantom.GHOST_ZONE) : ((ServerWorld) worldIn).func_73046_m().func_71218_a(World.field_234918_g_), new ITeleporter() {
                            @Override
                            public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
                                // The default repositioning moves the entity into destWorld and
                                // returns the entity instance that the following lines adjust.
                                Entity repositionedEntity = repositionEntity.apply(false);
                                // The portal is built before the entity is placed, so it already
                                // stands when the entity arrives.
                                generatePortal(destWorld);
                                // pos and state are the source block's, captured from the
                                // collision call. The entity therefore lands at the source x and
                                // z, one block higher.
                                repositionedEntity.func_70634_a(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
                                return repositionedEntity;
                            }

                            private void generatePortal(ServerWorld world) {
                                // Builds only in the ghost zone, and only when the block at the
                                // source coordinates there is not already a portal, so repeat
                                // trips reuse an existing frame. Only that one position is
                                // checked. The source's AXIS and PART decide where the new centre
                                // goes, so the source coordinates receive the same part number.
                                if (world.func_234923_W_() == DannyPhantom.GHOST_ZONE && world.func_180495_p(pos).func_177230_c() != ModBlocks.PORTAL.get()) {
                                    // Part number for the next block placed. Blocks are placed in
                                    // PART order, so count runs from 0 to 8.
                                    int count = 0;

                                    switch (state.func_177229_b(AXIS)){
                                        case Z:
                                            // Move from this part to the center of the 3x3 portal
                                            BlockPos posAux;
                                            // Each case undoes that part's offset from the centre.
                                            // For example, part 0 sits one south and one up from
                                            // the centre, so the centre is one north and one down
                                            // from it. Part 4 is the centre itself and falls to
                                            // the default.
                                            switch (state.func_177229_b(PART)) {
                                                case 0:
                                                    posAux = pos.func_177978_c().func_177977_b();
                                                    break;
                                                case 1:
                                                    posAux = pos.func_177977_b();
                                                    break;
                                                case 2:
                                                    posAux = pos.func_177968_d().func_177977_b();
                                                    break;
                                                case 3:
                                                    posAux = pos.func_177978_c();
                                                    break;
                                                case 5:
                                                    posAux = pos.func_177968_d();
                                                    break;
                                                case 6:
                                                    posAux = pos.func_177978_c().func_177984_a();
                                                    break;
                                                case 7:
                                                    posAux = pos.func_177984_a();
                                                    break;
                                                case 8:
                                                    posAux = pos.func_177968_d().func_177984_a();
                                                    break;
                                                default:
                                                    posAux = pos;
                                                    break;
                                            }

                                            // Start at the top corner and fill the parts row by row
                                            posAux = posAux.func_177968_d().func_177984_a();

                                            // Row i goes i blocks down from the top corner and
                                            // column j goes j blocks north. This places parts 0, 1
                                            // and 2 on top, then 3, 4 and 5, then 6, 7 and 8. AXIS
                                            // Z is set explicitly because the default state is X.
                                            for (int i = 0; i < 3; i++) {
                                                for (int j = 0; j < 3; j++) {
                                                    world.func_175656_a(posAux.func_177964_d(j).func_177979_c(i), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PART, count).func_206870_a(AXIS, Direction.Axis.Z));
                                                    count++;
                                                }
                                            }
                                            break;
                                        case X:
                                            // Same centre recovery for an X-axis portal, with east
                                            // and west in place of north and south. Part 0 sits
                                            // one west and one up from the centre, so the centre
                                            // is one east and one down from it.
                                            switch (state.func_177229_b(PART)){
                                                case 0:
                                                    posAux = pos.func_177974_f().func_177977_b();
                                                    break;
                                                case 1:
                                                    posAux = pos.func_177977_b();
                                                    break;
                                                case 2:
                                                    posAux = pos.func_177976_e().func_177977_b();
                                                    break;
                                                case 3:
                                                    posAux = pos.func_177974_f();
                                                    break;
                                                case 5:
                                                    posAux = pos.func_177976_e();
                                                    break;
                                                case 6:
                                                    posAux = pos.func_177974_f().func_177984_a();
                                                    break;
                                                case 7:
                                                    posAux = pos.func_177984_a();
                                                    break;
                                                case 8:
                                                    posAux = pos.func_177976_e().func_177984_a();
                                                    break;
                                                default:
                                                    posAux = pos;
                                                    break;
                                            }

                                            // Top-west corner of the new portal, where part 0
                                            // goes.
                                            posAux = posAux.func_177976_e().func_177984_a();

                                            // Columns run east from that corner and rows go
                                            // downward, so PART follows the same order as on the Z
                                            // axis. AXIS stays at the default X.
                                            for (int i = 0; i < 3; i++) {
                                                for (int j = 0; j < 3; j++) {
                                                    world.func_175656_a(posAux.func_177965_g(j).func_177979_c(i), ModBlocks.PORTAL.get().func_176223_P().func_206870_a(PART, count));
                                                    count++;
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    // Clears the 3x3 area next to a side neighbor that changed
    @Override
    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        // Only a World can set blocks, so a plain IWorldReader is left untouched.
        if(world instanceof World) {
            switch (state.func_177229_b(AXIS)) {
                case Z:
                    // A change to the north clears three columns running south from this block,
                    // each from one block below to one block above, and this block is among them.
                    // For the middle-row part 5, which sits one north of the centre, the cleared
                    // area is exactly the nine portal blocks.
                    if(pos.func_177978_c().equals(neighbor)){
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < 3; j++) {
                                ((World) world).func_175656_a(pos.func_177977_b().func_177970_e(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                            }
                        }
                    }else if(pos.func_177968_d().equals(neighbor)){
                        // Mirror case: a change to the south clears three columns running north
                        // from this block.
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < 3; j++) {
                                ((World) world).func_175656_a(pos.func_177977_b().func_177964_d(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                            }
                        }
                    }
                    break;
                case X:
                    // On an X-axis portal a west neighbour clears eastward and an east neighbour
                    // clears westward. Changes above, below or on the flat faces are ignored.
                    if(pos.func_177976_e().equals(neighbor)){
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < 3; j++) {
                                ((World) world).func_175656_a(pos.func_177977_b().func_177965_g(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                            }
                        }
                    }else if(pos.func_177974_f().equals(neighbor)){
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < 3; j++) {
                                ((World) world).func_175656_a(pos.func_177977_b().func_177985_f(i).func_177981_b(j), Blocks.field_150350_a.func_176223_P());
                            }
                        }
                    }
                    break;
            }
        }
    }
}
