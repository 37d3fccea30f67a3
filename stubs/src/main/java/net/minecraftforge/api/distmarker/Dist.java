// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.api.distmarker;
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
