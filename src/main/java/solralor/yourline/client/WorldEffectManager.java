/*
 * Drives a short client-side burst effect. spawn records an Effect at a world position and fires a
 * sound and particles. Client ticks age every Effect, the world render pass draws camera-relative
 * column geometry for each live one, and the GUI pass lays a full-screen flash and shake over the
 * screen. All handlers share the static ACTIVE list, and dead effects are pruned only inside
 * onRenderWorld. Each Effect lasts six ticks, and its lifeFrac falls from 1 to 0 and drives
 * height, radius, flash and shake.
 */
package solralor.yourline.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WorldEffectManager {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static final List<Effect> ACTIVE = new ArrayList<>();
    private static final Random RNG = new Random();

    /**
     * Per-burst state, advanced once a tick. lifeFrac is the remaining share of maxLife, and every
     * drawn size is derived from it.
     */
    private static class Effect {

        final Vec3 pos;
        int life = 0;
        int maxLife = 6;
        /**
         * Starts at 1, so a freshly spawned effect that has not yet ticked draws at full height
         * and full flash with no shake.
         */
        float lifeFrac = 1f;
        float phase;
        /**
         * These starting values are replaced in the constructor, so only the randomised ones ever
         * apply.
         */
        float ringRadius = 0.2f;
        float ringSpeed = 0.08f;

        Effect(Vec3 p) {
            this.pos = p;
            // A random start angle in [0, 2π) keeps effects spawned together from wobbling in
            // step.
            this.phase = (float) (RNG.nextDouble() * Math.PI * 2.0);
            // Radius lands in [0.4, 1.0) and growth in [0.06, 0.12) blocks per tick.
            this.ringRadius = 0.4f + RNG.nextFloat() * 0.6f;
            this.ringSpeed = 0.06f + RNG.nextFloat() * 0.06f;
        }

        void tick() {
            life++;
            // With maxLife 6, after the third tick lifeFrac is 1 - 3/6 = 0.5, and after the sixth
            // it is 0 and dead() turns true. The max clamps extra ticks on a dead effect that is
            // still waiting to be pruned.
            lifeFrac = Math.max(0f, 1f - (life / (float) maxLife));
            // Phase advances 0.5 to 0.7 radians per tick for an uneven wobble. The radius grows
            // linearly, so 0.5 at speed 0.1 reaches 1.1 after six ticks.
            phase += 0.6f + (RNG.nextFloat() - 0.5f) * 0.2f;
            ringRadius += ringSpeed;
        }

        boolean dead() {
            return life >= maxLife;
        }
    }

    /**
     * The effect is added even when mc.f_91073_ is null. Only the sound and the 28 particles (14,
     * 8, then 6) depend on that field.
     */
    public static void spawn(Vec3 pos) {
        ACTIVE.add(new Effect(pos));
        if (mc.f_91073_ != null) {
            mc.f_91073_.m_7785_(pos.f_82479_, pos.f_82480_, pos.f_82481_,
                    SoundEvents.f_11891_, SoundSource.AMBIENT, 0.6f, 1.0f, false);
            // spawn some spark particles
            for (int i = 0; i < 14; i++) {
                // Sparks start 0.6 above pos, drift at most 0.07 along each horizontal axis and
                // rise at 0.02 to 0.24.
                double vx = (RNG.nextDouble() - 0.5) * 0.14;
                double vy = RNG.nextDouble() * 0.22 + 0.02;
                double vz = (RNG.nextDouble() - 0.5) * 0.14;
                mc.f_91073_.m_7106_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_ + 0.6, pos.f_82481_, vx, vy, vz);
            }
            // some explosion-soft particles to give volume
            for (int i = 0; i < 8; i++) {
                // A wider spread, starting 0.5 above pos: up to 0.13 sideways and 0.08 up or down.
                double vx = (RNG.nextDouble() - 0.5) * 0.26;
                double vy = (RNG.nextDouble() - 0.5) * 0.16;
                double vz = (RNG.nextDouble() - 0.5) * 0.26;
                mc.f_91073_.m_7106_(ParticleTypes.f_123760_, pos.f_82479_, pos.f_82480_ + 0.5, pos.f_82481_, vx, vy, vz);
            }
            // small smoke to add depth
            for (int i = 0; i < 6; i++) {
                // Slow puffs start 0.2 above pos, move at most 0.03 sideways and rise 0 to 0.06.
                double vx = (RNG.nextDouble() - 0.5) * 0.06;
                double vy = RNG.nextDouble() * 0.06;
                double vz = (RNG.nextDouble() - 0.5) * 0.06;
                mc.f_91073_.m_7106_(ParticleTypes.f_123777_, pos.f_82479_, pos.f_82480_ + 0.2, pos.f_82481_, vx, vy, vz);
            }
        }
    }

    // effects step once a game tick, whatever the frame rate
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent evt) {
        // The event fires in both phases, so acting on only END keeps each effect to one step per
        // tick.
        if (evt.phase == TickEvent.Phase.END)
            ACTIVE.forEach(Effect::tick);
    }

    // render a lightning tornado in-world using Tesselator
    @SubscribeEvent
    public static void onRenderWorld(RenderLevelStageEvent evt) {
        // The event fires for every stage, so this filter keeps the geometry from being emitted
        // several times a frame.
        if (evt.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        // These early returns also skip the pruning below, so dead effects stay in ACTIVE until a
        // frame gets past them.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        if (ACTIVE.isEmpty()) return;
        Vec3 cam = mc.f_91063_.m_109153_().m_90583_();
        // Blending mixes the quads into the scene. Culling is off so the flat single-sided quads
        // show from both sides. Both settings are restored after drawing.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172808_);
        RenderSystem.disableCull();

        Tesselator tess = Tesselator.m_85913_();
        BufferBuilder bb = tess.m_85915_();
        // A single QUADS buffer holds the geometry of every effect, so each run of four
        // consecutive vertices below forms one quad and each group must stay at four.
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);

        Iterator<Effect> it = ACTIVE.iterator();
        while (it.hasNext()) {
            Effect ef = it.next();
            // Removal goes through the iterator because removing from ACTIVE directly during this
            // loop would throw ConcurrentModificationException.
            if (ef.dead()) {
                it.remove();
                continue;
            }

            // At lifeFrac 0.5 with ringRadius 0.5, height is 4.0 and baseRadius is 0.5 * (1 + 1.6
            // * 0.5) = 0.9. The column shrinks while it widens as it fades.
            double height = 8.0 * ef.lifeFrac;
            double baseRadius = ef.ringRadius * (1.0 + 1.6 * (1.0f - ef.lifeFrac));
            double x = ef.pos.f_82479_ - cam.f_82479_;
            double y = ef.pos.f_82480_ - cam.f_82480_;
            double z = ef.pos.f_82481_ - cam.f_82481_;

            // swirling rings (segments)
            int slices = 6;
            for (int i = 0; i < slices; i++) {
                // Each slice's half-width wobbles by up to 0.28 * lifeFrac, with a phase step of
                // 0.9 per slice. At height 4.0, slice 2 covers y + 1.33 to y + 2.0.
                double wave = Math.sin(ef.phase + i * 0.9) * 0.28 * ef.lifeFrac;
                double r = baseRadius + wave;
                double y0 = y + i * height / slices;
                double y1 = y + (i + 1) * height / slices;
                // quad 1
                bb.m_5483_(x - r, y0, z).m_5752_();
                bb.m_5483_(x + r, y0, z).m_5752_();
                bb.m_5483_(x + r, y1, z).m_5752_();
                bb.m_5483_(x - r, y1, z).m_5752_();
            }

            // random energy arcs (streak lines)
            int arcs = 3 + RNG.nextInt(3);
            for (int a = 0; a < arcs; a++) {
                // Arcs start in the lower 80% of the column, run 0.5 to 1.5 high and are 0.06
                // wide. They are scattered within ±ar/2 of the centre.
                double ay0 = y + RNG.nextDouble() * height * 0.8;
                double ay1 = ay0 + 0.5 + RNG.nextDouble() * 1.0;
                double ar = baseRadius + 0.2 + RNG.nextDouble() * 0.8;
                double ax = x + (RNG.nextDouble() - 0.5) * ar;
                double az = z + (RNG.nextDouble() - 0.5) * ar;
                // thin vertical streak (as small quad oriented along Y)
                bb.m_5483_(ax - 0.03, ay0, az).m_5752_();
                bb.m_5483_(ax + 0.03, ay0, az).m_5752_();
                bb.m_5483_(ax + 0.03, ay1, az).m_5752_();
                bb.m_5483_(ax - 0.03, ay1, az).m_5752_();
            }

            // occasional lightning zigzags (approximate with small displaced quads)
            int lightning = 2 + RNG.nextInt(3);
            for (int l = 0; l < lightning; l++) {
                // Start points spread over ±0.6 * baseRadius and end points over ±baseRadius, so
                // each strip leans. A strip starts in the lower 60% of the column and climbs 0.6
                // to 1.8.
                double sx = x + (RNG.nextDouble() - 0.5) * baseRadius * 1.2;
                double sz = z + (RNG.nextDouble() - 0.5) * baseRadius * 1.2;
                double ex = x + (RNG.nextDouble() - 0.5) * baseRadius * 2.0;
                double ez = z + (RNG.nextDouble() - 0.5) * baseRadius * 2.0;
                double sy = y + RNG.nextDouble() * height * 0.6;
                double ey = sy + 0.6 + RNG.nextDouble() * 1.2;
                // one slanted strip from start to end point
                bb.m_5483_((float) sx - 0.02f, (float) sy, (float) sz).m_5752_();
                bb.m_5483_((float) sx + 0.02f, (float) sy, (float) sz).m_5752_();
                bb.m_5483_((float) ex + 0.02f, (float) ey, (float) ez).m_5752_();
                bb.m_5483_((float) ex - 0.02f, (float) ey, (float) ez).m_5752_();
            }
        }

        // The vertices of all effects are submitted together here, and the cull and blend state
        // set above is then restored.
        tess.m_85914_();
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post evt) {
        // This pass has no player check and does no pruning, so it can see dead effects whose
        // lifeFrac is 0.
        if (mc.f_91073_ == null) return;
        if (ACTIVE.isEmpty()) return;
        float alpha = 0f;
        float intensity = 0f;
        // alpha follows the youngest effect and intensity the oldest. With one effect at lifeFrac
        // 0.5, alpha is 0.125 and intensity is 0.5.
        for (Effect ef : ACTIVE) {
            float local = (float) Math.pow(ef.lifeFrac, 3.0);
            alpha = Math.max(alpha, local);
            intensity = Math.max(intensity, 1f - ef.lifeFrac);
        }
        // Reached when every effect has lifeFrac 0, that is, when all are dead and awaiting
        // pruning.
        if (alpha <= 0f) return;
        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        // screen shake from a sine component plus random jitter
        float baseShake = 28f;
        // lowFreq swings within ±0.5 at 10 radians per second, and highFreq is fresh noise in
        // ±0.45 each frame. shakeAmount peaks near 0.95 * 28 * 1.8 ≈ 47.9 * intensity. sx and sy
        // stay within half of that, about ±12 pixels at intensity 0.5.
        float lowFreq = (float) Math.sin(System.nanoTime() * 1e-9 * 10.0) * 0.5f;
        float highFreq = (float) ((RNG.nextDouble() - 0.5) * 0.9);
        float shakeAmount = (lowFreq + highFreq) * baseShake * intensity * 1.8f;
        double sx = (RNG.nextDouble() - 0.5) * shakeAmount;
        double sy = (RNG.nextDouble() - 0.5) * shakeAmount;

        // Every layer is a translucent tint. The layers reuse one buffer, which is restarted
        // before each quad.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172808_);

        // layered flash composition
        float flashAlpha = Math.min(1f, alpha * 2.0f);

        // 1) global white haze
        float flashSmooth = (float) Math.pow(flashAlpha, 2.2);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, flashSmooth * 0.95f);
        Tesselator t = Tesselator.m_85913_();
        BufferBuilder bb = t.m_85915_();
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        bb.m_5483_(0 + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w + sx, 0 + sy, 0f).m_5752_();
        bb.m_5483_(0 + sx, 0 + sy, 0f).m_5752_();
        t.m_85914_();

        // 2) slightly offset grey layers with staggered fade
        float caAlpha = alpha * 0.55f;
        // This layer is shifted 2 pixels left so its edge shows against the aligned layer drawn
        // next.
        RenderSystem.setShaderColor(0.96f, 0.96f, 0.96f, caAlpha);
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        bb.m_5483_(0 - 2 + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w - 2 + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w - 2 + sx, 0 + sy, 0f).m_5752_();
        bb.m_5483_(0 - 2 + sx, 0 + sy, 0f).m_5752_();
        t.m_85914_();

        RenderSystem.setShaderColor(0.9f, 0.9f, 0.9f, caAlpha * 0.85f);
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        bb.m_5483_(0 + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w + sx, 0 + sy, 0f).m_5752_();
        bb.m_5483_(0 + sx, 0 + sy, 0f).m_5752_();
        t.m_85914_();

        // 3) subtle dark overlay across the screen
        float vignetteAlpha = alpha * 0.18f;
        RenderSystem.setShaderColor(0f, 0f, 0f, vignetteAlpha);
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        bb.m_5483_(0 + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w + sx, h + sy, 0f).m_5752_();
        bb.m_5483_(w + sx, 0 + sy, 0f).m_5752_();
        bb.m_5483_(0 + sx, 0 + sy, 0f).m_5752_();
        t.m_85914_();

        // 4) centered white rectangle that grows as the flash fades
        float centerScale = 0.18f + 0.82f * (1f - alpha);
        float cw = (w * centerScale);
        float ch = (h * centerScale);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha * 0.72f);
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        // As in the full-screen layers, vertices go bottom-left, bottom-right, top-right, top-left
        // in screen pixels. sx and sy shift every layer alike.
        bb.m_5483_((w - cw) / 2.0f + sx, (h + ch) / 2.0f + sy, 0f).m_5752_();
        bb.m_5483_((w + cw) / 2.0f + sx, (h + ch) / 2.0f + sy, 0f).m_5752_();
        bb.m_5483_((w + cw) / 2.0f + sx, (h - ch) / 2.0f + sy, 0f).m_5752_();
        bb.m_5483_((w - cw) / 2.0f + sx, (h - ch) / 2.0f + sy, 0f).m_5752_();
        t.m_85914_();

        // 5) fixed-size white-hot core in the center
        float flareAlpha = alpha * 0.9f;
        // The result is alpha * 0.72, the same opacity as the growing rectangle, over a fixed 24%
        // of each screen dimension.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, flareAlpha * 0.8f);
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        float fw = w * 0.24f, fh = h * 0.24f;
        bb.m_5483_((w - fw) / 2.0f + sx, (h + fh) / 2.0f + sy, 0f).m_5752_();
        bb.m_5483_((w + fw) / 2.0f + sx, (h + fh) / 2.0f + sy, 0f).m_5752_();
        bb.m_5483_((w + fw) / 2.0f + sx, (h - fh) / 2.0f + sy, 0f).m_5752_();
        bb.m_5483_((w - fw) / 2.0f + sx, (h - fh) / 2.0f + sy, 0f).m_5752_();
        t.m_85914_();

        // Shader colour is global render state, so it is reset to opaque white; otherwise later
        // drawing would inherit the last tint.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
