/*
 * Registers the guide menu type as yourline:guide; IForgeMenuType.create hands GuideMenu the extra
 * data buffer sent with the open request, which GuideMenu reads as a block position.
 */
package solralor.yourline.init;

import solralor.yourline.world.inventory.GuideMenu;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.common.extensions.IForgeMenuType;

import net.minecraft.world.inventory.MenuType;

public class YourlineModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "yourline");
	public static final RegistryObject<MenuType<GuideMenu>> GUIDE = REGISTRY.register("guide", () -> IForgeMenuType.create(GuideMenu::new));
}
