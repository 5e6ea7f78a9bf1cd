// Replacement for the raldabex mod's HUCancelBlockCollision: posted for each entity where its block collisions are
// checked (every world tick here); cancelling it lets the entity through blocks.
package xyz.raldabex.raldabex.common.events;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class HUCancelBlockCollision extends EntityEvent {

    public HUCancelBlockCollision(Entity entity) {
        super(entity);
    }
}
