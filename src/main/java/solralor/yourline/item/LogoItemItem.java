/*
 * Plain item with default Item.Properties; the creative tab uses it for its displayed stack.
 */
package solralor.yourline.item;

import net.minecraft.world.item.Item;

public class LogoItemItem extends Item {
	public LogoItemItem() {
		super(new Item.Properties());
	}
}
