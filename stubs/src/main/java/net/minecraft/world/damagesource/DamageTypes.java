// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> IN_FIRE = key("in_fire"), ON_FIRE = key("on_fire"), LAVA = key("lava"),
			GENERIC = key("generic"), FREEZE = key("freeze"), f_268444_ = FREEZE;
	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
