/*
 * Turns a JSON array of {"setting": name, "value": v} objects into a UserSettings. Each element is
 * routed by its setting name into either a PhoneSettings.Builder or a UserSettings.Builder. Once
 * every element has been seen, the phone settings are built and attached to the user settings
 * builder. Because the final build validates the result, the array has to supply a positive
 * MaxObjects value.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserSettings;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ua.com.sysabex.www.isee.utils.networking.parsers.JsonParserUtils;

public final class UserSettingsFactory {

    private static final String TAG = "UserSettingsFactory";

    private static final String alarmCall1Setting = "AlarmCall1";
    private static final String alarmCall2Setting = "AlarmCall2";
    private static final String alarmCall3Setting = "AlarmCall3";
    private static final String alarmSms1Setting = "AlarmSms1";
    private static final String alarmSms2Setting = "AlarmSms2";
    private static final String alarmSms3Setting = "AlarmSms3";
    private static final String maxObjSetting = "MaxObjects";

    private static final String settingTag = "setting";
    private static final String valueFld = "value";

    /**
     * Throws so the class cannot be instantiated, even through reflection; only the static create
     * is meant to be used.
     */
    private UserSettingsFactory() {
        throw new RuntimeException();
    }

    /**
     * Makes one pass over the array, and each element must be a JSON object. A repeated setting
     * name overwrites the earlier value because the builders keep the last set. For example, an
     * array with AlarmSms1 but no MaxObjects leaves maxObjects at 0, and the final build throws
     * IllegalArgumentException.
     */
    public static UserSettings create(final JsonArray settings) {
        final UserSettings.Builder usBuilder = new UserSettings.Builder();
        final PhoneSettings.Builder psBuilder = new PhoneSettings.Builder();
        for (final JsonElement settingElem : settings) {
            parseSetting(settingElem.getAsJsonObject(), psBuilder, usBuilder);
        }
        final PhoneSettings phoneSettings = psBuilder.build();
        return usBuilder.setPhoneSettings(phoneSettings).build();
    }

    private static void parseSetting(final JsonObject setting,
                                     final PhoneSettings.Builder psBuilder,
                                     final UserSettings.Builder usBuilder) {
        // An element without a "setting" key aborts the whole create call rather than being
        // skipped.
        if (!setting.has(settingTag)) {
            throw new IllegalArgumentException();
        }

        switch (setting.get(settingTag).getAsString()) {
            case alarmCall1Setting:
                // ignored
                break;
            // The call numbers are offset by one: AlarmCall2 fills callPhone1 and AlarmCall3 fills
            // callPhone2, since AlarmCall1 has no field.
            case alarmCall2Setting:
                psBuilder.setCallPhone1(JsonParserUtils.tryGetStr(setting.get(valueFld)));
                break;
            case alarmCall3Setting:
                psBuilder.setCallPhone2(JsonParserUtils.tryGetStr(setting.get(valueFld)));
                break;
            case alarmSms1Setting:
                // Unlike the other phone entries, this one reads the value with getAsString
                // directly instead of through tryGetStr, so the "value" field must be present
                // here.
                psBuilder.setCommonPhone(setting.get(valueFld).getAsString());
                break;
            case alarmSms2Setting:
                psBuilder.setSmsPhone1(JsonParserUtils.tryGetStr(setting.get(valueFld)));
                break;
            case alarmSms3Setting:
                psBuilder.setSmsPhone2(JsonParserUtils.tryGetStr(setting.get(valueFld)));
                break;
            case maxObjSetting:
                // The value must be readable as an int, and it must be at least 1 to pass the
                // final build check.
                usBuilder.setMaxObjects(setting.get(valueFld).getAsInt());
                break;
            default:
                // An unknown name is only logged, and parsing continues with the next element.
                Log.w(TAG, "unknown setting tag " + setting.get(settingTag).getAsString());
        }
    }
}
