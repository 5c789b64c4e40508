/*
 * Gson deserializer for newcar, registered in ServiceGenerator, that logs the incoming JSON at
 * error level.
 */
package ua.com.sysabex.www.isee.mvp.model.remote;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import timber.log.Timber;

public class parser implements JsonDeserializer<newcar> {
    @Override
    public newcar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Timber.e("deserialize newcar " + json);
        // None of the JSON is copied into the returned object.
        return new newcar();
    }
}
