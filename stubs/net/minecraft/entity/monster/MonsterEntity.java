// Stand-in for Minecraft 1.16.5's MonsterEntity (SRG names).
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity {

    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
    }

    /** func_234295_eP_: the monster attributes to build on. */
    public static AttributeModifierMap.MutableAttribute func_234295_eP_() {
        return new AttributeModifierMap.MutableAttribute();
    }
}
