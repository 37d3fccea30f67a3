/*
 * Registers two client key mappings on the mod bus and checks them on every key input event on the
 * Forge bus. TOGGLE flips the overlay flag in TemperatureClientState. OPEN_MENU sends an
 * OpenMenuKeyMessage to the server through YourlineModNetwork.
 */
package solralor.yourline.client;

import solralor.yourline.network.OpenMenuKeyMessage;
import solralor.yourline.network.YourlineModNetwork;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class KeyBindings {
    // 298 = F9, 299 = F10 (GLFW key codes)
    public static final KeyMapping TOGGLE = new KeyMapping("key.yourline.toggle_overlay", 298, "key.categories.yourline");
    public static final KeyMapping OPEN_MENU = new KeyMapping("key.yourline.open_menu", 299, "key.categories.yourline");

    /**
     * Both mappings must be registered here, or the checks in Input can never pass.
     */
    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent e) {
        e.register(TOGGLE);
        e.register(OPEN_MENU);
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class Input {
        @SubscribeEvent
        public static void onKey(InputEvent.Key e) {
            if (TOGGLE.m_90859_()) {
                TemperatureClientState.toggle();
            }
            // The two checks are separate ifs, so a single key event can act on both mappings.
            if (OPEN_MENU.m_90859_()) {
                // Ask the server to open the menu for the current player
                Minecraft mc = Minecraft.m_91087_();
                // Nothing is sent while mc.f_91074_ is null.
                if (mc.f_91074_ != null) {
                    YourlineModNetwork.PACKET_HANDLER.sendToServer(new OpenMenuKeyMessage());
                }
            }
        }
    }
}
