package ua.com.sysabex.www.isee.utils.networking.parsers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.KeysData;

/**
 * Reads the JSON text that Cryptography.decodeSecurity gives back from an encrypted reply.
 */
public final class JSONUtilParsel {

    /**
     * The "res" list of the keys reply. Text that is missing or not such a reply gives one
     * KeysData with both keys null, which the callers treat as a failed request.
     */
    public static List<KeysData> getKey(String json) {
        try {
            List<KeysData> keys = new Gson().fromJson(parse(json).get("res"),
                    new TypeToken<List<KeysData>>() {}.getType());
            if (keys != null && !keys.isEmpty()) return keys;
        } catch (RuntimeException e) {
            // falls through to the empty keys
        }
        return Collections.singletonList(new KeysData());
    }

    /**
     * The reply's RequestStatus as text, e.g. "12" for a deleted account.
     */
    public static String getReq(String json) {
        return parse(json).get("RequestStatus").getAsString();
    }

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
