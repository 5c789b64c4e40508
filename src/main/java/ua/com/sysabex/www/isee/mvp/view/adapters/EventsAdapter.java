/*
 * Shows a timeline of events headed by a date row, or one "no data" row when there are none.
 * setItems puts a synthetic header entry, built from the first event's timestamp, in front of the
 * given events. getItemViewType then sorts each entry by its event code: 0 or below is a date row,
 * above 0 an event row. onCreateViewHolder inflates the matching layout and each holder's setUp
 * fills its views from the Event at that position, while the empty row gets null and shows the
 * string id passed to the constructor.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.utils.objects.EventUtils;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.Holder> {

    private List<Event> events = new ArrayList<>();
    /**
     * String resource id shown in the single row when the list is empty.
     */
    private final int noDataStringId;

    public EventsAdapter(int noDataStringId) {
        super();
        this.noDataStringId = noDataStringId;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HolderTypes.EMPTY) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
        } else {
            if (viewType == HolderTypes.DATE) {
                return new DateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.date_item, parent, false));
            } else {
                return new EventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (holder instanceof EmptyHolder) {
            holder.setUp(null);
        } else {
            holder.setUp(events.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list getItemCount still reports 1, so position 0 maps to the EMPTY type
        // here.
        if (events == null || events.size() == 0) {
            return HolderTypes.EMPTY;
        } else {
            // The header built in setItems has event code 0, so it lands here as a date row; any
            // incoming event with code 0 or below is also drawn as a date row.
            if (events.get(position).getEvent() <= 0) {
                return HolderTypes.DATE;
            } else {
                return HolderTypes.EVENT;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Keeps one row for the placeholder when empty; with three events plus the header the
        // count is 4.
        return events.size() == 0 ? 1 : events.size();
    }

    public void setItems(List<Event> events) {
        clearItems();
        // clearItems has already notified, so a null or empty argument returns here leaving only
        // the placeholder row.
        if (events == null || events.size() == 0) return;
        // Leading date header row taken from the first event
        this.events.add(new Event(
                events.get(0).getTimeStampInUTC(),
                (byte) 0,
                null,
                0.0,
                0.0,
                0L,
                null));
        // The caller's events follow the header, so input [a, b] becomes [header, a, b] and every
        // position is one more than the caller's index.
        this.events.addAll(events);
        notifyDataSetChanged();
    }

    public void clearItems() {
        events.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for a position with no entry, such as the placeholder
     * position 0 when the list is empty.
     */
    public Event getEvent(int position) {
        try {
            return events.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder; they must stay
     * distinct.
     */
    interface HolderTypes {
        byte DATE = 0;
        byte EVENT = 1;
        byte EMPTY = 2;
    }

    abstract class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing by default. Only EmptyHolder is passed null, so the date and event
         * overrides can rely on a non-null event.
         */
        void setUp(Event event) {
        }
    }

    class DateHolder extends Holder {
        private TextView tvDate;

        DateHolder(View itemView) {
            super(itemView);
            // The root of date_item is itself the TextView, so the item view is cast directly.
            tvDate = (TextView) itemView;
        }

        @Override
        void setUp(Event event) {
            super.setUp(event);
            tvDate.setText(event.getDate());
        }
    }

    class EventHolder extends Holder {
        TextView tvDescription, tvTime, tvReason;
        ImageView ivEventType;

        EventHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvReason = (TextView) itemView.findViewById(R.id.tvReason);
            ivEventType = (ImageView) itemView.findViewById(R.id.ivEventType);
        }

        @Override
        void setUp(Event event) {
            super.setUp(event);

            // Icon, title, colour and reason text all come from EventUtils; the reason text needs
            // the view's Context to resolve resources.
            ivEventType.setImageResource(EventUtils.getIconFromEventType(event));
            tvDescription.setText(EventUtils.getTitleStringResId(event));
            tvDescription.setTextColor(ContextCompat.getColor(
                    tvDescription.getContext(), EventUtils.getDescriptionColor(event)));
            tvTime.setText(event.getTime());
            tvReason.setText(EventUtils.getDescription(event, tvReason.getContext()));
        }
    }

    class EmptyHolder extends Holder {
        private TextView textView;

        EmptyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }

        @Override
        void setUp(Event event) {
            super.setUp(event);
            textView.setText(noDataStringId);
        }
    }
}
