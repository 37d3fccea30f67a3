// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
public class SoundEvents {
	public static final SoundEvent f_11781_ = register("item.bottle.fill");
	public static final SoundEvent f_11891_ = register("entity.lightning_bolt.thunder");
	private static SoundEvent register(String name) {
		SoundEvent s = SoundEvent.m_262824_(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(s.getLocation(), s);
		return s;
	}
}
