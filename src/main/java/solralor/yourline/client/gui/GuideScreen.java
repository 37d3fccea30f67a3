/*
 * Shows a guide screen that draws a logo, a language-specific warning image and a menu background,
 * with two sets of image buttons: three English and four Russian. Which images and buttons appear
 * is decided by IfEnglishProcedure and IfRussianProcedure, which are consulted while drawing and
 * again in m_181908_. m_7856_ creates and registers the buttons, and m_181908_ dereferences the
 * button fields, so m_7856_ must run first or those fields are still null. Every button is given
 * an empty press handler, so clicking one does nothing in this class. The world, coordinates and
 * entity are taken from the GuideMenu the screen is opened with.
 */
package solralor.yourline.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import solralor.yourline.init.YourlineModScreens;
import solralor.yourline.procedures.IfEnglishProcedure;
import solralor.yourline.procedures.IfRussianProcedure;
import solralor.yourline.world.inventory.GuideMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuideScreen extends AbstractContainerScreen<GuideMenu> implements YourlineModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_menu_f10_level_en;
	private ImageButton imagebutton_menu_f10_survival_en;
	private ImageButton imagebutton_menu_f10_quest_en;
	private ImageButton imagebutton_menu_f10_level_ru;
	private ImageButton imagebutton_menu_f10_survival_ru;
	private ImageButton imagebutton_menu_f10_quest_ru;
	private ImageButton imagebutton_menu_f10_rules_ru;

	public GuideScreen(GuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The constructor reads world, x, y, z and entity straight from the GuideMenu, so the menu
		// must already hold them when the screen is built.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls m_280273_ first, then the superclass, then m_280072_, so whatever super draws
		// lands between the other two.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and turns blending on before the textures are
		// drawn, then turns blending off again at the end so later drawing does not keep this
		// blend state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The two language checks are separate ifs. If both procedures return true, both warning
		// images are drawn, at offsets (-171, -72) and (-160, -71). If neither does, no warning is
		// drawn.
		if (IfEnglishProcedure.execute())
			guiGraphics.m_280163_(new ResourceLocation("yourline:textures/screens/warning.png"), this.f_97735_ - 171, this.f_97736_ - 72, 0, 0, 350, 125, 350, 125);
		if (IfRussianProcedure.execute())
			guiGraphics.m_280163_(new ResourceLocation("yourline:textures/screens/warning_ru.png"), this.f_97735_ - 160, this.f_97736_ - 71, 0, 0, 350, 125, 350, 125);
		// The logo and the menu background are drawn whatever the language. Every position in this
		// method is an offset from f_97735_ and f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("yourline:textures/screens/logo.png"), this.f_97735_ - 65, this.f_97736_ - 140, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("yourline:textures/screens/menu_f10.png"), this.f_97735_ - 42, this.f_97736_ - 16, 0, 0, 94, 94, 94, 94);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_96541_.f_91074_. Returning true
		// keeps the superclass from also handling that key, and every other key is passed on to
		// super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// English buttons are 34 wide and placed at x offset -11, with y offsets 5, 18 and 32.
		// Each one's texture is 34 by 20, twice the 10-pixel button height, and the 10 before the
		// resource location is the row step to the second image.
		imagebutton_menu_f10_level_en = new ImageButton(this.f_97735_ - 11, this.f_97736_ + 5, 34, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_level_en.png"), 34, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_level_en);
		imagebutton_menu_f10_survival_en = new ImageButton(this.f_97735_ - 11, this.f_97736_ + 18, 34, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_survival_en.png"), 34, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_survival_en);
		imagebutton_menu_f10_quest_en = new ImageButton(this.f_97735_ - 11, this.f_97736_ + 32, 34, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_quest_en.png"), 34, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_quest_en);
		// Russian buttons are 49 wide, to match their 49-wide textures, so they sit further left
		// at x offset -18 (-19 for the rules button). Their y offsets are 6, 18, 32 and 47, which
		// gives the Russian set a fourth row with no English counterpart.
		imagebutton_menu_f10_level_ru = new ImageButton(this.f_97735_ - 18, this.f_97736_ + 6, 49, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_level_ru.png"), 49, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_level_ru);
		imagebutton_menu_f10_survival_ru = new ImageButton(this.f_97735_ - 18, this.f_97736_ + 18, 49, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_survival_ru.png"), 49, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_survival_ru);
		imagebutton_menu_f10_quest_ru = new ImageButton(this.f_97735_ - 18, this.f_97736_ + 32, 49, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_quest_ru.png"), 49, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_quest_ru);
		imagebutton_menu_f10_rules_ru = new ImageButton(this.f_97735_ - 19, this.f_97736_ + 47, 49, 10, 0, 0, 10, new ResourceLocation("yourline:textures/screens/atlas/imagebutton_menu_f10_rules_ru.png"), 49, 20, e -> {
		});
		this.m_142416_(imagebutton_menu_f10_rules_ru);
	}

	@Override
	protected void m_181908_() {
		// Calls super first, then recomputes each button's f_93624_ flag from the language
		// procedures, so the buttons follow a language change without the screen being rebuilt.
		super.m_181908_();

		imagebutton_menu_f10_level_en.f_93624_ = IfEnglishProcedure.execute();

		imagebutton_menu_f10_survival_en.f_93624_ = IfEnglishProcedure.execute();

		imagebutton_menu_f10_quest_en.f_93624_ = IfEnglishProcedure.execute();

		// The four Russian buttons, including the rules button, share the IfRussianProcedure
		// result. Each assignment makes its own call rather than reusing one result.
		imagebutton_menu_f10_level_ru.f_93624_ = IfRussianProcedure.execute();

		imagebutton_menu_f10_survival_ru.f_93624_ = IfRussianProcedure.execute();

		imagebutton_menu_f10_quest_ru.f_93624_ = IfRussianProcedure.execute();

		imagebutton_menu_f10_rules_ru.f_93624_ = IfRussianProcedure.execute();

	}
}
