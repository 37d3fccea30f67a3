// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client;

public class Options {
	public String f_92075_ = "en_us";
}
