/*
 * Defines a food item built with m_41487_(16) and Rarity.UNCOMMON that counts as piglin currency
 * and adds two translated tooltip lines. Its m_5922_ override follows the same pattern as
 * BowlOfWaterItem, but it runs SawdustSoupEatProcedure on the entity between the superclass call
 * and the leftover handling. It then returns a fresh Items.f_42399_ stack, or gives that stack to
 * the player and returns the original.
 */
package solralor.yourline.item;

import solralor.yourline.procedures.SawdustSoupEatProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SawdustSoupItem extends Item {
	public SawdustSoupItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(2f).m_38765_().m_38767_()));
	}

	@Override
	public boolean isPiglinCurrency(ItemStack stack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.yourline.sawdust_soup.description_0"));
		list.add(Component.m_237115_("item.yourline.sawdust_soup.description_1"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Items.f_42399_);
		super.m_5922_(itemstack, world, entity);
		// The procedure runs after super but before the stack check, so it fires on every call,
		// whichever branch follows and whatever kind of entity this is.
		SawdustSoupEatProcedure.execute(entity);
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				// Same rule as in BowlOfWaterItem: no extra stack while m_150110_().f_35937_
				// holds, and m_36176_ takes it when m_36054_ returns false.
				if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
			}
			return itemstack;
		}
	}
}
