/*
 * Converts an Event's numeric type into an icon, a text colour and a title string resource, and
 * turns its reason field into readable text for event lists. The three type mappers each switch on
 * event.getEvent() independently, and a code one switch omits falls to that switch's default. For
 * example, 19 gets the photo title but the generic info icon. A new event code therefore has to be
 * added to each switch that should treat it specially. getDescription works on the reason string
 * instead and needs a Context to load localized text.
 */
package ua.com.sysabex.www.isee.utils.objects;

import android.content.Context;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;

public class EventUtils {

    /**
     * Several codes share an icon: 5, 7 and 18 use battery low; 1 and 9 use alarm on; 14 to 16 use
     * the cicada mode icon. Cases are matched by value, so their out-of-order listing has no
     * effect.
     */
    public static int getIconFromEventType(Event event) {
        switch (event.getEvent()){
            case 1: return R.drawable.ic_event_alarm_on;
            case 2: return R.drawable.ic_event_alarm_off;
            case 3: return R.drawable.ic_event_guard_on;
            case 4: return R.drawable.ic_event_guard_off;
            case 5: return R.drawable.ic_event_battery_low;
            case 6: return R.drawable.ic_event_info;
            case 7: return R.drawable.ic_event_battery_low;
            case 8: return R.drawable.ic_event_info;
            case 9: return R.drawable.ic_event_alarm_on;
            case 10: return R.drawable.ic_cicada_ok;
            case 11: return R.drawable.ic_cicada_none;
            case 12: return R.drawable.ic_povodok_on;
            case 13: return R.drawable.ic_povodok_off;
            case 14:
            case 15:
            case 16: return R.drawable.ic_cicada_swich_mode;
            case 18: return R.drawable.ic_event_battery_low;
            case 30: return R.drawable.ic_event_geo_in;
            case 31: return R.drawable.ic_event_geo_out;
            case 21: return R.drawable.ic_event_engine_lock;
            case 22: return R.drawable.ic_event_engine_open;
            case 20: return R.drawable.ic_trecker_connect_lost;
            default: return R.drawable.ic_event_info;
        }
    }

    public static int getDescriptionColor(Event event) {
        // Only 1, 5, 7, 9, 18 and 20 get the attention colour. The labels 2 to 13 fall through
        // into default, so they give the same result as any unlisted code.
        switch (event.getEvent()){
            case 1:
            case 5:
            case 7:
            case 9:
            case 18:
            case 20:
                return R.color.event_attention;
            case 2:
            case 6:
            case 8:
            case 10:
            case 12:
            case 13:
            default:
                return R.color.event_def;
        }
    }

    public static int getTitleStringResId(Event event){
        // Code 17 and any unlisted code give the unknown-event title.
        switch (event.getEvent()){
            case 1: return R.string.event_alarm_start;
            case 2: return R.string.event_alarm_stop;
            case 3: return R.string.event_guard_on;
            case 4: return R.string.event_guard_off;
            case 5: return R.string.event_ignition_on;
            case 6: return R.string.event_ignition_off;
            case 7: return R.string.event_low_battery;
            case 8: return R.string.event_norm_battery;
            case 9: return R.string.event_jamming;
            case 10: return R.string.event_cicada_pos_ok;
            case 11: return R.string.event_cicada_pos_no;
            case 12: return R.string.event_povodok_disconnected;
            case 13: return R.string.event_povodok_connected;
            case 14: return R.string.event_cicada_normal_start;
            case 15: return R.string.event_cicada_alarm_start;
            case 16: return R.string.event_cicada_pursuit_start;
            case 18: return R.string.event_sensor_triggered;
            case 30:return R.string.event_geo_fence_in;
            case 31:return R.string.event_geo_fence_out;
            case 20: return R.string.beacon_far_from_tracker;
            case 22: return R.string.engine_unlocked;
            case 21: return R.string.engine_locked;
            case 19: return R.string.photo;
            default: return R.string.event_unknown;
        }
    }

    /**
     * The checks are separate ifs, not else-ifs, so each later test compares against text that an
     * earlier match may already have replaced. A reason that matches nothing, for example "9", is
     * returned unchanged.
     */
    public static String getDescription(Event event, Context context) {
        String reason;
        // A null reason makes the first equals throw inside the try. That exception is printed and
        // null is returned.
        reason = event.getReason();

        try {
            // The word form and the numeric form of a reason map to the same string, so
            // "Scheduler" and "8" read alike.
            if (reason.equals("Scheduler") || reason.equals("8")) {
                reason = context.getString(R.string.event_reason_scheduler);
            }
            if (reason.equals("Automatic") || reason.equals("1")) {
                reason = context.getString(R.string.event_reason_automatic);
            }
            if (reason.equals("2")) {
                reason = context.getString(R.string.event_reason_lost_connection);
            }
            if (reason.equals("3")) {
                reason = context.getString(R.string.event_reason_accelerometr);
            }
            if (reason.equals("4")) {
                reason = context.getString(R.string.event_reason_ignition);
            }
            if (reason.equals("5")) {
                reason = context.getString(R.string.event_reason_jamming);
            }
            if (reason.equals("6")) {
                reason = context.getString(R.string.event_reason_restart);
            }
            if (reason.equals("7")) {
                reason = context.getString(R.string.event_reason_i_see_beacon);
            }
            if (reason.equals("10")) {
                reason = context.getString(R.string.event_reason_autoinformer);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return reason;
    }

}
