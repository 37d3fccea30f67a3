/*
 * Rebuilds the title screen: on init it removes every Button and adds four buttons of its own,
 * singleplayer, multiplayer, options and quit, stacked in the bottom-right corner. It then records
 * each remaining widget's position as the anchor for ButtonAnimation. Before each render,
 * ButtonAnimation moves each widget in a small wobble around its anchor and pushes it away from
 * the cursor. After each render, a particle effect is drawn on top. This Particles class behaves
 * like the one used for GuideScreen but keeps its own separate static state.
 */
package solralor.yourline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "yourline")
@OnlyIn(Dist.CLIENT)
public class Menu {
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof TitleScreen)) return;
        Minecraft mc = Minecraft.m_91087_();

        // The loop walks a copy so that removals through the event do not change the list being
        // iterated; only Button instances are removed, and other widgets stay.
        List<Object> snapshot = new ArrayList<>(event.getListenersList());
        for (Object o : snapshot) {
            if (o instanceof Button btn) {
                event.removeListener(btn);
            }
        }

        int buttonWidth = 100;
        int buttonHeight = 20;
        int spacing = 24;
        int marginRight = 10;
        // Example for a 320×240 screen: x is 320 - 10 - 100 = 210, the column is 4 × 24 = 96 tall,
        // and the buttons start at y 134, 158, 182 and 206. The last one ends at 226, 14 px above
        // the bottom edge. On screens narrower than 120 px, x is held at 10.
        int x = screen.f_96543_ - marginRight - buttonWidth;
        if (x < 10) x = 10;
        int totalButtons = 4;
        int totalHeight = totalButtons * spacing;
        int startY = screen.f_96544_ - totalHeight - 10;

        event.addListener(
            Button.m_253074_(Component.m_237115_("menu.singleplayer"), b -> mc.m_91152_(new SelectWorldScreen(screen)))
              .m_252987_(x, startY, buttonWidth, buttonHeight).m_253136_()
        );
        startY += spacing;
        event.addListener(
            Button.m_253074_(Component.m_237115_("menu.multiplayer"), b -> mc.m_91152_(new JoinMultiplayerScreen(screen)))
              .m_252987_(x, startY, buttonWidth, buttonHeight).m_253136_()
        );
        startY += spacing;
        event.addListener(
            Button.m_253074_(Component.m_237115_("menu.options"), b -> mc.m_91152_(new OptionsScreen(screen, mc.f_91066_)))
              .m_252987_(x, startY, buttonWidth, buttonHeight).m_253136_()
        );
        startY += spacing;
        event.addListener(
            Button.m_253074_(Component.m_237115_("menu.quit"), b -> mc.m_91395_())
              .m_252987_(x, startY, buttonWidth, buttonHeight).m_253136_()
        );

        // Must run after the buttons are added, because it snapshots the widgets present now;
        // widgets added later are not animated.
        ButtonAnimation.initForScreen(screen);
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Pre event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof TitleScreen)) return;
        int mouseX = event.getMouseX();
        int mouseY = event.getMouseY();
        // Runs before the screen draws, so the widgets show at their new positions in the same
        // frame.
        ButtonAnimation.update(screen, mouseX, mouseY);
    }

    @SubscribeEvent
    public static void onScreenRenderPost(ScreenEvent.Render.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof TitleScreen)) return;

        int mouseX = event.getMouseX();
        int mouseY = event.getMouseY();
        // Same step order as GuideParticles, but drawn after the title screen so particles lie
        // over the buttons.
        Particles.updateMovement(mouseX, mouseY);
        Particles.updateFade();
        Particles.spawnParticles(screen.f_96543_, screen.f_96544_);
        Particles.updateParticles();
        Particles.drawParticles(event.getGuiGraphics());
    }

    static class ButtonAnimation {
        /**
         * Keyed by widget instance and cleared on each init, so widgets from an earlier layout or
         * resize drop out.
         */
        private static final Map<AbstractWidget, AnimData> anim = new HashMap<>();

        static class AnimData {
            final double baseX, baseY;
            final double ampX, ampY;
            final double speed;
            final double phase;
            final double hoverPush; // сколько пикселей двигаться при наведении
            AnimData(double bx, double by, double ax, double ay, double s, double p, double hp) {
                baseX = bx; baseY = by; ampX = ax; ampY = ay; speed = s; phase = p; hoverPush = hp;
            }
        }

        static void initForScreen(Screen screen) {
            anim.clear();
            // Any AbstractWidget still on the screen gets animated, not only the four buttons
            // added above; the position read here is the fixed anchor.
            for (Object o : screen.m_6702_()) {
                if (o instanceof AbstractWidget w) {
                    double bx = w.m_252754_();
                    double by = w.m_252907_();
                    double ax = 1.0 + Math.random() * 3.0; // 1..4
                    double ay = 1.0 + Math.random() * 3.0;
                    // The speed is in radians per millisecond, so one horizontal cycle lasts about
                    // 1.4 to 4.2 seconds.
                    double speed = 0.0015 + Math.random() * 0.003;
                    double phase = Math.random() * Math.PI * 2.0;
                    double hoverPush = 6.0 + Math.random() * 8.0; // 6..14 px при наведении
                    anim.put(w, new AnimData(bx, by, ax, ay, speed, phase, hoverPush));
                }
            }
        }

        static void update(Screen screen, int mouseX, int mouseY) {
            // Uses wall-clock time, so the wobble speed does not depend on frame rate, while the
            // lerp below advances per frame.
            long t = System.currentTimeMillis();
            for (Map.Entry<AbstractWidget, AnimData> e : anim.entrySet()) {
                AbstractWidget w = e.getKey();
                AnimData d = e.getValue();
                // базовое пульсирующее смещение
                double sx = Math.sin(t * d.speed + d.phase) * d.ampX;
                // The 1.1× speed and half phase keep the vertical wobble out of step with the
                // horizontal one, giving a loose looping path instead of a line.
                double sy = Math.cos(t * d.speed * 1.1 + d.phase * 0.5) * d.ampY;
                double cx = d.baseX + sx;
                double cy = d.baseY + sy;

                // применим смещение с попыткой плавности через lerp к текущей позиции
                double targetX = cx;
                double targetY = cy;

                // hover: если курсор рядом (или над) кнопкой, двигаем её в сторону от мыши
                double centerX = cx + w.m_5711_() / 2.0;
                // The hover test uses the widget's animated anchor position, not its current drawn
                // position, so the push does not feed back on itself.
                double centerY = cy + w.m_93694_() / 2.0;
                double dx = mouseX - centerX;
                double dy = mouseY - centerY;
                double dist = Math.sqrt(dx * dx + dy * dy);
                // For a 100×20 button the radius is 200. A cursor 50 px from the centre gives
                // influence 0.75, and with a hoverPush of 10 the target moves 7.5 px directly
                // away.
                double influence = Math.max(48, Math.max(w.m_5711_(), w.m_93694_()) * 2);
                // The lower bound avoids dividing by a zero distance when the cursor sits exactly
                // on the centre.
                if (dist < influence && dist > 0.001) {
                    double inv = 1.0 - (dist / influence); // 0..1
                    double push = d.hoverPush * inv;
                    // двигаем в противоположную сторону от курсора
                    double hx = -dx / dist * push;
                    double hy = -dy / dist * push;
                    targetX += hx;
                    targetY += hy;
                }

                // плавный переход — простое линейное сглаживание
                double lerp = 0.35; // скорость приближения (0..1)
                // Each frame closes 35% of the gap between the current position and the target, so
                // the widget eases toward its wobbling, pushed target instead of jumping.
                double newX = w.m_252754_() * (1.0 - lerp) + targetX * lerp;
                double newY = w.m_252907_() * (1.0 - lerp) + targetY * lerp;

                // Positions are rounded to whole pixels each frame, so a remaining gap under about
                // 1.43 px rounds back to the current position and the widget holds still.
                w.m_264152_((int)Math.round(newX), (int)Math.round(newY));
            }
        }
    }

    /**
     * Its fields are separate from GuideParticles, so fade-in and particles here start
     * independently of the guide screen.
     */
    static class Particles {
        private static final List<Particle> particles = new ArrayList<>();
        private static final Random random = new Random();
        private static float offsetX = 0, offsetY = 0;
        private static float fade = 0f;

        static void updateMovement(int mouseX, int mouseY) {
            float cx = Minecraft.m_91087_().m_91268_().m_85445_() * 0.5f;
            float cy = Minecraft.m_91087_().m_91268_().m_85446_() * 0.5f;
            float dx = mouseX - cx;
            float dy = mouseY - cy;
            float targetX = dx * 0.015f;
            float targetY = dy * 0.015f;
            offsetX += (targetX - offsetX) * 0.06f;
            offsetY += (targetY - offsetY) * 0.06f;
        }

        static void updateFade() {
            fade += (1f - fade) * 0.02f;
            if (fade > 1f) fade = 1f;
        }

        static void spawnParticles(int width, int height) {
            // Spawns at most one particle per frame, at 90% odds, up to 220 live particles, just
            // below the bottom edge. Alpha ranges over 90..209 and life over 1..3.
            if (particles.size() < 220 && random.nextFloat() < 0.9f) {
                float x = random.nextFloat() * width;
                float y = height + random.nextFloat() * 24;
                float vx = (random.nextFloat() - 0.5f) * 0.6f;
                float vy = -(0.7f + random.nextFloat() * 1.2f);
                float size = 1f + random.nextFloat() * 4f;
                int alpha = 90 + random.nextInt(120);
                int baseR = 0x99, baseG = 0x66, baseB = 0xCC;
                int red = Math.max(0, Math.min(255, baseR + random.nextInt(41) - 20));
                int green = Math.max(0, Math.min(255, baseG + random.nextInt(41) - 20));
                int blue = Math.max(0, Math.min(255, baseB + random.nextInt(41) - 20));
                int color = (alpha << 24) | (red << 16) | (green << 8) | blue;
                particles.add(new Particle(x, y, vx, vy, size, 1.0f + random.nextFloat() * 2f, color));
            }
        }

        static void updateParticles() {
            particles.removeIf(p -> p.life <= 0 || Float.isNaN(p.x) || Float.isNaN(p.y));
            for (Particle p : particles) p.update();
        }

        static void drawParticles(GuiGraphics g) {
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(offsetX, offsetY, 0f);
            for (Particle p : particles) {
                int baseAlpha = (p.color >> 24) & 0xFF;
                // Max(0, life) keeps alpha from going negative on the last draw of a particle
                // whose life has just crossed zero.
                int alpha = (int) Math.min(255, Math.max(0, p.life) * baseAlpha * fade);
                int col = (alpha << 24) | (p.color & 0x00FFFFFF);
                int x0 = (int)(p.x - p.size * 0.5f);
                int y0 = (int)(p.y - p.size * 0.5f);
                int x1 = (int)(p.x + p.size * 0.5f);
                int y1 = (int)(p.y + p.size * 0.5f);
                g.m_280509_(x0, y0, x1, y1, col);
            }
            g.m_280168_().m_85849_();
        }

        static class Particle {
            float x, y, vx, vy, size, life;
            int color;

            Particle(float x, float y, float vx, float vy, float size, float life, int color) {
                this.x = x;
                this.y = y;
                this.vx = vx;
                this.vy = vy;
                this.size = size;
                this.life = life;
                this.color = color;
            }

            /**
             * Horizontal motion feeds the sine nudge on vertical speed, and life falls 0.0085 per
             * frame until removal.
             */
            void update() {
                x += vx;
                vy += 0.005f * (float) Math.sin(x * 0.02f);
                y += vy;
                vx *= 0.994f;
                vy *= 0.994f;
                life -= 0.0085f;
                size *= 0.998f;
            }
        }
    }
}
