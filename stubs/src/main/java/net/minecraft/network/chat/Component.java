// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.network.chat;
public interface Component {
	String getString();
	static MutableComponent literal(String text) {
		return new MutableComponent(text, null);
	}
	static MutableComponent m_237113_(String text) {
		return literal(text);
	}
	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key, args);
	}
	static MutableComponent m_237115_(String key, Object... args) {
		return translatable(key, args);
	}
}
