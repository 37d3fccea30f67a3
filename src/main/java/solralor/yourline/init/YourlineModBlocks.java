/*
 * Registers the mod's four blocks under the "yourline" namespace through one deferred register,
 * with each entry built lazily from its block class's no-argument constructor. YourlineModItems
 * wraps three of these handles in block items, and YourlineModTabs reads them back.
 */
package solralor.yourline.init;

import solralor.yourline.block.CoalGraveBlock;
import solralor.yourline.block.IceGraveBlock;
import solralor.yourline.block.SoulSandGraveBlock;
import solralor.yourline.block.VoidBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModBlocks {
	/**
	 * Each name passed to register becomes that block's id, and the items class derives its block
	 * item names from these ids through m_135815_, so renaming one here renames the matching item
	 * too.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "yourline");
	public static final RegistryObject<Block> COAL_GRAVE = REGISTRY.register("coal_grave", CoalGraveBlock::new);
	public static final RegistryObject<Block> ICE_GRAVE = REGISTRY.register("ice_grave", IceGraveBlock::new);
	public static final RegistryObject<Block> SOUL_SAND_GRAVE = REGISTRY.register("soul_sand_grave", SoulSandGraveBlock::new);
	public static final RegistryObject<Block> VOID_BLOCK = REGISTRY.register("void_block", VoidBlockBlock::new);
}
