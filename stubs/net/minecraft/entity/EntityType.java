// Stand-in for Minecraft 1.16.5's EntityType (SRG names): makes its entities and gives their size.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(null, 0.6F, 1.8F);
    /**
     * No factory is given, so create fails here; Minecraft's item type builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> field_200765_E = new EntityType<>(null, 0.25F, 0.25F);
    private final IFactory<T> factory;
    final float width;
    final float height;

    private EntityType(IFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** create */
    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The classification is dropped in this stub; Minecraft's type keeps it.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> func_200705_b() {
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
