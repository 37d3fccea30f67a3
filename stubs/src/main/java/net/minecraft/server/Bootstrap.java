// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server;
public class Bootstrap {
	private static boolean done;
	// vanilla content registers itself in its static init
	public static synchronized void bootStrap() {
		if (done)
			return;
		done = true;
		for (String c : new String[] {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects",
				"net.minecraft.world.entity.EntityType", "net.minecraft.sounds.SoundEvents"}) {
			try {
				Class.forName(c, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				// not part of the stand-in
			}
		}
	}
}
