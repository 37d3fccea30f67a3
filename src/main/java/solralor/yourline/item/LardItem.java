/*
 * Food item whose builder receives 1, 0f and m_38757_, with no other behaviour overridden.
 */
package solralor.yourline.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class LardItem extends Item {
	public LardItem() {
		super(new Item.Properties().m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0f).m_38757_().m_38767_()));
	}
}
