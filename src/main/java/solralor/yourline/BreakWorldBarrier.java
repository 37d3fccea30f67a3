/*
 * Two handlers share the static SHRINK_TASKS map. onPlayerTick runs on each player tick end where
 * f_46443_ is false, f_20911_ is set, and the main-hand item is off cooldown. The item must also
 * carry a DestroyerOfTheWorldsBoundariesEnchantment or an enchantment whose name contains
 * "destroyer". It marches a ray from the eye and stops at the first point beyond the half-size of
 * m_6857_ (held as border). On a hit it records a ShrinkTask for that level and spawns a
 * "yourline:venier" item outside the edge. It also sets a cooldown and asks the client for a
 * WorldEffectManager effect. onServerTick then sets the size along an ease-out curve each tick
 * until the task ends.
 */
package solralor.yourline;

import solralor.yourline.client.WorldEffectManager;
import solralor.yourline.enchantment.DestroyerOfTheWorldsBoundariesEnchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BreakWorldBarrier {
	private static final double RAY_REACH = 5.0;
	private static final double STEP = 0.125;
	private static final double SHRINK_AMOUNT = 3.0;
	private static final int COOLDOWN_TICKS = 20;
	private static final int SHRINK_TICKS = 60;
	/**
	 * Holds one task per level; another trigger on the same level restarts that task instead of
	 * adding a second one.
	 */
	private static final Map<ServerLevel, ShrinkTask> SHRINK_TASKS = new HashMap<>();

	/**
	 * The task interpolates from startSize to targetSize while ticksLeft counts down from
	 * totalTicks.
	 */
	private static class ShrinkTask {
		double startSize;
		double targetSize;
		int ticksLeft;
		int totalTicks;

		ShrinkTask(double s, double t, int ticks) {
			startSize = s;
			targetSize = t;
			totalTicks = ticks;
			ticksLeft = ticks;
		}
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		if (SHRINK_TASKS.isEmpty())
			return;
		var it = SHRINK_TASKS.entrySet().iterator();
		while (it.hasNext()) {
			var e = it.next();
			ServerLevel level = e.getKey();
			ShrinkTask t = e.getValue();
			// Once the countdown reaches zero, the exact target is set and the entry is dropped
			// through the iterator, so removal is safe during iteration.
			if (t.ticksLeft <= 0) {
				level.m_6857_().m_61917_(t.targetSize);
				it.remove();
				continue;
			}
			// elapsed runs from 1 to totalTicks, so the size already moves on the first tick. With
			// 60 ticks, on tick 30 progress is 0.5 and smooth is 0.75, so a shrink from 100 to 97
			// gives 97.75.
			int elapsed = t.totalTicks - t.ticksLeft + 1;
			double progress = Math.min(1.0, (double) elapsed / t.totalTicks);
			// ease-out: shrink fast at first, then slow down
			double smooth = 1.0 - Math.pow(1.0 - progress, 2.0);
			double newSize = t.startSize + (t.targetSize - t.startSize) * smooth;
			level.m_6857_().m_61917_(newSize);
			t.ticksLeft--;
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Player player = event.player;
		var level = player.m_9236_();
		if (level == null || level.f_46443_)
			return;

		boolean isLeftKeyDown;
		try {
			// Any throwable while reading f_20911_ just skips this tick.
			isLeftKeyDown = player.f_20911_;
		} catch (Throwable t) {
			return;
		}
		if (!isLeftKeyDown)
			return;

		ItemStack main = player.m_21205_();
		if (main.m_41619_())
			return;
		// The cooldown set at the end, COOLDOWN_TICKS of 20, limits how often this triggers while
		// the flag stays set.
		if (player.m_36335_().m_41519_(main.m_41720_()))
			return;

		boolean hasEnchant = false;
		for (var e : EnchantmentHelper.m_44831_(main).entrySet()) {
			Enchantment key = e.getKey();
			if (key instanceof DestroyerOfTheWorldsBoundariesEnchantment
					|| key.m_44704_().toLowerCase().contains("destroyer")) {
				hasEnchant = true;
				break;
			}
		}
		if (!hasEnchant)
			return;

		Vec3 eye = player.m_20299_(1.0F);
		Vec3 look = player.m_20154_().m_82541_();
		var border = level.m_6857_();
		double cx = border.m_6347_(), cz = border.m_6345_();
		double half = border.m_61959_() / 2.0;
		Vec3 hitPos = null;
		// The ray takes 40 samples, 0.125 apart, out to 5.0. With centre 0 and size 10, a point at
		// x 5.0 already counts as a hit.
		for (double d = STEP; d <= RAY_REACH; d += STEP) {
			Vec3 p = eye.m_82549_(look.m_82490_(d));
			boolean outsideX = Math.abs(p.f_82479_ - cx) >= half;
			boolean outsideZ = Math.abs(p.f_82481_ - cz) >= half;
			if (outsideX || outsideZ) {
				hitPos = p;
				break;
			}
		}
		if (hitPos == null)
			return;

		if (level instanceof ServerLevel serverLevel) {
			double current = border.m_61959_();
			// The size is floored at 1.0, so from 2.5 the target becomes 1.0 rather than -0.5.
			double newSize = Math.max(1.0, current - SHRINK_AMOUNT);
			ShrinkTask existing = SHRINK_TASKS.get(serverLevel);
			if (existing != null) {
				// A running task restarts from the present size with a fresh 60-tick run, so
				// repeated hits chain without jumping back.
				existing.startSize = serverLevel.m_6857_().m_61959_();
				existing.targetSize = newSize;
				existing.totalTicks = SHRINK_TICKS;
				existing.ticksLeft = SHRINK_TICKS;
			} else {
				SHRINK_TASKS.put(serverLevel, new ShrinkTask(current, newSize, SHRINK_TICKS));
			}

			// The drop goes 0.6 past the edge along the horizontal direction from the centre to
			// the hit, so a hit at (6, 0) with size 10 gives spawnX 5.6. len is floored to avoid
			// dividing by zero.
			double dx = hitPos.f_82479_ - cx;
			double dz = hitPos.f_82481_ - cz;
			double len = Math.sqrt(dx * dx + dz * dz);
			if (len < 1e-6)
				len = 1e-6;
			double nx = dx / len, nz = dz / len;
			double offset = 0.6;
			double spawnX = cx + nx * (half + offset);
			double spawnZ = cz + nz * (half + offset);
			// The drop's height is the higher of the hit point and the player, raised by 0.5.
			double spawnY = Math.max(hitPos.f_82480_, player.m_20186_());
			ItemStack drop = new ItemStack(BuiltInRegistries.f_257033_
					.m_7745_(ResourceLocation.fromNamespaceAndPath("yourline", "venier")));
			ItemEntity ie = new ItemEntity(serverLevel, spawnX, spawnY + 0.5, spawnZ, drop);
			serverLevel.m_7967_(ie);
		}

		player.m_36335_().m_41524_(main.m_41720_(), COOLDOWN_TICKS);

		Vec3 hitPosForClient = hitPos;
		// The effect runs only on the client side, and any throwable from spawn is swallowed.
		DistExecutor.unsafeRunWhenOn(
				Dist.CLIENT,
				() -> () -> {
					try {
						WorldEffectManager.spawn(hitPosForClient);
					} catch (Throwable ignored) {
					}
				});
	}

	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		var p = event.getEntity();
		if (p.m_9236_().f_46443_)
			return;
		// Takes the smallest gap between the player's m_20185_ and m_20189_ values and the
		// border's m_61955_, m_61957_, m_61956_ and m_61958_ values.
		double minDistance = Math.min(
				Math.min(
						Math.abs(p.m_20185_() - p.m_9236_().m_6857_().m_61955_()),
						Math.abs(p.m_20185_() - p.m_9236_().m_6857_().m_61957_())),
				Math.min(
						Math.abs(p.m_20189_() - p.m_9236_().m_6857_().m_61956_()),
						Math.abs(p.m_20189_() - p.m_9236_().m_6857_().m_61958_())));
	}
}
