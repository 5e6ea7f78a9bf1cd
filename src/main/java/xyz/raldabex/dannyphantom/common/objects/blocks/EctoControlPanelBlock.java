/*
 * Implements a control panel block that faces one horizontal direction. When used, it checks a
 * titanium portal frame built beside it, turns that frame into portal wall blocks, and adds two
 * button entities. A use click always runs validActivation first. Only a true result lets
 * replacePortalStructure rewrite the frame and switch the panel to its activated state, after
 * which the non-remote world alone adds the entities. The activated flag in the block state
 * decides whether the block carries a tile entity. Every geometric step is written out separately
 * for each of the four facings, so a layout change must be repeated in all four branches of both
 * methods and in both entity switches.
 */
package xyz.raldabex.dannyphantom.common.objects.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import xyz.raldabex.dannyphantom.common.objects.entities.EntityButtonOnOff;
import xyz.raldabex.dannyphantom.common.objects.entities.EntityButtonOpenClose;
import xyz.raldabex.dannyphantom.common.objects.entities.ModEntities;
import xyz.raldabex.dannyphantom.common.objects.tileentities.EctoControlPanelTileEntity;
import xyz.raldabex.raldabex.common.objects.blocks.HUBlocks;

/**
 * Panel whose state holds a horizontal facing and an activated flag; the facing selects the
 * direction in which the frame extends from the panel.
 */
public class EctoControlPanelBlock extends Block {

    /**
     * Horizontal facing property, so only the four horizontal directions occur, matching the four
     * cases of every switch below.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Stays false until replacePortalStructure succeeds; hasTileEntity reads it, so setting it is
     * what gives the panel a tile entity.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.func_177716_a("activated");
    /**
     * Resolved once when the class is initialized; frame checks compare blocks by identity with
     * ==, so any state of this block matches whatever its properties are.
     */
    private static final Block WIRED = ModBlocks.WIRED_TITANIUM.get();
    /**
     * The block the frame's outer rows, floor and ceiling must consist of, likewise compared by
     * identity.
     */
    private static final Block TITANIUM = HUBlocks.TITANIUM;

    protected EctoControlPanelBlock(AbstractBlock.Properties builder) {
        super(builder);
        // Default state faces north and is not activated; placement below overrides only the
        // facing, so a freshly placed panel is never activated.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(ACTIVATED, false));
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The panel faces opposite the player's horizontal facing, back toward the player; e.g. a
        // player looking south places a panel facing NORTH, and the frame is then searched for to
        // the south of it.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Validation only reads blocks and runs on both client and server; its result gates the
        // rewrite, the entity spawning and the returned action type.
        boolean activated = this.validActivation(state.func_177229_b(FACING), pos, worldIn);
        if (activated) {
            // The rewrite also runs on both sides, while the entity creation below is limited to
            // the non-remote world.
            this.replacePortalStructure(state.func_177229_b(FACING), pos, worldIn);
            if (!worldIn.field_72995_K) {
                // First switch adds the open/close button on the panel face turned toward the
                // player; e.g. facing NORTH at (x, y, z), pos.north() gives z-1 and adding 1 lands
                // on (x+0.5, y, z), the panel's north face, with NORTH's yaw.
                switch (state.func_177229_b(FACING)) {
                    case NORTH:
                        EntityButtonOpenClose entity = new EntityButtonOpenClose(ModEntities.BUTTON_OPEN_CLOSE.get(), worldIn, pos);
                        BlockPos entityPos = pos.func_177978_c();
                        entity.func_70080_a(entityPos.func_177958_n() + 0.5, entityPos.func_177956_o(), entityPos.func_177952_p() + 1, Direction.NORTH.func_185119_l(), 0);
                        worldIn.func_217376_c(entity);
                        break;
                    case SOUTH:
                        entity = new EntityButtonOpenClose(ModEntities.BUTTON_OPEN_CLOSE.get(), worldIn, pos);
                        entityPos = pos.func_177968_d();
                        // SOUTH puts it at (x+0.5, y, z+1), the panel's south face; setPosition
                        // sets the position only, with no yaw, unlike the other three cases.
                        entity.func_70107_b(entityPos.func_177958_n() + 0.5, entityPos.func_177956_o(), entityPos.func_177952_p());
                        worldIn.func_217376_c(entity);
                        break;
                    case EAST:
                        entity = new EntityButtonOpenClose(ModEntities.BUTTON_OPEN_CLOSE.get(), worldIn, pos);
                        entityPos = pos.func_177974_f();
                        // EAST puts it at (x+1, y, z+0.5), the panel's east face, turned EAST.
                        entity.func_70080_a(entityPos.func_177958_n(), entityPos.func_177956_o(), entityPos.func_177952_p() + 0.5, Direction.EAST.func_185119_l(), 0);
                        worldIn.func_217376_c(entity);
                        break;
                    case WEST:
                        entity = new EntityButtonOpenClose(ModEntities.BUTTON_OPEN_CLOSE.get(), worldIn, pos);
                        entityPos = pos.func_177976_e();
                        // WEST: pos.west() gives x-1, and adding 1 lands back on x, the panel's
                        // west face, turned WEST.
                        entity.func_70080_a(entityPos.func_177958_n() + 1, entityPos.func_177956_o(), entityPos.func_177952_p() + 0.5, Direction.WEST.func_185119_l(), 0);
                        worldIn.func_217376_c(entity);
                        break;
                }

                // Second switch puts the on/off button on the inner face of the side wall opposite
                // the panel, three blocks along and three across from the panel, 0.2 above the
                // panel's base height.
                switch (state.func_177229_b(FACING)) {
                    case NORTH:
                        EntityButtonOnOff entityButtonsOn = new EntityButtonOnOff(ModEntities.BUTTON_ON_OFF.get(), worldIn, pos);
                        BlockPos entityPos = pos.func_177970_e(3).func_177965_g(3);
                        // Facing NORTH, pos.south(3).east(3) is (x+3, z+3); adding 1 gives x+4,
                        // the west face of the wall column at x+4 that validActivation checks,
                        // 0.62 along z, turned WEST toward the interior.
                        entityButtonsOn.func_70080_a(entityPos.func_177958_n() + 1, entityPos.func_177956_o() + 0.2, entityPos.func_177952_p() + 0.62, Direction.WEST.func_185119_l(), 0);
                        worldIn.func_217376_c(entityButtonsOn);
                        break;

                    case SOUTH:
                        entityButtonsOn = new EntityButtonOnOff(ModEntities.BUTTON_ON_OFF.get(), worldIn, pos);
                        entityPos = pos.func_177964_d(3).func_177985_f(3);
                        // SOUTH mirrors this: (x-3, y+0.2, z-3+0.37), on the east face of the wall
                        // at x-4, turned EAST.
                        entityButtonsOn.func_70080_a(entityPos.func_177958_n(), entityPos.func_177956_o() + 0.2, entityPos.func_177952_p() + 0.37, Direction.EAST.func_185119_l(), 0);
                        worldIn.func_217376_c(entityButtonsOn);
                        break;

                    case EAST:
                        entityButtonsOn = new EntityButtonOnOff(ModEntities.BUTTON_ON_OFF.get(), worldIn, pos);
                        entityPos = pos.func_177985_f(3).func_177970_e(3);
                        // EAST: west(3).south(3) plus offsets gives (x-3+0.37, y+0.2, z+4), the
                        // north face of the wall row at z+4, turned NORTH.
                        entityButtonsOn.func_70080_a(entityPos.func_177958_n() + 0.37, entityPos.func_177956_o() + 0.2, entityPos.func_177952_p() + 1, Direction.NORTH.func_185119_l(), 0);
                        worldIn.func_217376_c(entityButtonsOn);
                        break;

                    case WEST:
                        entityButtonsOn = new EntityButtonOnOff(ModEntities.BUTTON_ON_OFF.get(), worldIn, pos);
                        entityPos = pos.func_177965_g(3).func_177964_d(3);
                        // WEST: (x+3.62, y+0.2, z-3) lies on the south face of the wall row at
                        // z-4; setPosition here sets no yaw.
                        entityButtonsOn.func_70107_b(entityPos.func_177958_n() + 0.62, entityPos.func_177956_o() + 0.2, entityPos.func_177952_p());
                        worldIn.func_217376_c(entityButtonsOn);
                        break;
                }
            }
        }

        // SUCCESS only when the frame checked out. Once the frame has been rewritten, a second
        // click finds portal wall blocks where titanium is required, provided that block is not
        // the titanium block, so it returns PASS without adding more buttons.
        return activated ? ActionResultType.SUCCESS : ActionResultType.PASS;
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be added here, because the constructor and replacePortalStructure
        // set them on states, and setting a property the container lacks throws.
        builder.func_206894_a(FACING).func_206894_a(ACTIVATED);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // A tile entity exists only in activated states, so a freshly placed panel has none;
        // replacePortalStructure's final state change is what brings one in.
        return state.func_177229_b(ACTIVATED);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Always a new instance; Forge only asks for it when hasTileEntity is true for the state.
        return new EctoControlPanelTileEntity();
    }

    // Turns the portal frame into portal walls and marks the panel as activated.
    protected void replacePortalStructure(Direction facing, BlockPos pos, World worldIn) {
        // posAux starts at the panel itself, so the first region of each case is the wall the
        // panel sits in. The regions match those validActivation checks, and the interior volume
        // is left as it is.
        BlockPos posAux = pos;
        switch (facing) {
            case NORTH:
                // NORTH: side wall at the panel's x over z..z+4 and heights y-1..y+1 (down() then
                // up(j)). This includes the panel's own position at i=0, j=1, which is overwritten
                // until the last statement restores it.
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                // Back wall across the far end at z+5, spanning x+1..x+3 at the same three
                // heights.
                posAux = pos.func_177970_e(5).func_177974_f();
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177965_g(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                // Opposite side wall at x+4, walking north from z+4 back to z.
                posAux = pos.func_177970_e(4).func_177965_g(4);
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177964_d(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                // Floor layer at y-2 over x+1..x+3, z..z+4; the next loop is the matching ceiling
                // layer at y+2.
                posAux = pos.func_177979_c(2).func_177974_f();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177970_e(i).func_177965_g(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177981_b(2).func_177974_f();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177970_e(i).func_177965_g(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }
                break;

            case SOUTH:
                // SOUTH extends toward negative z: side wall at the panel's x over z..z-4, back
                // wall at z-5 over x-1..x-3, opposite wall at x-4, then floor and ceiling at y-2
                // and y+2.
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177964_d(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177964_d(5).func_177976_e();
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177985_f(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177964_d(4).func_177985_f(4);
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177979_c(2).func_177976_e();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177964_d(i).func_177985_f(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177981_b(2).func_177976_e();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177964_d(i).func_177985_f(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }
                break;

            case EAST:
                // EAST extends toward negative x: side wall at the panel's z over x..x-4, back
                // wall at x-5 over z+1..z+3, opposite wall at z+4, then floor and ceiling over
                // x..x-4, z+1..z+3.
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177985_f(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177985_f(5).func_177968_d();
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        if (j == 2) {
                            worldIn.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                        } else {
                            worldIn.func_175656_a(posAux.func_177970_e(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                        }
                    }
                }

                posAux = pos.func_177985_f(4).func_177970_e(4);
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177965_g(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177979_c(2).func_177968_d();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177985_f(i).func_177970_e(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177981_b(2).func_177968_d();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177985_f(i).func_177970_e(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }
                break;

            case WEST:
                // WEST extends toward positive x: side wall at the panel's z over x..x+4, back
                // wall at x+5 over z-1..z-3, opposite wall at z-4, then floor and ceiling over
                // x..x+4, z-1..z-3.
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177965_g(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177965_g(5).func_177978_c();
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177964_d(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177965_g(4).func_177964_d(4);
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177985_f(i).func_177977_b().func_177981_b(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177979_c(2).func_177978_c();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177965_g(i).func_177964_d(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }

                posAux = pos.func_177981_b(2).func_177978_c();
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        worldIn.func_175656_a(posAux.func_177965_g(i).func_177964_d(j), ModBlocks.ECTO_PORTAL_WALL.get().func_176223_P());
                    }
                }
                break;
        }

        // Must come after the loops: the first wall loop replaced the panel's own block, and this
        // restores the panel with the given facing and ACTIVATED true, which also makes
        // hasTileEntity true.
        worldIn.func_175656_a(pos, this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(ACTIVATED, Boolean.TRUE));
    }

    // Checks the walls, floor and ceiling of the portal frame and that its interior is empty.
    protected boolean validActivation(Direction facing, BlockPos pos, World worldIn) {
        // valid is part of every loop condition, and each later region sits inside an if on it, so
        // the first mismatching block ends all checking and the method returns false.
        boolean valid = true;
        BlockPos posAux = pos;

        switch (facing) {
            case NORTH:
                // NORTH side wall: only cells where both i and j differ from 1 are read, i.e. z,
                // z+2, z+3 and z+4 at heights y-1 and y+1. The panel's own cell, its height row
                // and the column at z+1 are not examined.
                for (int i = 0; i < 5 && valid; i++) {
                    for (int j = 0; j < 3 && valid; j++) {
                        if (((i != 1) && (j != 1))) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }
                }

                if (valid) {
                    // Back wall at z+5 over x+1..x+3: the middle height (j == 1) must be the wired
                    // block and the rows at y-1 and y+1 titanium; e.g. (x+2, y, z+5) must be
                    // wired.
                    posAux = pos.func_177970_e(5).func_177974_f();
                    for (int i = 0; i < 3 && valid; i++) {
                        for (int j = 0; j < 3 && valid; j++) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }

                    if (valid) {
                        // Opposite wall at x+4 from z+4 back to z, with the same wired middle row
                        // and titanium above and below.
                        posAux = pos.func_177970_e(4).func_177965_g(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            for (int j = 0; j < 3 && valid; j++) {
                                if (j == 1) {
                                    valid = WIRED == worldIn.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                } else {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                }
                            }
                        }

                        if (valid) {
                            // Floor at y-2 must be titanium in all 15 cells of x+1..x+3 by z..z+4;
                            // the following block checks the ceiling at y+2 the same way.
                            posAux = pos.func_177979_c(2).func_177974_f();
                            for (int i = 0; i < 5 && valid; i++) {
                                for (int j = 0; j < 3 && valid; j++) {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177970_e(i).func_177965_g(j)).func_177230_c();
                                }
                            }

                            if (valid) {
                                posAux = pos.func_177981_b(2).func_177974_f();
                                for (int i = 0; i < 5 && valid; i++) {
                                    for (int j = 0; j < 3 && valid; j++) {
                                        valid = TITANIUM == worldIn.func_180495_p(posAux.func_177970_e(i).func_177965_g(j)).func_177230_c();
                                    }
                                }

                                if (valid) {
                                    // Interior 3x5x3 volume over x+1..x+3, z..z+4 and y-1..y+1
                                    // must be empty; this facing also accepts a second block type
                                    // from Blocks besides air.
                                    posAux = pos.func_177977_b().func_177974_f();
                                    for (int i = 0; i < 5 && valid; i++) {
                                        for (int j = 0; j < 3 && valid; j++) {
                                            for (int k = 0; k < 3 && valid; k++) {
                                                valid = (Blocks.field_150350_a == worldIn.func_180495_p(posAux.func_177970_e(i).func_177965_g(j).func_177981_b(k)).func_177230_c() || Blocks.field_201941_jj == worldIn.func_180495_p(posAux.func_177970_e(i).func_177965_g(j).func_177981_b(k)).func_177230_c());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case SOUTH:
                // SOUTH repeats the checks toward negative z: side wall cells along z..z-4, back
                // wall at z-5, opposite wall at x-4, then floor, ceiling and interior over
                // x-1..x-3.
                for (int i = 0; i < 5 && valid; i++) {
                    for (int j = 0; j < 3 && valid; j++) {
                        if (((i != 1) && (j != 1))) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }
                }

                if (valid) {
                    posAux = pos.func_177964_d(5).func_177976_e();

                    for (int i = 0; i < 3 && valid; i++) {
                        for (int j = 0; j < 3 && valid; j++) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }

                    if (valid) {
                        posAux = pos.func_177964_d(4).func_177985_f(4);

                        for (int i = 0; i < 5 && valid; i++) {
                            for (int j = 0; j < 3 && valid; j++) {
                                if (j == 1) {
                                    valid = WIRED == worldIn.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                } else {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                }
                            }
                        }

                        if (valid) {
                            posAux = pos.func_177979_c(2).func_177976_e();

                            for (int i = 0; i < 5 && valid; i++) {
                                for (int j = 0; j < 3 && valid; j++) {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177964_d(i).func_177985_f(j)).func_177230_c();
                                }
                            }

                            if (valid) {
                                posAux = pos.func_177981_b(2).func_177976_e();
                                for (int i = 0; i < 5 && valid; i++) {
                                    for (int j = 0; j < 3 && valid; j++) {
                                        valid = TITANIUM == worldIn.func_180495_p(posAux.func_177964_d(i).func_177985_f(j)).func_177230_c();
                                    }
                                }

                                if (valid) {
                                    posAux = pos.func_177977_b().func_177976_e();

                                    for (int i = 0; i < 5 && valid; i++) {
                                        for (int j = 0; j < 3 && valid; j++) {
                                            for (int k = 0; k < 3 && valid; k++) {
                                                // Air is the only block accepted in the SOUTH
                                                // interior.
                                                valid = (Blocks.field_150350_a == worldIn.func_180495_p(posAux.func_177964_d(i).func_177985_f(j).func_177981_b(k)).func_177230_c());
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                break;

            case EAST:
                // EAST checks toward negative x: side wall along x..x-4, back wall at x-5 over
                // z+1..z+3, opposite wall at z+4, and an air-only interior over x..x-4, z+1..z+3.
                for (int i = 0; i < 5 && valid; i++) {
                    for (int j = 0; j < 3 && valid; j++) {
                        if (((i != 1) && (j != 1))) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }
                }

                if (valid) {
                    posAux = pos.func_177985_f(5).func_177968_d();
                    for (int i = 0; i < 3 && valid; i++) {
                        for (int j = 0; j < 3 && valid; j++) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177970_e(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }

                    if (valid) {
                        posAux = pos.func_177985_f(4).func_177970_e(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            for (int j = 0; j < 3 && valid; j++) {
                                if (j == 1) {
                                    valid = WIRED == worldIn.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                } else {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                }
                            }
                        }

                        if (valid) {
                            posAux = pos.func_177979_c(2).func_177968_d();
                            for (int i = 0; i < 5 && valid; i++) {
                                for (int j = 0; j < 3 && valid; j++) {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177985_f(i).func_177970_e(j)).func_177230_c();
                                }
                            }

                            if (valid) {
                                posAux = pos.func_177981_b(2).func_177968_d();
                                for (int i = 0; i < 5 && valid; i++) {
                                    for (int j = 0; j < 3 && valid; j++) {
                                        valid = TITANIUM == worldIn.func_180495_p(posAux.func_177985_f(i).func_177970_e(j)).func_177230_c();
                                    }
                                }

                                if (valid) {
                                    posAux = pos.func_177977_b().func_177968_d();
                                    for (int i = 0; i < 5 && valid; i++) {
                                        for (int j = 0; j < 3 && valid; j++) {
                                            for (int k = 0; k < 3 && valid; k++) {
                                                valid = (Blocks.field_150350_a == worldIn.func_180495_p(posAux.func_177985_f(i).func_177970_e(j).func_177981_b(k)).func_177230_c());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case WEST:
                // WEST checks toward positive x: side wall along x..x+4, back wall at x+5 over
                // z-1..z-3, opposite wall at z-4, and an air-only interior over x..x+4, z-1..z-3.
                for (int i = 0; i < 5 && valid; i++) {
                    for (int j = 0; j < 3 && valid; j++) {
                        if (((i != 1) && (j != 1))) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177965_g(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }
                }

                if (valid) {
                    posAux = pos.func_177965_g(5).func_177978_c();
                    for (int i = 0; i < 3 && valid; i++) {
                        for (int j = 0; j < 3 && valid; j++) {
                            if (j == 1) {
                                valid = WIRED == worldIn.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            } else {
                                valid = TITANIUM == worldIn.func_180495_p(posAux.func_177964_d(i).func_177977_b().func_177981_b(j)).func_177230_c();
                            }
                        }
                    }

                    if (valid) {
                        posAux = pos.func_177965_g(4).func_177964_d(4);
                        for (int i = 0; i < 5 && valid; i++) {
                            for (int j = 0; j < 3 && valid; j++) {
                                if (j == 1) {
                                    valid = WIRED == worldIn.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                } else {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177985_f(i).func_177977_b().func_177981_b(j)).func_177230_c();
                                }
                            }
                        }

                        if (valid) {
                            posAux = pos.func_177979_c(2).func_177978_c();
                            for (int i = 0; i < 5 && valid; i++) {
                                for (int j = 0; j < 3 && valid; j++) {
                                    valid = TITANIUM == worldIn.func_180495_p(posAux.func_177965_g(i).func_177964_d(j)).func_177230_c();
                                }
                            }

                            if (valid) {
                                posAux = pos.func_177981_b(2).func_177978_c();
                                for (int i = 0; i < 5 && valid; i++) {
                                    for (int j = 0; j < 3 && valid; j++) {
                                        valid = TITANIUM == worldIn.func_180495_p(posAux.func_177965_g(i).func_177964_d(j)).func_177230_c();
                                    }
                                }

                                if (valid) {
                                    posAux = pos.func_177977_b().func_177978_c();

                                    for (int i = 0; i < 5 && valid; i++) {
                                        for (int j = 0; j < 3 && valid; j++) {
                                            for (int k = 0; k < 3 && valid; k++) {
                                                valid = (Blocks.field_150350_a == worldIn.func_180495_p(posAux.func_177965_g(i).func_177964_d(j).func_177981_b(k)).func_177230_c());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                break;
        }

        // True only if every region that was read matched; onBlockActivated uses this as the
        // single gate for rewriting the frame and spawning buttons.
        return valid;
    }
}
