/*
 * Registers the mod's one mob effect, built from ColdMobEffect, under the "yourline" namespace;
 * the deferred register creates it lazily, and other code reaches it through the COLD handle.
 */
package solralor.yourline.init;

import solralor.yourline.potion.ColdMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "yourline");
	public static final RegistryObject<MobEffect> COLD = REGISTRY.register("cold", () -> new ColdMobEffect());
}
