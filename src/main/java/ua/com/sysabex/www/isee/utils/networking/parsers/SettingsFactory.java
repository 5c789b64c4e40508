/*
 * Builds the three per-object setting groups from arrays of {setting, value, status, info}
 * records. Each package-level method walks its array and requires a "setting" tag on every entry.
 * It passes each entry to the updateBuilder overload that matches its builder type, which switches
 * on the tag and fills the matching builder field. Unknown tags are logged and skipped, while a
 * known tag with a malformed povodok entry throws. The object id is set after the loop, and then
 * build is called.
 */
package ua.com.sysabex.www.isee.utils.networking.parsers;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.AccelerometerSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.AutoGuardSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.BTRangeSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.BTSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.CicadaSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.IgnitionSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectId;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PingSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PovodokSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PowerLevelSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ScheduleSetting;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public final class SettingsFactory {

	private static final String TAG = "SettingsFactory";

	/**
	 * JSON keys shared by every setting record; ENABLED_FIELD is read from the "status" key.
	 */
	private static final String SETTING_FIELD = "setting";
	private static final String VALUE_FIELD = "value";
	private static final String ENABLED_FIELD = "status";
	private static final String INFO_FIELD = "info";

	/**
	 * Tags accepted by the povodok group.
	 */
	private static final String POVODOK_TAG = "PovodocAcc";
	private static final String AUTOGUARD_TAG = "AutoGuard";
	private static final String POWER_LEVEL_TAG = "PowerLevel";
	private static final String PING_TIMEOUT_TAG = "PingTimeOut";
	private static final String IGNITION = "Ignition";
	private static final String BT_LOGIN_TAG = "BTloginControl";
	private static final String BT_SWITCH_RANGE = "BTswitchRange";

	/**
	 * Tags accepted by the cicada group.
	 */
	private static final String CICADA_GPS = "CicadaGPS";
	private static final String CIKADA_AA = "CicadaAA";
	private static final String CIKADA_MODE = "CicadaMode";
	private static final String CTIMER1_TAG = "Ctimer1";
	private static final String CTIMER2_TAG = "Ctimer2";
	private static final String CTIMER3_TAG = "Ctimer3";
	private static final String CTIMER4_TAG = "Ctimer4";

	/**
	 * Tags accepted by the schedule group.
	 */
	private static final String TIMER_ON = "TimerGon";
	private static final String TIMER_OFF = "TimerGoff";
	private static final String TIMER_OFF2 = "TimerGoff2";
	private static final String TIMER_OFF3 = "TimerGoff3";
	private static final String TIMER_ON2 = "TimerGon2";
	private static final String TIMER_ON3 = "TimerGon3";

	/**
	 * Throwing here also stops creation through reflection.
	 */
	private SettingsFactory() {
		throw new IllegalStateException("shouldn't be instantiated");
	}

	/**
	 * An empty array gives a setting with only the object id; if a tag appears twice, the same
	 * setter is called again with the later entry.
	 */
	static PovodokSetting povodokSetting(final ObjectId objectId, final JsonArray data) {

		final PovodokSetting.Builder builder = new PovodokSetting.Builder();

		for (final JsonElement aData : data) {

			// An element that is not an object throws IllegalStateException from getAsJsonObject.
			final JsonObject setting = aData.getAsJsonObject();

			if (setting.has(SETTING_FIELD)) {

				// The compiler picks the PovodokSetting overload from the builder's declared type.
				updateBuilder(builder, setting);
			} else throw new IllegalArgumentException("setting field required");
		}

		return builder.setObject(objectId).build();
	}

	/**
	 * Same loop as povodokSetting, but it fills cicada fields.
	 */
	static CicadaSetting cicadaSetting(final ObjectId objectId, final JsonArray data) {

		final CicadaSetting.Builder builder = new CicadaSetting.Builder();

		for (final JsonElement aData : data) {

			final JsonObject setting = aData.getAsJsonObject();

			if (setting.has(SETTING_FIELD)) {

				updateBuilder(builder, setting);
			} else throw new IllegalArgumentException("setting field required");
		}

		return builder.setObject(objectId).build();
	}

	/**
	 * Same loop again, filling schedule timers.
	 */
	static ScheduleSetting scheduleSetting(final ObjectId objectId, final JsonArray data) {

		final ScheduleSetting.Builder builder = new ScheduleSetting.Builder();

		for (final JsonElement aData : data) {

			final JsonObject setting = aData.getAsJsonObject();

			if (setting.has(SETTING_FIELD)) {

				updateBuilder(builder, setting);
			} else throw new IllegalArgumentException("setting field required");
		}

		return builder.setObject(objectId).build();
	}

	/**
	 * For the first five tags, value, status and info are all required; a missing key throws
	 * NullPointerException, since get returns null.
	 */
	private static void updateBuilder(PovodokSetting.Builder builder, JsonObject object) {
		final String settingTag = object.get(SETTING_FIELD).getAsString();

		switch (settingTag) {

		case POVODOK_TAG:

			builder.setAccelerometerSetting(new AccelerometerSetting(

					object.get(VALUE_FIELD).getAsInt(),
					// воспринимается как true если указано 1
					object.get(ENABLED_FIELD).getAsInt() == 1,
					object.get(INFO_FIELD).getAsString()
			));

			break;

		case AUTOGUARD_TAG:

			builder.setAutoGuardSetting(new AutoGuardSetting(

					object.get(VALUE_FIELD).getAsInt(),
					// воспринимается как true если указано 1
					object.get(ENABLED_FIELD).getAsInt() == 1,
					object.get(INFO_FIELD).getAsString()
			));

			break;

		case PING_TIMEOUT_TAG:

			builder.setPingSetting(new PingSetting(

					object.get(VALUE_FIELD).getAsInt(),
					// воспринимается как true если указано 1
					object.get(ENABLED_FIELD).getAsInt() == 1,
					object.get(INFO_FIELD).getAsString()
			));

			break;

		case IGNITION:

			// Status 1 enables the setting, and any other number, e.g. 0 or 2, disables it.
			builder.setIgnitionSetting(new IgnitionSetting(

					object.get(VALUE_FIELD).getAsInt(),
					object.get(ENABLED_FIELD).getAsInt() == 1,
					object.get(INFO_FIELD).getAsString()
			));

			break;

		case POWER_LEVEL_TAG:

			// The power level is the only value read as a double, so "12.5" is kept as 12.5
			// instead of failing getAsInt.
			builder.setPowerLevelSetting(new PowerLevelSetting(

					object.get(VALUE_FIELD).getAsDouble(),
					object.get(ENABLED_FIELD).getAsInt() == 1,
					object.get(INFO_FIELD).getAsString()
			));

			break;

		case BT_LOGIN_TAG:

			// BT login reads only value and ignores status and info.
			final int bVal = object.get(VALUE_FIELD).getAsInt();

			final BTSetting.Status status = BTSetting.Status.forStatus(bVal);

			// A value that forStatus does not recognise aborts the parse, and the message carries
			// the number.
			if (status == null) {
				throw new RuntimeException(String.format(Locale.getDefault(),
						"failed to get status for bt status %d", bVal));
			}

			builder.setBtSetting(new BTSetting(status));

			break;

		case BT_SWITCH_RANGE:

			// Only value is read; the literal "value" is the same key as VALUE_FIELD.
			builder.setBtRangeSetting(new BTRangeSetting(object.get("value").getAsInt()));

			break;

		default:

			// Unknown tags are logged and skipped instead of failing the parse.
			Log.w(TAG, String.format("unknown setting for tag %s", settingTag));

			break;
		}
	}

	/**
	 * Cicada entries use the tolerant readers, so a missing value gives -1 or null instead of
	 * throwing.
	 */
	private static void updateBuilder(CicadaSetting.Builder builder, JsonObject object) {

		final String settingTag = object.get(SETTING_FIELD).getAsString();

		switch (settingTag) {

		case CIKADA_AA:

			// A missing or null value stores -1.
			builder.setCicadaAA(JsonParserUtils.tryGetInt(object.get("value")));

			break;

		case CICADA_GPS:

			builder.setCicadaGPS(JsonParserUtils.tryGetInt(object.get("value")));

			break;

		case CTIMER1_TAG:

			final String timer1_ = JsonParserUtils.tryGetStr(object.get("value"));

			// A missing, null or empty timer string leaves that timer unset; any other string goes
			// through TimeStampConverter.tryParseApiToLocal.
			if (!TextUtils.isEmpty(timer1_)) {
				builder.setTimer1(TimeStampConverter.tryParseApiToLocal(timer1_));
			}

			break;

		case CTIMER2_TAG:

			final String timer2_ = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer2_)) {
				builder.setTimer2(TimeStampConverter.tryParseApiToLocal(timer2_));
			}

			break;

		case CTIMER3_TAG:

			final String timer3_ = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer3_)) {
				builder.setTimer3(TimeStampConverter.tryParseApiToLocal(timer3_));
			}

			break;

		case CTIMER4_TAG:

			final String timer4_ = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer4_)) {
				builder.setTimer4(TimeStampConverter.tryParseApiToLocal(timer4_));
			}

			break;

		case CIKADA_MODE:

			// The mode also falls back to -1 when value is absent.
			builder.cikadaMode(JsonParserUtils.tryGetInt(object.get("value")));

			break;

		default:

			Log.w(TAG, String.format("unknown setting for tag %s", settingTag));

			break;
		}
	}

	/**
	 * Schedule entries carry three on and three off timers, each parsed the same way as the cicada
	 * timers.
	 */
	private static void updateBuilder(ScheduleSetting.Builder builder, JsonObject object) {

		final String settingTag = object.get(SETTING_FIELD).getAsString();

		switch (settingTag) {

		case TIMER_ON:

			final String timer1 = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer1)) {
				builder.setTimerOn(TimeStampConverter.tryParseApiToLocal(timer1));
			}

			break;

		case TIMER_ON2:

			final String timer2 = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer2)) {
				builder.setTimerOn2(TimeStampConverter.tryParseApiToLocal(timer2));
			}

			break;

		case TIMER_ON3:

			final String timer3 = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer3)) {
				builder.setTimerOn3(TimeStampConverter.tryParseApiToLocal(timer3));
			}

			break;

		// The fourth local variable feeds setTimerOff: the variable numbers follow the case order,
		// not the timer names.
		case TIMER_OFF:

			final String timer4 = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer4)) {
				builder.setTimerOff(TimeStampConverter.tryParseApiToLocal(timer4));
			}

			break;

		case TIMER_OFF2:

			final String timer5 = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer5)) {
				builder.setTimerOff2(TimeStampConverter.tryParseApiToLocal(timer5));
			}

			break;

		case TIMER_OFF3:

			final String timer6 = JsonParserUtils.tryGetStr(object.get("value"));

			if (!TextUtils.isEmpty(timer6)) {
				builder.setTimerOff3(TimeStampConverter.tryParseApiToLocal(timer6));
			}

			break;

		default:

			// Unknown schedule tags are logged and skipped.
			Log.w(TAG, String.format("unknown setting for tag %s", settingTag));

			break;
		}
	}
}
