// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.sounds;
public enum SoundSource {
	BLOCKS, AMBIENT
}
