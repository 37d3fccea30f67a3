// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	private final Window window = new Window(427, 240);
	public final Options f_91066_ = new Options();
	private final LanguageManager languageManager = new LanguageManager(f_91066_);
	public final GameRenderer f_91063_ = new GameRenderer();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	private boolean running = true;

	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public Window m_91268_() {
		return window;
	}

	public LanguageManager m_91102_() {
		return languageManager;
	}

	/**
	 * Only stores and initialises the new screen; the game also calls removed() on the old one and
	 * shows the title screen for null when no level is loaded.
	 */
	public void m_91152_(Screen s) {
		f_91080_ = s;
		if (s != null)
			s.init(this, window.m_85445_(), window.m_85446_());
	}

	public void m_91395_() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}

	public void join(ServerPlayer sp) {
		f_91073_ = new ClientLevel(sp.level().dimension());
		f_91074_ = new LocalPlayer(f_91073_, sp.m_6302_());
		f_91074_.setPos(sp.getX(), sp.getY(), sp.getZ());
	}

	// As the game: an open screen gets the key first; mappings click only with no screen open.
	public void pressKey(int key) {
		if (f_91080_ != null && f_91080_.m_7933_(key, 0, 0))
			return;
		if (f_91080_ == null)
			for (KeyMapping k : KeyMapping.ALL)
				if (k.key == key)
					k.clicks++;
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
	}

	public GuiGraphics renderFrame(int mouseX, int mouseY) {
		GuiGraphics g = new GuiGraphics();
		if (f_91073_ != null) {
			MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS));
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post());
		}
		Screen s = f_91080_;
		if (s != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(s, g, mouseX, mouseY, 0f))) {
			s.m_88315_(g, mouseX, mouseY, 0f);
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(s, g, mouseX, mouseY, 0f));
		}
		return g;
	}

	/**
	 * Posts the client tick events and ticks the open screen, and nothing more of the game's tick
	 * runs.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
