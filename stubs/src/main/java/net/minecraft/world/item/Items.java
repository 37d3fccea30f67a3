// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = reg("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item STONE = reg("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
	public static final Item f_42399_ = reg("bowl", new Item(new Item.Properties()));
	public static final Item f_42690_ = reg("enchanted_book", new Item(new Item.Properties().m_41487_(1)));
	/**
	 * Leather armour here is a plain Item with the real durabilities, not Minecraft's ArmorItem,
	 * so it has no armour values or equip behaviour.
	 */
	public static final Item LEATHER_HELMET = reg("leather_helmet", new Item(new Item.Properties().durability(55))), f_42407_ = LEATHER_HELMET;
	public static final Item LEATHER_CHESTPLATE = reg("leather_chestplate", new Item(new Item.Properties().durability(80))), f_42408_ = LEATHER_CHESTPLATE;
	public static final Item LEATHER_LEGGINGS = reg("leather_leggings", new Item(new Item.Properties().durability(75))), f_42462_ = LEATHER_LEGGINGS;
	public static final Item LEATHER_BOOTS = reg("leather_boots", new Item(new Item.Properties().durability(65))), f_42463_ = LEATHER_BOOTS;
	public static final Item LEATHER = reg("leather", new Item(new Item.Properties()));
	public static final Item FEATHER = reg("feather", new Item(new Item.Properties()));
	public static final Item WHITE_WOOL = reg("white_wool", new Item(new Item.Properties()));
	public static final Item RABBIT_HIDE = reg("rabbit_hide", new Item(new Item.Properties()));
	public static final Item DIAMOND = reg("diamond", new Item(new Item.Properties()));
	private static Item reg(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
