/*
 * Holds the current quest display in four public static strings and updates them from a key map.
 * execute checks keys in a fixed order and applies only the first case that matches, so a map
 * holding both globaltext and localtext sets only the global quest. Setting a global quest clears
 * the local fields, and setting a local one clears globalquest and status. Completion and failure
 * keys change only status, plus nick for the local ones.
 */
package solralor.yourline.procedures;

import java.util.Map;

import net.minecraft.network.chat.Component;

public class QuestProcedure {

    public static String globalquest = "";
    public static String localquest = "";
    public static String nick = "";
    public static String status = "";

    public static void execute(Map<String, Object> dependencies) {
        if (dependencies == null) return;

        // Example: {localtext: "Find ore", nick: "p1"} skips this case, then sets localquest and
        // nick and clears globalquest and status.
        if (dependencies.containsKey("globaltext")) {
            globalquest = extract(dependencies.get("globaltext"));
            localquest = "";
            nick = "";
            status = "";
            return;
        }
        if (dependencies.containsKey("localtext") && dependencies.containsKey("nick")) {
            localquest = extract(dependencies.get("localtext"));
            nick = extract(dependencies.get("nick"));
            globalquest = "";
            status = "";
            return;
        }
        // The global status keys set status whether or not a global quest is currently stored.
        if (dependencies.containsKey("globalCompleted")) {
            status = "Completed";
            return;
        }
        if (dependencies.containsKey("globalFailed")) {
            status = "Failed";
            return;
        }
        if (dependencies.containsKey("globalClear")) {
            globalquest = "";
            localquest = "";
            nick = "";
            status = "";
            return;
        }
        // The local status and clear keys are ignored unless nick is also present; without it the
        // map changes nothing.
        if (dependencies.containsKey("localCompleted") && dependencies.containsKey("nick")) {
            status = "Completed";
            nick = extract(dependencies.get("nick"));
            return;
        }
        if (dependencies.containsKey("localFailed") && dependencies.containsKey("nick")) {
            status = "Failed";
            nick = extract(dependencies.get("nick"));
            return;
        }
        if (dependencies.containsKey("localClear") && dependencies.containsKey("nick")) {
            localquest = "";
            status = "";
            nick = "";
        }
    }

    /**
     * Null becomes an empty string, a Component becomes its getString text, and any other object
     * uses toString.
     */
    private static String extract(Object o) {
        if (o == null) return "";
        if (o instanceof String s) return s;
        if (o instanceof Component c) return c.getString();
        return o.toString();
    }
}
