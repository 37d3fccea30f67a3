/*
 * Registers one sound event, "suffocation", under the "yourline" namespace through a deferred
 * register.
 */
package solralor.yourline.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "yourline");
	/**
	 * The ResourceLocation repeats both the namespace and the registry name, so the sound's own id
	 * matches its registry key; changing one without the other would make them differ.
	 */
	public static final RegistryObject<SoundEvent> SUFFOCATION = REGISTRY.register("suffocation", () -> SoundEvent.m_262824_(new ResourceLocation("yourline", "suffocation")));
}
