// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.nbt;

public interface Tag {
	int TAG_INT = 3, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;
	Tag copy();
}
