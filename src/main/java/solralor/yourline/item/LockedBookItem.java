/*
 * An item whose overridden handler, taking the level, player and hand, first calls the parent
 * handler and then passes the player and the stack held in that result to LockedBookUseProcedure.
 * The parent's result object is returned as is, so the procedure runs after the default handling
 * has already produced it.
 */
package solralor.yourline.item;

import solralor.yourline.procedures.LockedBookUseProcedure;

import net.minecraft.world.level.Level;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.InteractionHand;

public class LockedBookItem extends Item {
	public LockedBookItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		LockedBookUseProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
