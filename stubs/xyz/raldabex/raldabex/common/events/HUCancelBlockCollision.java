// Replacement for the raldabex mod's HUCancelBlockCollision: posted for an entity about to collide with blocks;
// cancelling it lets the entity through.
package xyz.raldabex.raldabex.common.events;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class HUCancelBlockCollision extends EntityEvent {

    public HUCancelBlockCollision(Entity entity) {
        super(entity);
    }
}
