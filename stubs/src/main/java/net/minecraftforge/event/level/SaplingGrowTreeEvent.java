// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.event.level;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
@Cancelable
public class SaplingGrowTreeEvent extends Event {
	/**
	 * Keeps none of its arguments, unlike Forge.
	 */
	public SaplingGrowTreeEvent(LevelAccessor level, RandomSource randomSource, BlockPos pos) {
	}
}
