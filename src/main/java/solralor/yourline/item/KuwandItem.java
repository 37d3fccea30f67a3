/*
 * Declares a plain item with default properties and no behaviour of its own.
 */
package solralor.yourline.item;

import net.minecraft.world.item.Item;

public class KuwandItem extends Item {
	public KuwandItem() {
		super(new Item.Properties());
	}
}
