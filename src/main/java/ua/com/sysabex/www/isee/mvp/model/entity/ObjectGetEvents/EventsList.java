/*
 * Wraps the event list of one reply entry for Gson and for Parcel transfer. CREATOR and the Parcel
 * constructor rebuild it from what writeToParcel wrote.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One "res" entry of the objectgetevents reply: the events of the asked period. Parcelable
 * because ObjectGetEventsResponse parcels its list.
 */
public class EventsList implements Parcelable {

    @SerializedName("events")
    @Expose
    private List<Event> events = null;

    protected EventsList(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so events stays null or
        // non-null across a parcel round trip; each element is rebuilt through Event.CREATOR.
        events = in.createTypedArrayList(Event.CREATOR);
    }

    public List<Event> getEvents() {
        return events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventsList> CREATOR = new Creator<EventsList>() {
        @Override
        public EventsList createFromParcel(Parcel in) {
            return new EventsList(in);
        }

        @Override
        public EventsList[] newArray(int size) {
            return new EventsList[size];
        }
    };
}
