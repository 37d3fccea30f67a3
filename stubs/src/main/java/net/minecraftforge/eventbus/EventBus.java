// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.eventbus;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
public class EventBus implements IEventBus {
	private final List<Method> listeners = new ArrayList<>();
	// a class registers its static @SubscribeEvent methods; highest priority first, else in registration order
	public void register(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			OnlyIn only = m.getAnnotation(OnlyIn.class);
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1
					&& (only == null || only.value() == FMLEnvironment.dist)) {
				m.setAccessible(true);
				listeners.add(m);
			}
		}
		listeners.sort(Comparator.comparing(m -> m.getAnnotation(SubscribeEvent.class).priority()));
	}
	public boolean post(Event event) {
		// Stops calling listeners once the event is cancelled and ignores receiveCanceled, which
		// Forge honours.
		for (Method m : new ArrayList<>(listeners))
			if (m.getParameterTypes()[0].isInstance(event) && !event.isCanceled())
				invoke(m, event);
		return event.isCanceled();
	}
	private static void invoke(Method m, Event e) {
		try {
			m.invoke(null, e);
		} catch (InvocationTargetException x) {
			if (x.getCause() instanceof RuntimeException r)
				throw r;
			if (x.getCause() instanceof Error r)
				throw r;
			throw new RuntimeException(x.getCause());
		} catch (IllegalAccessException x) {
			throw new RuntimeException(x);
		}
	}
}
