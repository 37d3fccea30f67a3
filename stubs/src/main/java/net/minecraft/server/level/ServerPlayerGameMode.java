// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

/**
 * Keeps simplified break and use paths: destroyBlock removes the block with no drops or tool
 * checks, unlike Minecraft, whose version runs the block's own break and drop logic.
 */
public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	GameType gameModeForPlayer = GameType.SURVIVAL;
	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}
	public GameType m_9290_() {
		return gameModeForPlayer;
	}
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player)))
			return false;
		level.removeBlock(pos, false);
		return true;
	}
	public InteractionResult useItem(ServerPlayer p, Level level, ItemStack stack, InteractionHand hand) {
		if (gameModeForPlayer == GameType.SPECTATOR || p.m_36335_().m_41519_(stack.getItem())
				|| MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, hand)))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> r = stack.getItem().m_7203_(level, p, hand);
		ItemStack out = r.m_19095_();
		if (out != stack || out.isEmpty())
			p.setItemInHand(hand, out.isEmpty() ? ItemStack.EMPTY : out);
		return r.getResult();
	}
}
