// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static JsonObject m_13841_(JsonObject json, String name, JsonObject fallback) { return json.has(name) ? m_13930_(json, name) : fallback; }
    public static boolean m_13885_(JsonObject json, String name) { return json.has(name) && json.get(name).isJsonArray(); }
    public static JsonArray m_13933_(JsonObject json, String name) { return required(json, name).getAsJsonArray(); }
    public static JsonObject m_13930_(JsonObject json, String name) { return required(json, name).getAsJsonObject(); }
    /**
     * Skips the game's number check, so "5" as a string reads as 5 here.
     */
    public static int m_13824_(JsonObject json, String name, int fallback) { return json.has(name) ? json.get(name).getAsInt() : fallback; }
    private static JsonElement required(JsonObject json, String name) {
        if (!json.has(name)) throw new JsonSyntaxException("Missing " + name);
        return json.get(name);
    }
}
