/*
 * Entry point for the yourline mod. On construction it takes the mod event bus from the loading
 * context and attaches each of the mod's deferred registers to it, so the sounds, blocks, block
 * entities, items, tabs, enchantments, effects and menus get created when the registry events
 * fire.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModTabs;
import solralor.yourline.init.YourlineModSounds;
import solralor.yourline.init.YourlineModMobEffects;
import solralor.yourline.init.YourlineModMenus;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.init.YourlineModEnchantments;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModBlockEntities;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.IEventBus;

@Mod("yourline")
public class YourlineMod {
	public static final String MODID = "yourline";

	public YourlineMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register has to be attached here, during construction; a register left out of this
		// list would never have its entries created.
		YourlineModSounds.REGISTRY.register(bus);
		YourlineModBlocks.REGISTRY.register(bus);
		YourlineModBlockEntities.REGISTRY.register(bus);
		YourlineModItems.REGISTRY.register(bus);
		YourlineModTabs.REGISTRY.register(bus);
		YourlineModEnchantments.REGISTRY.register(bus);
		YourlineModMobEffects.REGISTRY.register(bus);
		YourlineModMenus.REGISTRY.register(bus);
	}
}
