/*
 * Draws a drifting field of purple-tinted particles over every GuideScreen after it renders. Each
 * frame onScreenRender runs the Particles steps in a fixed order: mouse parallax, fade-in,
 * spawning, ageing and moving, then drawing. The particle list, parallax offset and fade are
 * static fields that nothing resets. They therefore carry over from one opening of the screen to
 * the next, and the fade-in is seen only the first time.
 */
package solralor.yourline;

import solralor.yourline.client.gui.GuideScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "yourline")
@OnlyIn(Dist.CLIENT)
public class GuideParticles {
    /**
     * The order matters: stepping offset and fade before drawing keeps the current frame's values,
     * and spawning before updateParticles moves a new particle once before its first draw.
     */
    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof GuideScreen)) return;
        int mouseX = event.getMouseX();
        int mouseY = event.getMouseY();
        Particles.updateMovement(mouseX, mouseY);
        Particles.updateFade();
        Particles.spawnParticles(screen.f_96543_, screen.f_96544_);
        Particles.updateParticles();
        Particles.drawParticles(event.getGuiGraphics());
    }

    /**
     * All state is static and shared by every GuideScreen instance, so two open screens would
     * advance the same particles twice per frame.
     */
    static class Particles {
        private static final List<Particle> particles = new ArrayList<>();
        private static final Random random = new Random();
        private static float offsetX = 0, offsetY = 0;
        private static float fade = 0f;

        /**
         * Eases the parallax offset 6% of the way toward 1.5% of the cursor's distance from the
         * window centre. Example: centre x 427 and mouse x 527 give a target of 1.5, and offsetX
         * moves from 0 to 0.09 on the first frame.
         */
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
            // Exponential approach to 1: 0 becomes 0.02, then 0.0396, and after about 115 frames
            // it reaches about 0.9; the clamp only guards against overshoot.
            fade += (1f - fade) * 0.02f;
            if (fade > 1f) fade = 1f;
        }

        static void spawnParticles(int width, int height) {
            // At most one particle per frame, with a 90% chance, and only while fewer than 220
            // exist. It starts up to 24 px below the bottom edge, drifts sideways by ±0.3 and
            // rises 0.7 to 1.9 px per frame.
            if (particles.size() < 220 && random.nextFloat() < 0.9f) {
                float x = random.nextFloat() * width;
                float y = height + random.nextFloat() * 24;
                float vx = (random.nextFloat() - 0.5f) * 0.6f;
                float vy = -(0.7f + random.nextFloat() * 1.2f);
                float size = 1f + random.nextFloat() * 4f;
                int alpha = 90 + random.nextInt(120);
                int baseR = 0x99, baseG = 0x66, baseB = 0xCC;
                // Each channel is jittered by -20..+20 around the base, so red stays in 133..173,
                // green in 82..122 and blue in 184..224; the clamp keeps the result a valid byte.
                int red = Math.max(0, Math.min(255, baseR + random.nextInt(41) - 20));
                int green = Math.max(0, Math.min(255, baseG + random.nextInt(41) - 20));
                int blue = Math.max(0, Math.min(255, baseB + random.nextInt(41) - 20));
                int color = (alpha << 24) | (red << 16) | (green << 8) | blue;
                particles.add(new Particle(x, y, vx, vy, size, 1.0f + random.nextFloat() * 2f, color));
            }
        }

        static void updateParticles() {
            // Dead particles are removed before the update, so a particle whose life falls to zero
            // or below is still drawn once more, at alpha 0.
            particles.removeIf(p -> p.life <= 0 || Float.isNaN(p.x) || Float.isNaN(p.y));
            for (Particle p : particles) p.update();
        }

        static void drawParticles(GuiGraphics g) {
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(offsetX, offsetY, 0f);
            for (Particle p : particles) {
                int baseAlpha = (p.color >> 24) & 0xFF;
                // Alpha is life × base alpha × fade, capped at 255. With life 2, base 150 and fade
                // 1 this gives 300, so it is drawn at 255, and it only starts to fade once life ×
                // 150 drops below 255.
                int alpha = (int) Math.min(255, Math.max(0, p.life) * baseAlpha * fade);
                int col = (alpha << 24) | (p.color & 0x00FFFFFF);
                // The int cast truncates toward zero, so a size-3 particle at x 10 covers x 8 to
                // 11.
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
             * Life drops 0.0085 per frame, so starting life 1 lasts about 118 frames and life 3
             * about 353. The sine term bends vertical speed by position, and 0.994 damping slowly
             * slows both axes.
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
