/*
 * Container menu of the guide type that holds no slots. It keeps the player whose inventory opened
 * it, that player's level, and an optional block position read from the extra data buffer into x,
 * y and z.
 */
package solralor.yourline.world.inventory;

import solralor.yourline.init.YourlineModMenus;

import net.minecraft.world.level.Level;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.core.BlockPos;

public class GuideMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public GuideMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YourlineModMenus.GUIDE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// extraData is null when the menu is built without a buffer; x, y and z then stay at their
		// default of 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
