// Replacement for the raldabex mod's ModelSuit: the player-shaped suit model, inflated by modelSize.
package xyz.raldabex.raldabex.client.render.model;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.LivingEntity;

public class ModelSuit<T extends LivingEntity> extends PlayerModel<T> {

    public ModelSuit(float modelSize, boolean smallArms) {
        super(modelSize, smallArms);
    }
}
