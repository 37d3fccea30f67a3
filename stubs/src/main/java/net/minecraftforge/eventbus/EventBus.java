// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.eventbus;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> consumer) {
	}
	private final List<Listener> listeners = new ArrayList<>();
	// a Class registers its static @SubscribeEvent methods, an object its instance ones
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			OnlyIn only = m.getAnnotation(OnlyIn.class);
			if (s == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1 || only != null && only.value() != FMLEnvironment.dist)
				continue;
			m.setAccessible(true);
			Object receiver = isClass ? null : target;
			add(new Listener(s.priority(), s.receiveCanceled(), m.getParameterTypes()[0], e -> invoke(m, receiver, e)));
		}
	}
	private synchronized void add(Listener l) {
		int i = 0;
		while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal())
			i++;
		listeners.add(i, l);
	}
	public boolean post(Event event) {
		List<Listener> copy;
		synchronized (this) {
			copy = new ArrayList<>(listeners);
		}
		for (Listener l : copy)
			if (l.type.isInstance(event) && (l.receiveCanceled || !event.isCanceled()))
				l.consumer.accept(event);
		return event.isCanceled();
	}
	private static void invoke(Method m, Object receiver, Event e) {
		try {
			m.invoke(receiver, e);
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
