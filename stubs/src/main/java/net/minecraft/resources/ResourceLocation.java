// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.resources;
public class ResourceLocation {
	private final String namespace;
	private final String path;
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}
	/**
	 * No characters are validated here; Minecraft throws on an invalid namespace or path.
	 */
	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
	}
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}
	public String getNamespace() {
		return namespace;
	}
	public String m_135815_() {
		return path;
	}
	public String toString() {
		return namespace + ":" + path;
	}
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}
}
