/*
 * Stand-in (part of the local backend server, see LocalServer): the Turing chat bot that the AI
 * chat screen talks to, POST /turingos/api/v2 {data: {content: [{text}], userInfo: {deviceTag}}}.
 * The bot can't be had, so it answers plainly from what was said: one text result that repeats
 * it, in the bot's own envelope (no code/data). A request without text gets intent code 400.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;

final class Turing implements Backend.Handler {
    private final Backend backend;

    Turing(Backend backend) {
        this.backend = backend;
    }

    @Override
    public MockResponse handle(Req req) {
        if (!req.is("POST", "/turingos/api/v2")) {
            return null;
        }
        JsonObject data = Req.obj(req.json(), "data");
        StringBuilder said = new StringBuilder();
        JsonElement content = data.get("content");
        if (content != null && content.isJsonArray()) {
            for (JsonElement item : (JsonArray) content) {
                String text = item.isJsonObject() ? Req.str(item.getAsJsonObject(), "text") : null;
                if (text != null) said.append(text);
            }
        }
        String globalId = backend.nextId("turing");
        if (said.toString().trim().isEmpty()) {
            return Req.json(Req.map("globalId", globalId, "message", "no text", "intent", Req.map("code", 400)));
        }
        Object result = Req.map("resultType", "text", "values", Req.map("text", "You said: " + said));
        return Req.json(Req.map("globalId", globalId, "message", "success",
                "intent", Req.map("intentName", "chat", "operateState", 1000), "results", Collections.singletonList(result)));
    }
}
