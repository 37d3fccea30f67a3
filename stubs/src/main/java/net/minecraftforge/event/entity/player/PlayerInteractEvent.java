// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private final BlockPos pos;
	private final Direction face;
	protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		super(player);
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}
	public InteractionHand getHand() {
		return hand;
	}
	public ItemStack getItemStack() {
		return getEntity().getItemInHand(hand);
	}
	public BlockPos getPos() {
		return pos;
	}
	public Direction getFace() {
		return face;
	}
	public Level getLevel() {
		return getEntity().level();
	}
	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) {
			super(player, hand, player.blockPosition(), null);
		}
	}
	@Cancelable
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(Player player, BlockPos pos, Direction face) {
			super(player, InteractionHand.MAIN_HAND, pos, face);
		}
	}
}
