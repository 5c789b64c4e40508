/*
 * Gson deserializer for one object's settings. It reads ObjID and the three arrays "sp", "sc" and
 * "ss", and hands each array to SettingsFactory with the same ObjectId. It then assembles the
 * results into ObjectSettings.
 */
package ua.com.sysabex.www.isee.utils.networking.parsers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectId;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;

public final class SettingsJSONParser implements JsonDeserializer < ObjectSettings> {

	private static final String TAG = "SettingsJSONParser";

	@Override
	public ObjectSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

		final JsonObject jsonObject = json.getAsJsonObject();
		// One ObjectId instance is shared by the top-level object and all three groups.
		final ObjectId objectId = new ObjectId(jsonObject.get("ObjID").getAsInt());

		// A missing key throws NullPointerException, and a value that is not an array throws
		// IllegalStateException.
		final JsonArray pov = jsonObject.get("sp").getAsJsonArray();
		final JsonArray cikada = jsonObject.get("sc").getAsJsonArray();
		final JsonArray schedule = jsonObject.get("ss").getAsJsonArray();

		// Groups are built in the order povodok, cicada, schedule, and the first exception from
		// SettingsFactory stops the parse.
		return new ObjectSettings.Builder()

				.setObject(objectId)
				.setPovodokSetting(SettingsFactory.povodokSetting(objectId, pov))
				.setCicadaSetting(SettingsFactory.cicadaSetting(objectId, cikada))
				.setScheduleSetting(SettingsFactory.scheduleSetting(objectId, schedule))

				.build();
	}
}
