/*
 * A Gson deserializer for the user settings reply. It maps "RequestStatus" to a ResponseCode,
 * requires the "res" entry to be a JSON array, and passes that array to UserSettingsFactory to
 * build the UserSettings that goes into the UserSettingsResponse.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserSettings;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

import ua.com.sysabex.www.isee.mvp.model.entity.ResponseCode;

public final class UserSettingsJSONParser implements JsonDeserializer<UserSettingsResponse> {

    @Override
    public UserSettingsResponse deserialize(final JsonElement json, final Type typeOfT,
                                            final JsonDeserializationContext context)
            throws JsonParseException {
        final JsonObject jsonObj = json.getAsJsonObject();
        final JsonElement requestStatus = jsonObj.get("RequestStatus");
        final int code = requestStatus.getAsInt();
        ResponseCode responseCode;
        // The lookup result is assigned inside the condition, and a code that forCode does not
        // know stops deserialization with an IllegalStateException.
        if ((responseCode = ResponseCode.forCode(code)) == null) {
            throw new IllegalStateException("unknown response code: code " + code);
        }
        final JsonElement settings = jsonObj.get(UserSettingsResponse.resultField);
        // A missing key and an explicit JSON null are both treated as no array, so either one
        // leads to the exception below.
        final JsonArray settingsArray = settings != null && !settings.isJsonNull() ? settings.getAsJsonArray() : null;
        if (settingsArray == null) {
            throw new RuntimeException(String.format(Locale.getDefault(),
                    "malformed server response, an json array expected in %s class", this.getClass()));
        }
        return new UserSettingsResponse(responseCode, UserSettingsFactory.create(settingsArray));
    }
}
