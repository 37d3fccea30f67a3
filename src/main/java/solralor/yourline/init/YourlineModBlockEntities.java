/*
 * Registers one block entity type for each of the three grave blocks under the yourline namespace,
 * each tied to its block and to its block entity constructor. Each type is built inside the
 * registry supplier, so block.get() runs only when the block entity registry is filled, after the
 * blocks exist.
 */
package solralor.yourline.init;

import solralor.yourline.block.entity.SoulSandGraveBlockEntity;
import solralor.yourline.block.entity.IceGraveBlockEntity;
import solralor.yourline.block.entity.CoalGraveBlockEntity;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.Block;

public class YourlineModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "yourline");
	public static final RegistryObject<BlockEntityType<?>> COAL_GRAVE = register("coal_grave", YourlineModBlocks.COAL_GRAVE, CoalGraveBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ICE_GRAVE = register("ice_grave", YourlineModBlocks.ICE_GRAVE, IceGraveBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOUL_SAND_GRAVE = register("soul_sand_grave", YourlineModBlocks.SOUL_SAND_GRAVE, SoulSandGraveBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// build(null) passes no data-fixer type, so no data-fixer upgrade is attached to the saved
		// data of these block entities.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}
}
