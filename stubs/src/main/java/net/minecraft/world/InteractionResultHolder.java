// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;
	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}
	public InteractionResult getResult() {
		return result;
	}
	public T getObject() {
		return object;
	}
	public T m_19095_() {
		return object;
	}
	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}
	public static <T> InteractionResultHolder<T> success(T object) {
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
	}
}
