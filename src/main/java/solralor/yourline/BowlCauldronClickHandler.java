/*
 * Handles a right-click with an item whose m_41720_ is Items.f_42399_, but only when
 * level.f_46443_ is false. It runs m_19907_ with distance 5.0 from the player. If that hits a
 * block whose m_60734_ is Blocks.f_152476_, it lowers that block's f_61418_ property or swaps the
 * block, then plays a sound and calls m_41774_(1) on the held stack. It then offers a
 * YourlineModItems.BOWL_OF_WATER stack to the player and cancels the event.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BowlCauldronClickHandler {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		var player = event.getEntity();
		var level = event.getLevel();
		if (level.f_46443_)
			return;
		var stack = event.getItemStack();
		if (stack.m_41720_() != Items.f_42399_)
			return;
		var hit = player.m_19907_(5.0D, 0.0F, false);
		if (hit.m_6662_() != HitResult.Type.BLOCK)
			return;
		var blockHit = (BlockHitResult) hit;
		BlockPos pos = blockHit.m_82425_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() != Blocks.f_152476_)
			return;

		int levelProp = state.m_61143_(BlockStateProperties.f_61418_);
		// A value above 1 drops by one, so 3 becomes 2. At 1 or below, the block is replaced with
		// the m_49966_ state of Blocks.f_50256_ instead.
		if (levelProp > 1) {
			level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61418_, levelProp - 1),
					3);
		} else {

			level.m_7731_(pos, Blocks.f_50256_.m_49966_(), 3);
		}

		level.m_5594_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);

		stack.m_41774_(1);

		ItemStack result = new ItemStack(YourlineModItems.BOWL_OF_WATER.get());
		// If the inventory's m_36054_ returns false, the new stack is passed to m_36176_ instead.
		if (!player.m_150109_().m_36054_(result)) {
			player.m_36176_(result, false);
		}

		// The event is cancelled only after the block, sound and items have all been handled.
		event.setCanceled(true);
	}
}
