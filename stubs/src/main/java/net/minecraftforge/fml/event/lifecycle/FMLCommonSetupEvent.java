// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.fml.event.lifecycle;
public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
