// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19604_ = reg("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final MobEffect NIGHT_VISION = reg("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 2039713));
	private static MobEffect reg(String name, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
		return effect;
	}
}
