/*
 * Holds one guard and alarm pair that Gson fills from the JSON keys "Guard" and "Alarm". Either
 * int stays 0 when its key is missing, and toString prints both values by name for logging.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetGuard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class GuardStatus {
    @SerializedName("Guard")
    @Expose
    private int guard;
    @SerializedName("Alarm")
    @Expose
    private int alarm;

    public int getGuard() {
        return guard;
    }

    public void setGuard(int guard) {
        this.guard = guard;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("guard", guard).append("alarm", alarm).toString();
    }
}
