// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.items;
public interface IItemHandler {
}
