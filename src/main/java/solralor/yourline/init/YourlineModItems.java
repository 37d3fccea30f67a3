/*
 * Registers every item of the mod in one deferred register under "yourline": ten items built from
 * their own classes, plus three block items that wrap the grave blocks from YourlineModBlocks. The
 * block items go through the private block helpers, which take each item's name from its block's
 * id so the two stay matched. Their suppliers call get() on the block handles, which works because
 * Forge registers blocks before items. YourlineModTabs later looks up many of these handles to
 * fill the creative tab.
 */
package solralor.yourline.init;

import solralor.yourline.item.BowlOfWaterItem;
import solralor.yourline.item.CoinItem;
import solralor.yourline.item.KuwandItem;
import solralor.yourline.item.LardItem;
import solralor.yourline.item.LockedBookItem;
import solralor.yourline.item.LogoItemItem;
import solralor.yourline.item.PoliumItem;
import solralor.yourline.item.SawdustSoupItem;
import solralor.yourline.item.VenierItem;
import solralor.yourline.item.YantaItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "yourline");
	public static final RegistryObject<Item> VENIER = REGISTRY.register("venier", VenierItem::new);
	public static final RegistryObject<Item> LOGO_ITEM = REGISTRY.register("logo_item", LogoItemItem::new);
	public static final RegistryObject<Item> COIN = REGISTRY.register("coin", CoinItem::new);
	public static final RegistryObject<Item> YANTA = REGISTRY.register("yanta", YantaItem::new);
	public static final RegistryObject<Item> POLIUM = REGISTRY.register("polium", PoliumItem::new);
	public static final RegistryObject<Item> LARD = REGISTRY.register("lard", LardItem::new);
	/**
	 * Each grave's block item gets an Item.Properties with m_41486_ applied, passed to the
	 * two-argument helper; the one-argument overload would give default properties instead.
	 */
	public static final RegistryObject<Item> COAL_GRAVE = block(YourlineModBlocks.COAL_GRAVE, new Item.Properties().m_41486_());
	public static final RegistryObject<Item> ICE_GRAVE = block(YourlineModBlocks.ICE_GRAVE, new Item.Properties().m_41486_());
	public static final RegistryObject<Item> SOUL_SAND_GRAVE = block(YourlineModBlocks.SOUL_SAND_GRAVE, new Item.Properties().m_41486_());
	public static final RegistryObject<Item> LOCKED_BOOK = REGISTRY.register("locked_book", LockedBookItem::new);
	public static final RegistryObject<Item> SAWDUST_SOUP = REGISTRY.register("sawdust_soup", SawdustSoupItem::new);
	public static final RegistryObject<Item> BOWL_OF_WATER = REGISTRY.register("bowl_of_water", BowlOfWaterItem::new);
	public static final RegistryObject<Item> KUWAND = REGISTRY.register("kuwand", KuwandItem::new);

	/**
	 * Shorthand that delegates to the two-argument form with a new, default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The result of m_135815_ on the block's id becomes the item name, so the block registered as
	 * "coal_grave" yields an item also named "coal_grave". The supplier captures props and defers
	 * block.get() until Forge invokes it, by which point the block exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties props) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), props));
	}
}
