// Stand-in for Minecraft 1.16.5's World (SRG names): block states by position (air where unset), tile entities made and
// removed with their blocks (Forge telling a removed one's horizontal neighbours), the neighbours' shape update after a
// change, entities by id, and the tick the game runs (tile entities, entities, their block collisions).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
    public final boolean field_72995_K;
    private final RegistryKey<World> dimension;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    protected World(boolean isRemote, RegistryKey<World> dimension) {
        this.field_72995_K = isRemote;
        this.dimension = dimension;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    /** Unless flag 16 is set, each neighbour's updatePostPlacement answers the change; a state it returns replaces it. */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        TileEntity tileEntity = tileEntities.get(pos);
        if (tileEntity != null && (old.func_177230_c() != state.func_177230_c() || !state.func_177230_c().hasTileEntity(state))) {
            tileEntities.remove(pos);
            tileEntity.func_145843_s();
            for (Direction direction : Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                neighbour.func_177230_c().onNeighborChange(neighbour, this, neighbourPos, pos);
            }
        } else if (tileEntity != null) {
            tileEntity.func_145836_u();
        }
        if (!tileEntities.containsKey(pos) && state.func_177230_c().hasTileEntity(state)) {
            tileEntity = state.func_177230_c().createTileEntity(state, this);
            tileEntities.put(pos, tileEntity);
            tileEntity.func_226984_a_(this, pos);
        }
        // Flag 16 is the only flag read here: Minecraft's World also sends the change to clients
        // on flag 2 and calls the neighbours' neighborChanged on flag 1, and this stub does
        // neither.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, neighbourPos, pos);
                // This recursion carries the same flags and has no depth limit, unlike Minecraft's
                // World, which passes a shrinking recursion count down to the neighbour updates.
                if (!updated.equals(neighbour)) func_180501_a(neighbourPos, updated, flags);
            }
        }
        // Always true here, even when the position already held this state; Minecraft's World
        // returns false when the state did not change or the position is outside the world.
        return true;
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** addEntity: posts EntityJoinWorldEvent; a cancelled join leaves the entity out. */
    public boolean func_217376_c(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.put(entity.func_145782_y(), entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity.func_145782_y());
    }

    @Nullable
    public Entity func_73045_a(int id) {
        return entities.get(id);
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return entities.values().stream().filter(entity -> clazz.isInstance(entity) && entity.func_184177_bl().func_72326_a(box)).map(clazz::cast).collect(Collectors.toList());
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities.values());
    }

    public abstract List<? extends PlayerEntity> func_217369_A();

    /** getStatesInArea */
    public Stream<BlockState> func_234853_a_(AxisAlignedBB box) {
        return positionsIn(box).stream().map(this::func_180495_p);
    }

    private static List<BlockPos> positionsIn(AxisAlignedBB box) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++)
            for (int y = (int) Math.floor(box.field_72338_b + 0.001D); y <= (int) Math.floor(box.field_72337_e - 0.001D); y++)
                for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++)
                    positions.add(new BlockPos(x, y, z));
        return positions;
    }

    /** One game tick: tile entities, then each entity and the blocks its box touches; removed entities are dropped; then WorldTickEvent. */
    public void tick() {
        for (Map.Entry<BlockPos, TileEntity> entry : new ArrayList<>(tileEntities.entrySet())) {
            if (tileEntities.get(entry.getKey()) == entry.getValue() && entry.getValue() instanceof ITickableTileEntity) {
                ((ITickableTileEntity) entry.getValue()).func_73660_a();
            }
        }
        for (Entity entity : getEntities()) {
            if (entity.field_70170_p != this || !entity.func_70089_S()) continue;
            entity.func_70071_h_();
            for (BlockPos pos : positionsIn(entity.func_184177_bl())) {
                BlockState state = func_180495_p(pos);
                if (entity.field_70170_p == this && entity.func_70089_S()) state.func_177230_c().func_196262_a(state, this, pos, entity);
            }
        }
        entities.values().removeIf(entity -> !entity.func_70089_S());
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(this));
    }
}
