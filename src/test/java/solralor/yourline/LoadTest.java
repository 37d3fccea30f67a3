/*
 * Checks that loading the mod registered its content under the yourline namespace. That content is
 * blocks, items, an enchantment, a mob effect, a sound, a creative tab, the guide menu, the
 * network channel and the grave block entity types. It also checks the client mixin declaration in
 * yourline.mixins.json.
 */
package solralor.yourline;

import solralor.yourline.block.entity.CoalGraveBlockEntity;
import solralor.yourline.block.entity.IceGraveBlockEntity;
import solralor.yourline.block.entity.SoulSandGraveBlockEntity;
import solralor.yourline.init.YourlineModBlockEntities;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModMenus;
import solralor.yourline.init.YourlineModTabs;
import solralor.yourline.network.OpenMenuKeyMessage;
import solralor.yourline.network.YourlineModNetwork;
import solralor.yourline.potion.ColdMobEffect;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LoadTest extends ModTest {
	/**
	 * Builds yourline:path ids for the registry lookups below.
	 */
	static ResourceLocation id(String path) {
		return new ResourceLocation("yourline", path);
	}

	@Test
	void theLoaderRegistersAllTheModsContent() {
		for (String block : List.of("coal_grave", "ice_grave", "soul_sand_grave", "void_block"))
			assertTrue(ForgeRegistries.BLOCKS.containsKey(id(block)), block);
		for (String item : List.of("venier", "logo_item", "coin", "yanta", "polium", "lard", "coal_grave", "ice_grave", "soul_sand_grave",
				"locked_book", "sawdust_soup", "bowl_of_water", "kuwand"))
			assertTrue(ForgeRegistries.ITEMS.containsKey(id(item)), item);
		assertTrue(ForgeRegistries.ENCHANTMENTS.containsKey(id("destroyer_of_the_worlds_boundaries")));
		// The cold effect is checked by its class, not just by being registered.
		assertInstanceOf(ColdMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(id("cold")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id("suffocation")));
		assertEquals(11, YourlineModTabs.THE_YOUR_LINE.get().getDisplayItems().size());
		assertSame(YourlineModMenus.GUIDE.get(), ForgeRegistries.MENU_TYPES.getValue(id("guide")));
		// The packet channel must be named yourline:main and must carry OpenMenuKeyMessage.
		assertEquals(id("main"), YourlineModNetwork.PACKET_HANDLER.name);
		assertTrue(YourlineModNetwork.PACKET_HANDLER.messages.containsKey(OpenMenuKeyMessage.class));
		// Each grave block entity type must create its own class from its block's default state;
		// the position is arbitrary.
		BlockPos pos = new BlockPos(0, 0, 0);
		assertInstanceOf(CoalGraveBlockEntity.class, YourlineModBlockEntities.COAL_GRAVE.get().create(pos, YourlineModBlocks.COAL_GRAVE.get().defaultBlockState()));
		assertInstanceOf(IceGraveBlockEntity.class, YourlineModBlockEntities.ICE_GRAVE.get().create(pos, YourlineModBlocks.ICE_GRAVE.get().defaultBlockState()));
		assertInstanceOf(SoulSandGraveBlockEntity.class, YourlineModBlockEntities.SOUL_SAND_GRAVE.get().create(pos, YourlineModBlocks.SOUL_SAND_GRAVE.get().defaultBlockState()));
	}

	@Test
	void theBlurMixinIsDeclaredForTheClient() {
		// Mixin applies it in the real game only; here its declaration is what can be checked
		JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/yourline.mixins.json"))).getAsJsonObject();
		assertEquals("solralor.yourline.mixin", config.get("package").getAsString());
		assertEquals("ScreenApplyBlurMixin", config.getAsJsonArray("client").get(0).getAsString());
	}
}
