// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.items.wrapper;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
// the slots of one face of a WorldlyContainer
public class SidedInvWrapper implements IItemHandler {
	/**
	 * Ignores inv and sides; Forge wraps each face.
	 */
	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandler>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandler>[] ret = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++)
			ret[i] = LazyOptional.of(SidedInvWrapper::new);
		return ret;
	}
}
