/*
 * Models one device setting as Gson reads it: a numeric id, a name, a string value, a status and
 * an info text. Nested interfaces hold constant ids for known settings, status codes, and string
 * values for some modes. Helpers read the status as enabled or hidden, interpret the value as a
 * switch or a timestamp, copy state from another setting, and build the id_value_status string
 * sent back to the API. writeToParcel and the Parcel constructor keep the same field order.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Start_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class Setting implements Parcelable, Cloneable {

    @SerializedName("settingid")
    @Expose
    private int settingid;
    @SerializedName("setting")
    @Expose
    private String setting;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("info")
    @Expose
    private String info;

    public Setting() {
    }

    /**
     * getCopy builds its copy through this constructor, which stores each argument as given.
     */
    public
    Setting(int settingid, String setting, String value, int status, String info) {
        super();
        this.settingid = settingid;
        this.setting = setting;
        this.value = value;
        this.status = status;
        this.info = info;
    }

    public
    int getSettingid() {
        return settingid;
    }

    public
    void setSettingid(int settingid) {
        this.settingid = settingid;
    }

    public
    String getSetting() {
        return setting;
    }

    public
    void setSetting(String setting) {
        this.setting = setting;
    }

    public
    String getValue() {
        return value;
    }

    public
    void setValue(String value) {
        // the value itself is not logged, it may hold the device password
        Timber.e(setting + " setValue");

        this.value = value;
    }

    public
    int getStatus() {
        return status;
    }

    public
    void setStatus(int status) {
        this.status = status;
    }

    public
    String getInfo() {
        return info;
    }

    public
    void setInfo(String info) {
        this.info = info;
    }

    @Override
    public
    String toString() {
        // The value passes through MyTextUtil.valueOrEmpty, while the other fields are
        // concatenated directly, so a null name or info prints as the text null.
        return ("Setting {"
                + "\nsettingid = " + this.settingid
                + "\nsetting = " + this.setting
                + "\nvalue = " + MyTextUtil.valueOrEmpty(this.value)
                + "\nstatus = " + this.status
                + "\ninfo = " + this.info
                + "\n}\n");
    }

    @Override
    public
    int hashCode() {
        // Covers all five fields in the same order as equals, so equal settings hash alike. Two
        // settings with the same id but different values are not equal.
        return new HashCodeBuilder().append(this.setting)
                                    .append(this.status)
                                    .append(this.value)
                                    .append(this.settingid)
                                    .append(this.info)
                                    .toHashCode();
    }

    @Override
    public
    boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Setting)) {
            return false;
        }
        Setting rhs = ((Setting) other);
        return new EqualsBuilder().append(this.setting, rhs.setting)
                                  .append(this.status, rhs.status)
                                  .append(this.value, rhs.value)
                                  .append(this.settingid, rhs.settingid)
                                  .append(this.info, rhs.info)
                                  .isEquals();
    }

    /**
     * Known settingid values. All are distinct but not contiguous, so refer to them by name rather
     * than by numeric range.
     */
    public
    interface Settings {
        int MaxObjects1 = 1;
        int AlarmSms1 = 2;
        int AlarmSms2 = 3;
        int AlarmSms3 = 4;
        int AlarmCall1 = 5;
        int AlarmCall2 = 6;
        int AlarmCall3 = 7;
        int DevicePass = 8;
        int PovodocAcc = 9;
        int AutoGuard = 10;
        int PingTimeOut = 11;
        int PowerLevel = 12;
        int BTloginControl = 13;
        int BTswitchRange = 14;
        int Ctimer1 = 15;
        int Ctimer2 = 16;
        int Ctimer3 = 17;
        int Ctimer4 = 18;
        int Lang = 20;
        int TimerGoff = 21;
        int TimerGon = 22;
        int Ignition = 24;
        int Jamming = 25;
        int TimerGoff2 = 26;
        int TimerGoff3 = 27;
        int TimerGon2 = 28;
        int TimerGon3 = 29;
        int TimeZone = 30;
        int AlarmCallCount = 31;
        int LBSshow = 300;
        int PhotoForAll = 301;
        int SpeedLimit = 302;
        int BeakonTrekerDist = 308;
        int FuelNorm = 306;
        int CicadaGPS = 100;
        int CicadaTimer1 = 101;
        int CicadaTimer2 = 102;
        int CicadaTimer3 = 103;
        int CicadaTimer4 = 104;
        int CicadaTimer5 = 105;
        int CicadaTimer6 = 106;
        int CicadaTimer7 = 107;
        int CicadaTimer8 = 108;
        int CicadaTimer9 = 109;
        int CicadaTimer10 = 110;
        int CicadaMode = 111;
        int CicadaPositionPush = 112;
    }

    /**
     * Codes for the status field. They are bytes but widen when compared with the int status, so
     * -1 matches HIDDEN exactly.
     */
    public
    interface Status {
        byte HIDDEN = -1;
        byte ENABLED = 1;
        byte DISABLED = 0;
    }

    /**
     * String constants of the same type as value, so they can be compared with value through
     * equals.
     */
    public
    interface GPSMode {
        String ENABLED = "120";
        String DISABLED = "0";
    }

    public
    interface BeaconMode {
        String ZERO = "0";
        String ALARM = "1";
        String PURSUIT = "2";
    }

    /**
     * Reads the fields in the order writeToParcel writes them: settingid, setting, value, status,
     * info.
     */
    protected
    Setting(Parcel in) {
        this.settingid = ((int) in.readValue((int.class.getClassLoader())));
        this.setting = ((String) in.readValue((String.class.getClassLoader())));
        this.value = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((int) in.readValue((int.class.getClassLoader())));
        this.info = ((String) in.readValue((String.class.getClassLoader())));
    }

    public
    boolean isEnabled() {
        // True only for status 1; DISABLED and HIDDEN both give false.
        return status == Status.ENABLED;
    }

    public
    DateTime getTimer() {
        // Passes the raw value string to TimeStampConverter and returns the DateTime it produces.
        return TimeStampConverter.tryParseApiToLocal(getValue());
    }

    public
    void setStatus(boolean enabled) {
        // Maps true to 1 and false to 0, so this overload can never set HIDDEN. The byte constants
        // widen and reach the int overload.
        setStatus(enabled ? Status.ENABLED : Status.DISABLED);
    }

    public
    boolean isHidden() {
        return status == Status.HIDDEN;
    }

    public
    boolean isTurnedOn() {
        // True only when value is exactly "1"; values such as "01" or "true" give false. Because
        // equals is called on value, value must not be null.
        return (value.equals("1"));
    }

    public
    void copyState(Setting another) {
        // do not copy name
        this.value = another.value;
        // settingid and info are also left unchanged, so only the mutable state moves. The other
        // setting must not be null.
        this.status = another.status;
    }

    /**
     * Returns completely distinct copy of the original object
     */
    public
    Setting getCopy() {
        // The strings are shared with the original, which is harmless because they are immutable.
        // Later setter calls on either object do not affect the other.
        return new Setting(settingid, setting, value, status, info);
    }

    public
    String getValueForAPI() {
        // For settingid 10, value "1" and status 1 the result is "10_1_1". A null value appears as
        // the text null.
        return "" + settingid + "_" + value + "_" + status;
    }

    @Override
    public
    int describeContents() {
        return 0;
    }

    @Override
    public
    void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(settingid);
        dest.writeValue(setting);
        dest.writeValue(value);
        dest.writeValue(status);
        dest.writeValue(info);
    }

    /**
     * Parcelable entry point; createFromParcel uses the protected Parcel constructor above.
     */
    public static final Creator<Setting> CREATOR = new Creator<Setting>() {
        @SuppressWarnings ( { "unchecked" } )
        public Setting createFromParcel(Parcel in) {
            return new Setting(in);
        }

        public Setting[] newArray(int size) {
            return (new Setting[ size ]);
        }
    };


}
