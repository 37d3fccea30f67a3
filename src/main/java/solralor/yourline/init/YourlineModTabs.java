/*
 * Builds and registers the mod's single creative tab through a deferred register keyed by
 * Registries.f_279569_. The supplier gives the builder a translatable title, a supplier that makes
 * an ItemStack of the logo item, and a callback that adds entries from the item and block
 * registries. Every handle lookup sits inside a lambda, so the items and blocks are resolved only
 * when the tab is built or its contents are requested, after they have been registered.
 */
package solralor.yourline.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "yourline");
	public static final RegistryObject<CreativeModeTab> THE_YOUR_LINE = REGISTRY.register("the_your_line",
			() -> {
				CreativeModeTab.Builder builder = CreativeModeTab.builder();
				builder.m_257941_(Component.m_237115_("item_group.yourline.the_your_line"));
				// This is a supplier rather than a ready stack, so LOGO_ITEM.get() is not called
				// while the builder is still being set up.
				builder.m_257737_(() -> new ItemStack(YourlineModItems.LOGO_ITEM.get()));
				// Entries are added in exactly the order of these calls; VENIER and LOGO_ITEM are
				// not among them.
				builder.m_257501_((parameters, tabData) -> {
					tabData.m_246326_(YourlineModItems.YANTA.get());
					tabData.m_246326_(YourlineModItems.POLIUM.get());
					tabData.m_246326_(YourlineModItems.COIN.get());
					tabData.m_246326_(YourlineModItems.LARD.get());
					tabData.m_246326_(YourlineModItems.SAWDUST_SOUP.get());
					tabData.m_246326_(YourlineModItems.BOWL_OF_WATER.get());
					tabData.m_246326_(YourlineModItems.LOCKED_BOOK.get());
					// The three graves are reached from the block handles through m_5456_, not
					// through the matching entries in YourlineModItems.
					tabData.m_246326_(YourlineModBlocks.COAL_GRAVE.get().m_5456_());
					tabData.m_246326_(YourlineModBlocks.ICE_GRAVE.get().m_5456_());
					tabData.m_246326_(YourlineModBlocks.SOUL_SAND_GRAVE.get().m_5456_());
					tabData.m_246326_(YourlineModItems.KUWAND.get());
				});
				return builder.m_257652_();
			});
}
