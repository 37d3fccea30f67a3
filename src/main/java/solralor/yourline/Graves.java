package solralor.yourline;

public class Graves {
	// graves are placed on death unless /yourline grave false turned them off
	public static boolean GRAVE_ENABLED = true;
}
