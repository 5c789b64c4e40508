/*
 * Turns a tracked car's status entities into Android drawable and string resource ids for its
 * connection, alarm, engine, motion, battery and cicada states, and answers a few yes/no questions
 * about it. The ObjectStatus overloads go through getDeviceStatus, which takes the first
 * DevicesStatus in the list. They then hand it to the matching DevicesStatus overload. A delay
 * below 400 counts as connected. Most mappers return 0 for a code they do not list.
 */
package ua.com.sysabex.www.isee.utils.objects;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;

public class CarUtils {

    /**
     * Only the delay bound is checked here, so a delay of -1 counts as connected in this overload
     * but not in the DevicesStatus one.
     */
    @Deprecated
    public static boolean isObjectConnected(CarInfo info) {
        return info.getDelay() < 400;
    }

    /**
     * A delay of -1 is treated as no reading. For example, 399 is connected, while 400 and -1 are
     * not.
     */
    public static boolean isObjectConnected(DevicesStatus status){
        return status.getDelay() != -1 && status.getDelay() < 400;
    }

    public static boolean isObjectConnected(ObjectStatus status) {
        // All three conditions must hold: hasPovodok, a first device status, and a connected
        // delay. getDeviceStatus is called twice and reads the list each time.
        return status.hasPovodok() && getDeviceStatus(status) != null && isObjectConnected(getDeviceStatus(status));
    }

    /**
     * The alarm check comes first, so any positive alarm code shows the alarm car even when the
     * device is disconnected.
     */
    public static int getCarStatusImage(DevicesStatus status){
        if(status.getAlarm() > 0)
            return R.drawable.ic_car_alarm;
        else if(isObjectConnected(status))
            return R.drawable.ic_car;
        else
            return R.drawable.ic_car_na;
    }

    public static int getCarStatusImage(ObjectStatus status) {
        DevicesStatus devicesStatus = getDeviceStatus(status);
        // Without a device status, the not-available car is shown.
        return devicesStatus != null ? getCarStatusImage(devicesStatus) : R.drawable.ic_car_na;
    }

    public static int getAlarmImage(DevicesStatus status) {
        // Codes 1 to 5 each have an icon. Any other code, including 0, returns 0 instead of a
        // resource id.
        switch (status.getAlarm()) {
            case 1: return R.drawable.ic_alarm_acc;
            case 2: return R.drawable.ic_alarm_ignition;
            case 3: return R.drawable.ic_alarm_jamming;
            case 4: return R.drawable.ic_alarm_ping;
            case 5: return R.drawable.ic_alarm_restart;
            default: return 0;
        }
    }

    public static int getEngineStatus(DevicesStatus status) {
        switch (status.getEngineStatus()){
            // -1 is passed back unchanged, so callers can tell it apart from the 0 returned for
            // unlisted codes. Codes 21 and 12 share the unknown icon.
            case -1: return -1;
            case 21: return R.drawable.ic_engine_unknown;
            case 12: return R.drawable.ic_engine_unknown;
            case 1: return R.drawable.ic_engine_unlock;
            case 2: return R.drawable.ic_engine_lock;
            default: return 0;
        }
    }

    /**
     * There is no null check here, so the object must have at least one device status. A null from
     * getDeviceStatus makes getAlarm throw NullPointerException.
     */
    public static int getAlarmDescription(ObjectStatus status) {
        switch (getDeviceStatus(status).getAlarm()) {
            case 1: return R.string.event_reason_accelerometr;
            case 2: return R.string.event_reason_ignition;
            case 3: return R.string.event_reason_jamming;
            case 4: return R.string.event_reason_lost_connection;
            case 5: return R.string.event_reason_restart;
            default: return 0;
        }
    }

    public static int getMovingImage(DevicesStatus status){
        // The sign of acc picks the icon: 0 is parked, positive is moving, negative (for example
        // -1) is unknown.
        int moving = status.getAcc() == 0 ? R.drawable.ic_car_parked : R.drawable.ic_moving_unknown;
        return status.getAcc() > 0 ? R.drawable.ic_car_moving : moving;
    }

    public static int getBatteryImage(DevicesStatus status) {
        // Power status follows the same sign rule: 0 is low, positive is ok, negative is unknown.
        return status.getPowerStatus() == 0 ? R.drawable.ic_battery_low :
                status.getPowerStatus() > 0 ? R.drawable.ic_battery_ok : R.drawable.ic_battery_unknown;
    }

    public static int getCicadaImage(DevicesStatus status) {
        // Codes 1 and 2 share the red icon. Codes outside -1..3 fall out of the switch and return
        // 0.
        switch (status.getCstatus()){
            case -1:
                return R.drawable.ic_cicada_disconnected;
            case 0:
                return R.drawable.ic_cicada_ok;
            case 1:
            case 2:
                return R.drawable.ic_cicada_red;
            case 3:
                return R.drawable.ic_cicada_none;
        }
        return 0;
    }

    public static DevicesStatus getDeviceStatus(ObjectStatus status) {
        // Any exception is swallowed and gives null. That covers a null status, a null list or an
        // empty list that throws IndexOutOfBoundsException.
        try {
            return status.getDevicesStatuses().get(0);
        } catch (Exception ignored) {}
        return null;
    }

    public static DeviceShort getObjectTracker(ObjectStatus status) {
        try {
            // Returns the first entry whose device type is 0. It returns null when none matches or
            // when reading the list throws.
            for (DeviceShort ds : status.getDeviceShorts()) {
                if (ds.getDeviceType() == 0)
                    return ds;
            }
        } catch (Exception ignored) {}
        return null;
    }

    public static boolean isObjectAlarm(ObjectStatus status) {
        // The null test short-circuits before isAlarm is called on the same first entry.
        return getDeviceStatus(status) != null && getDeviceStatus(status).isAlarm();
    }

    public static boolean isUnderGuard(ObjectStatus status) {
        return getDeviceStatus(status) != null && getDeviceStatus(status).isUnderGuard();
    }
}
