/*
 * Extends BaseResponse, which receives the ResponseCode, with the parsed UserSettings;
 * UserSettingsJSONParser creates it once the array has been converted.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserSettings;

import com.google.gson.annotations.SerializedName;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ResponseCode;

public final class UserSettingsResponse extends BaseResponse {

    /**
     * Shared by the annotation below and by UserSettingsJSONParser, so the JSON key is defined in
     * a single place.
     */
    public static final String resultField = "res";

    @SerializedName(resultField)
    private final UserSettings settings;

    public UserSettingsResponse(final ResponseCode responseCode, final UserSettings settings) {
        super(responseCode);
        this.settings = settings;
    }

    public UserSettings getSettings() {
        return settings;
    }
}
