// Stand-in for Minecraft 1.16.5's PlayerModel (SRG names): the biped with the arm wear layers.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public ModelRenderer field_178734_a = new ModelRenderer(this, 48, 48);
    public ModelRenderer field_178732_b = new ModelRenderer(this, 40, 32);

    public PlayerModel(float modelSize, boolean smallArms) {
        super(modelSize);
    }
}
