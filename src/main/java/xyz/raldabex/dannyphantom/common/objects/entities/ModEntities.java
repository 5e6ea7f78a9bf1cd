/*
 * Declares four entity types in one DeferredRegister under the hudannyphantom namespace. Each
 * register call stores only a supplier; the EntityType is built when the register fires, and after
 * that the RegistryObject's get() returns it.
 */
package xyz.raldabex.dannyphantom.common.objects.entities;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "hudannyphantom");

	/**
	 * The registry name and the builder's id string are kept in step by hand, and both read
	 * buttons_open here.
	 */
	public static final RegistryObject<EntityType<EntityButtonOpenClose>> BUTTON_OPEN_CLOSE = ENTITIES.register("buttons_open", () -> EntityType.Builder.<EntityButtonOpenClose>func_220322_a(EntityButtonOpenClose::new, EntityClassification.MISC).func_220321_a(0.7F, 0.25F).func_200705_b().func_206830_a("hudannyphantom:buttons_open"));
	public static final RegistryObject<EntityType<EntityButtonOnOff>> BUTTON_ON_OFF = ENTITIES.register("buttons_on_off", () -> EntityType.Builder.<EntityButtonOnOff>func_220322_a(EntityButtonOnOff::new, EntityClassification.MISC).func_220321_a(0.7F, 0.25F).func_200705_b().func_206830_a("hudannyphantom:buttons_on_off"));
	/**
	 * EntityEctoBlaster's constructors call get() on this object, so those projectiles can only be
	 * created after registration has run.
	 */
	public static final RegistryObject<EntityType<EntityEctoBlaster>> ECTO_BLAST_ENTITY_TYPE = ENTITIES.register("energy_blaster", () -> EntityType.Builder.<EntityEctoBlaster>func_220322_a(EntityEctoBlaster::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a("hudannyphantom:energy_blaster"));

	public static RegistryObject<EntityType<EntityGhost>> GHOST = ENTITIES.register("ghost", () -> EntityType.Builder.func_220322_a(EntityGhost::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.0F).func_206830_a("hudannyphantom:ghost"));
}
