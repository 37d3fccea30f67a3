// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.network.chat;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraftforge.fml.ModLoader;
public class MutableComponent implements Component {
	private static Map<String, String> lang;
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}
	public MutableComponent append(Component c) {
		siblings.add(c);
		return this;
	}
	public String getString() {
		StringBuilder sb = new StringBuilder(args == null ? text : format(translations().getOrDefault(text, text), args));
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}
	public String toString() {
		return (args == null ? "literal{" + text + "}" : "translation{key='" + text + "', args=" + Arrays.toString(args) + "}")
				+ (siblings.isEmpty() ? "" : "[siblings=" + siblings + "]");
	}
	private static String format(String f, Object[] args) {
		Matcher m = ARG.matcher(f);
		StringBuilder sb = new StringBuilder();
		int next = 0;
		while (m.find()) {
			String rep = "%";
			if (m.group(2).equals("s")) {
				// A missing argument prints as an empty string here; Minecraft instead shows the
				// raw template text.
				int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
				Object a = i < args.length ? args[i] : "";
				rep = a instanceof Component c ? c.getString() : String.valueOf(a);
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(rep));
		}
		return m.appendTail(sb).toString();
	}
	// every assets/<ns>/lang/en_us.json on the classpath
	private static synchronized Map<String, String> translations() {
		if (lang != null)
			return lang;
		// Only en_us files are read; Minecraft's client also layers the chosen language over them.
		lang = new HashMap<>();
		try {
			for (String name : ModLoader.resources("assets"))
				if (name.matches("assets/[^/]+/lang/en_us\\.json"))
					for (URL u : Collections.list(ModLoader.loader().getResources(name)))
						try (Reader r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) {
							for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet())
								lang.put(e.getKey(), e.getValue().getAsString());
						}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return lang;
	}
}
