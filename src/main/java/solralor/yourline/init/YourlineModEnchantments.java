/*
 * Registers the mod's single enchantment under the "yourline" namespace through a deferred
 * register, so the enchantment object is built only when Forge runs registration for this
 * register.
 */
package solralor.yourline.init;

import solralor.yourline.enchantment.DestroyerOfTheWorldsBoundariesEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "yourline");
	/**
	 * A fresh instance is made inside the supplier because the register invokes it at registration
	 * time, and get() on this handle fails before that has happened.
	 */
	public static final RegistryObject<Enchantment> DESTROYER_OF_THE_WORLDS_BOUNDARIES = REGISTRY.register("destroyer_of_the_worlds_boundaries", () -> new DestroyerOfTheWorldsBoundariesEnchantment());
}
