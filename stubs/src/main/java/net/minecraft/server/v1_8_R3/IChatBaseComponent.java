// Stand-in for the 1.8.8 server's IChatBaseComponent: ChatSerializer reads the JSON text.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            JsonElement element = JsonParser.parseString(json);
            // Keeps top-level text only; the server parses whole components.
            String text = element.isJsonObject() ? element.getAsJsonObject().get("text").getAsString() : element.getAsString();
            return () -> text;
        }
    }
}
