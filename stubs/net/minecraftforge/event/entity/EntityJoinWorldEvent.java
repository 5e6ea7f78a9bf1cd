// Stand-in for Forge 1.16.5's EntityJoinWorldEvent: posted when an entity is added to a world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent {
    public EntityJoinWorldEvent(Entity entity, World world) {
        super(entity);
    }
}
