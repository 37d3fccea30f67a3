/*
 * Returns whether the client language code starts with "en", ignoring case. It reads the f_92075_
 * option and falls back to m_264236_ when that is null. On a dedicated server the client-only
 * block never runs, so the result is false.
 */
package solralor.yourline.procedures;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class IfEnglishProcedure {
	public static boolean execute() {
		AtomicBoolean isEnglish = new AtomicBoolean(false);
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			Minecraft mc = Minecraft.m_91087_();
			Options options = mc.f_91066_;
			String cur = options.f_92075_;
			if (cur == null)
				cur = mc.m_91102_().m_264236_();
			if (cur != null && cur.toLowerCase().startsWith("en"))
				isEnglish.set(true);
		});
		return isEnglish.get();
	}
}
