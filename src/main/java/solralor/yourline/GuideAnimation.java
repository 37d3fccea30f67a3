/*
 * Makes container and creative inventory screens drift slowly in a small loop on the client. When
 * such a screen is initialised it gets an Offset with random radius, speed, phase and smoothing.
 * Before each render the pose is pushed and shifted by that offset, and after rendering it is
 * popped. The two render handlers therefore act as a pair for every screen that has an offset.
 */
package solralor.yourline;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GuideAnimation {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientEvents {

        /**
         * Motion state for one screen. x and y are the current pixel offset and move a lerp
         * fraction toward a moving target each frame. seed adds a fixed random angle so screens
         * opened together drift out of step.
         */
        private static class Offset {
            double x, y;
            final double radius;
            final double speed;
            final double phase;
            final double lerp;
            final long seed;

            Offset(double radius, double speed, double phase, double lerp) {
                this.radius = radius;
                this.speed = speed;
                this.phase = phase;
                this.lerp = lerp;
                this.seed = ThreadLocalRandom.current().nextLong();
            }
        }

        /**
         * Weak keys let an entry go once its screen is no longer referenced, and the synchronized
         * wrapper guards access from more than one thread.
         */
        private static final Map<Screen, Offset> OFFSETS = Collections.synchronizedMap(new WeakHashMap<>());

        private static boolean isInventory(Screen s) {
            return s instanceof AbstractContainerScreen || s instanceof CreativeModeInventoryScreen;
        }

        private static boolean isExcluded(Screen s) {
            return s instanceof ChatScreen;
        }

        @SubscribeEvent
        public static void onInit(ScreenEvent.Init.Post event) {
            Screen screen = event.getScreen();
            if (screen == null) return;
            if (!isInventory(screen)) return;
            // Radius is 2 to 4 pixels, speed is 0.0001 to 0.00025 radians per millisecond (one
            // loop every 63 to 25 seconds), and lerp is 0.08 to 0.13.
            double radius = 2.0 + ThreadLocalRandom.current().nextDouble() * 2.0;
            double speed = 0.0001 + ThreadLocalRandom.current().nextDouble() * 0.00015;
            double phase = ThreadLocalRandom.current().nextDouble() * Math.PI * 2.0;
            double lerp = 0.08 + ThreadLocalRandom.current().nextDouble() * 0.05;
            OFFSETS.put(screen, new Offset(radius, speed, phase, lerp));
        }

        @SubscribeEvent
        public static void onRenderPre(ScreenEvent.Render.Pre event) {
            Screen screen = event.getScreen();
            if (screen == null) return;
            if (isExcluded(screen)) return;
            GuiGraphics g = event.getGuiGraphics();
            if (isInventory(screen)) {
                g.fill(0, 0, screen.width, screen.height, 0);
            }
            Offset o = OFFSETS.get(screen);
            if (o == null) return;
            // The target moves with wall-clock time, but easing is applied once per frame. At a
            // lerp of 0.1 the offset closes a tenth of the gap each frame and eases in from 0,0. y
            // runs 1.05 times faster at 70% of the radius, so the path does not retrace one
            // circle.
            double t = System.currentTimeMillis();
            double a = t * o.speed + o.phase + (o.seed * 1e-6);
            double tx = Math.cos(a) * o.radius;
            double ty = Math.sin(a * 1.05) * (o.radius * 0.7);
            o.x += (tx - o.x) * o.lerp;
            o.y += (ty - o.y) * o.lerp;
            // This push is matched by the pop in onRenderPost, which checks the same map entry; if
            // one runs without the other, the pose stack goes out of balance.
            g.pose().pushPose();
            g.pose().translate(o.x, o.y, 0);
        }

        @SubscribeEvent
        public static void onRenderPost(ScreenEvent.Render.Post event) {
            Screen screen = event.getScreen();
            if (screen == null) return;
            if (isExcluded(screen)) return;
            Offset o = OFFSETS.get(screen);
            if (o == null) return;
            event.getGuiGraphics().pose().popPose();
        }
    }
}
