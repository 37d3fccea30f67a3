// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;
@Cancelable
public class BonemealEvent extends PlayerEvent {
	/**
	 * Drops the level, position, block and stack, which Forge's event exposes through getters.
	 */
	public BonemealEvent(Player player, Level level, BlockPos pos, BlockState block, ItemStack stack) {
		super(player);
	}
}
