// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.fml;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
// the stand-in host loader: finds the mod beside META-INF/mods.toml, wires its buses and fills its registries
public class ModLoader {
	private static boolean loaded;
	private static final List<DeferredRegister<?>> REGISTERS = new ArrayList<>();
	public static void addRegister(DeferredRegister<?> register) {
		REGISTERS.add(register);
	}
	public static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ModLoader.class.getClassLoader();
	}
	/**
	 * Runs once per JVM: a later call returns at once, even with another Dist, and leaves the
	 * first setup in place.
	 */
	public static synchronized void load(Dist dist) {
		if (loaded)
			return;
		loaded = true;
		FMLEnvironment.dist = dist;
		Bootstrap.bootStrap();
		if (dist == Dist.CLIENT)
			Minecraft.m_91087_();
		try {
			ClassLoader cl = loader();
			URL toml = cl.getResource("META-INF/mods.toml");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			m.find();
			String modId = m.group(1);
			String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
			List<Class<?>> classes = new ArrayList<>();
			// Loads every class under the root without initialising it, whereas Forge finds
			// annotations by scanning class files without loading them.
			for (String n : entries(root, ""))
				if (n.endsWith(".class") && !n.endsWith("-info.class"))
					classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl));
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> c : classes) {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					c.getDeclaredConstructor().newInstance();
			}
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (s != null && (s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(dist))
					(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			// Block registers are filled before all others, where Forge instead fires one
			// RegisterEvent per registry.
			for (DeferredRegister<?> r : REGISTERS)
				if (r.getRegistryKey() == Registries.BLOCK)
					r.registerAll();
			for (DeferredRegister<?> r : REGISTERS)
				if (r.getRegistryKey() != Registries.BLOCK)
					r.registerAll();
			// Setup events go straight to the mod bus on this thread, where Forge dispatches them
			// to each mod in parallel.
			modBus.post(new FMLCommonSetupEvent());
			if (dist == Dist.CLIENT) {
				modBus.post(new FMLClientSetupEvent());
				modBus.post(new RegisterKeyMappingsEvent());
			}
		} catch (Exception e) {
			throw new RuntimeException("Mod loading failed", e);
		}
	}
	// names of all resources under dir/ in every classpath root that has dir
	public static Set<String> resources(String dir) throws Exception {
		Set<String> out = new TreeSet<>();
		for (URL u : Collections.list(loader().getResources(dir))) {
			String s = u.toString().endsWith("/") ? u.toString().substring(0, u.toString().length() - 1) : u.toString();
			out.addAll(entries(s.substring(0, s.length() - dir.length()), dir + "/"));
		}
		return out;
	}
	private static List<String> entries(String root, String prefix) throws Exception {
		List<String> out = new ArrayList<>();
		if (root.startsWith("jar:")) {
			try (JarFile j = new JarFile(new File(new URI(root.substring(4, root.indexOf("!/")))))) {
				j.stream().map(JarEntry::getName).filter(n -> n.startsWith(prefix) && !n.endsWith("/")).forEach(out::add);
			}
		} else {
			Path base = Paths.get(new URI(root)), dir = base.resolve(prefix);
			if (Files.isDirectory(dir))
				try (Stream<Path> w = Files.walk(dir)) {
					w.filter(Files::isRegularFile).forEach(p -> out.add(base.relativize(p).toString().replace(File.separatorChar, '/')));
				}
		}
		Collections.sort(out);
		return out;
	}
}
