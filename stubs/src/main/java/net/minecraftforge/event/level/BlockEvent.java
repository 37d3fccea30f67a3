// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.event.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	public BlockEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}
	public LevelAccessor getLevel() {
		return level;
	}
	public BlockPos getPos() {
		return pos;
	}
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final Player player;
		public BreakEvent(Level level, BlockPos pos, Player player) {
			super(level, pos);
			this.player = player;
		}
		public Player getPlayer() {
			return player;
		}
	}
	public static class CropGrowEvent extends BlockEvent {
		public CropGrowEvent(Level level, BlockPos pos) {
			super(level, pos);
		}
		public static class Pre extends CropGrowEvent {
			/**
			 * Drops the state, which Forge stores and returns from getState.
			 */
			public Pre(Level level, BlockPos pos, BlockState state) {
				super(level, pos);
			}
		}
	}
}
