/*
 * Drives the client directly. Key presses open the guide screen or flip the temperature overlay.
 * The title screen is checked for four buttons that move away from the mouse, and render events
 * are checked for the extra pose entry behind drifting screens. The game language and the open
 * screen are shared client state, so english() resets both after every test.
 */
package solralor.yourline;

import solralor.yourline.client.TemperatureClientState;
import solralor.yourline.client.gui.GuideScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest extends ModTest {
	final Minecraft mc = Minecraft.m_91087_();

	@AfterEach
	void english() {
		mc.f_91066_.f_92075_ = "en_us";
		mc.m_91152_(null);
	}

	/**
	 * Reads f_93624_ from each widget of the open screen in widget order, giving a list that can
	 * be compared with a pattern.
	 */
	List<Boolean> visible() {
		return mc.f_91080_.m_6702_().stream().map(w -> ((AbstractWidget) w).f_93624_).toList();
	}

	@Test
	void f10OpensTheGuideInTheGamesLanguage() {
		mc.pressKey(299);
		GuideScreen guide = (GuideScreen) mc.f_91080_;
		assertSame(mc.f_91074_, guide.getMenu().entity);
		assertEquals(List.of(0, 64, 0), List.of(guide.getMenu().x, guide.getMenu().y, guide.getMenu().z));
		mc.tick();
		// The guide has seven widgets. With en_us only the first three are flagged; the ru_ru
		// check below expects the reverse split, with only the last four flagged.
		assertEquals(List.of(true, true, true, false, false, false, false), visible());
		mc.pressKey(256);
		assertNull(mc.f_91080_);
		mc.f_91066_.f_92075_ = "ru_ru";
		mc.pressKey(299);
		mc.tick();
		assertEquals(List.of(false, false, false, true, true, true, true), visible());
	}

	@Test
	void f9FlipsTheOverlay() {
		// The test compares with the prior value instead of a fixed one, because the overlay flag
		// is static and earlier tests may have flipped it.
		boolean before = TemperatureClientState.isOverlay();
		mc.pressKey(298);
		assertNotEquals(before, TemperatureClientState.isOverlay());
	}

	@Test
	void theTitleScreenHasFourDriftingButtonsAtTheRight() {
		mc.m_91152_(new TitleScreen());
		Screen title = mc.f_91080_;
		List<Button> buttons = title.m_6702_().stream().map(Button.class::cast).toList();
		assertEquals(4, buttons.size());
		for (Button b : buttons)
			assertEquals(title.width - 110, b.m_252754_());
		Button singleplayer = buttons.get(0);
		int x = singleplayer.m_252754_();
		// The mouse sits 40 pixels right of the button's left edge and 10 below its top. Ten
		// frames give the drift time to move the button.
		for (int i = 0; i < 10; i++)
			mc.renderFrame(x + 40, singleplayer.m_252907_() + 10);
		assertTrue(singleplayer.m_252754_() > x, "pushed away from the mouse");
		List<Class<?>> opens = List.of(SelectWorldScreen.class, JoinMultiplayerScreen.class, OptionsScreen.class);
		for (int i = 0; i < 3; i++) {
			// Each press replaces the open screen, so title is handed back to m_91152_ before the
			// next button is pressed.
			mc.m_91152_(title);
			((Button) title.m_6702_().get(i)).m_5691_();
			assertInstanceOf(opens.get(i), mc.f_91080_);
		}
		((Button) title.m_6702_().get(3)).m_5691_();
		assertFalse(mc.isRunning());
	}

	@Test
	void inventoryScreensDriftButChatDoesNot() {
		mc.pressKey(299);
		for (Screen screen : List.of(mc.f_91080_, new ChatScreen(""))) {
			mc.m_91152_(screen);
			GuiGraphics g = new GuiGraphics();
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, g, 0, 0, 0f));
			// Between Pre and Post the pose stack holds an extra entry for the guide but not for
			// chat. After Post both are back to the base entry, so a push in Pre must be matched
			// by a pop in Post.
			assertEquals(screen instanceof ChatScreen, g.pose().clear());
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, g, 0, 0, 0f));
			assertTrue(g.pose().clear());
		}
	}
}
