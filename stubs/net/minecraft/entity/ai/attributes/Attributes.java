// Stand-in for Minecraft 1.16.5's Attributes (SRG names): only the attributes this mod sets.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233819_b_ = new Attribute("generic.follow_range");
    public static final Attribute field_233822_e_ = new Attribute("generic.flying_speed");
    public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage");
}
