// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.common.capabilities;
public class Capability<T> {
}
