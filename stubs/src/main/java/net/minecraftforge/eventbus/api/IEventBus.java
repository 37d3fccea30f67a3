// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.eventbus.api;
public interface IEventBus {
	void register(Class<?> subscriber);
	boolean post(Event event);
}
