/*
 * Lists timer settings sorted by time of day, with an add slot after them while there are fewer
 * than ten. Each setting value is a comma-separated string: a time in the API form, then a flag
 * per weekday from Monday, where "1" means set. TimerHolder converts the time to local time, moves
 * the day flags when that changes the weekday, and shows the time and a day summary. Row clicks,
 * switch toggles and the add button all go to the TimersCallback given to bind.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class NewBeaconTimersAdapter extends RecyclerView.Adapter<NewBeaconTimersAdapter.Holder> {

    private List<Setting> settings;
    private TimersCallback timersCallback;

    /**
     * Orders settings by minute of the day of the local time in the first comma field, e.g. 07:30
     * (450) before 21:00 (1260); if either value cannot be read, it logs the error and reports o1
     * as smaller.
     */
    private Comparator<Setting> comparator = (o1, o2) -> {
        try {
            String[] string1 = o1.getValue().split(",");
            DateTime t1 = TimeStampConverter.tryParseApiToLocal(string1[0]);
            String[] string2 = o2.getValue().split(",");
            DateTime t2 = TimeStampConverter.tryParseApiToLocal(string2[0]);
            return t1.getMinuteOfDay() - t2.getMinuteOfDay();
        } catch (Exception e) {
            Timber.e(e);
            return -1;
        }
    };

    public NewBeaconTimersAdapter() {
        this.settings = new ArrayList<>();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == HolderType.emptySlot) {
            view = inflater.inflate(R.layout.add_item, parent, false);
            return new EmptyHolder(view);
        } else {
            view = inflater.inflate(R.layout.timer_item, parent, false);
            return new TimerHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Positions past the last setting belong to the add slot, whose setUp ignores its
        // argument, so it gets null.
        if (position < settings.size()) {
            holder.setUp(settings.get(position));
        } else {
            holder.setUp(null);
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 3 settings give a count of 4, three timers plus the add slot; at 10 or more there
        // is no add slot.
        if (settings.size() < 10) {
            return settings.size() + 1;
        } else {
            return settings.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add slot exists only when the count exceeds the settings, and it is the one position
        // after the last setting; e.g. with 3 settings, position 3 is the add slot.
        if ((getItemCount() > settings.size()) && (position > settings.size()-1)) {
            return HolderType.emptySlot;
        } else {
            return HolderType.timer;
        }
    }

    /**
     * Sorts the caller's list in place before copying it, so the argument's order changes as well.
     */
    public void setItems(List<Setting> newSettings) {
        settings.clear();
        Collections.sort(newSettings, comparator);
        settings.addAll(newSettings);
        notifyDataSetChanged();
    }

    /**
     * The click, toggle and add listeners call this callback directly, so it has to be set while
     * rows can be used.
     */
    public void bind(TimersCallback callback) {
        timersCallback = callback;
    }

    public void unBind() {
        timersCallback = null;
    }

    abstract class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract void setUp(Setting setting);
    }

    class TimerHolder extends Holder {

        /**
         * Per-row state rebuilt by processDataFromServer on each setUp: the weekday flags, the
         * local time text, and the hour and minute passed to onEdit.
         */
        private boolean mon, tue, wed, thu, fri, sat, sun;
        private String timer;
        private int hour, minute;

        private Setting setting;
        View rootView;

        private boolean shouldListenForCheckedChange = true;
        /**
         * Reports a switch toggle together with the setting this holder last bound.
         */
        private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                timersCallback.onToggle(setting);
            }
        };

        @BindView(R.id.sEnabled)
        Switch sEnabled;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDays)
        TextView tvDays;
        @BindView(R.id.progress)
        ProgressBar progress;

        TimerHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        private void setSwitchState(boolean isChecked) {
            // Detaching first keeps the check change made while binding from calling onToggle.
            sEnabled.setOnCheckedChangeListener(null);
            sEnabled.setChecked(isChecked);
            sEnabled.setOnCheckedChangeListener(listener);
        }

        @Override
        void setUp(Setting setting) {
            // The switch is hidden for the setting with id 101 and shown for every other one.
            sEnabled.setVisibility(setting.getSettingid() == 101 ? View.GONE : View.VISIBLE);
            this.setting = setting;

            // Has to run before the texts below, since it fills timer and the day flags they read.
            processDataFromServer(setting);

            tvTime.setText(!MyTextUtil.isEmpty(timer) ? timer : tvTime.getContext().getString(R.string.timer_set_time));
            tvDays.setText(getDays());

            setSwitchState(setting.isEnabled());
            tvTime.setAlpha(setting.isEnabled() ? 1F : .5F);
            tvDays.setAlpha(!setting.isEnabled() ? .5F : 1F);

            // When no time could be read, hour becomes -1 for onEdit, while minute keeps whatever
            // the holder held before.
            if (MyTextUtil.isEmpty(timer)) {
                hour = -1;
            }
            rootView.setOnClickListener(view -> timersCallback.onEdit(setting, hour, minute, mon, tue, wed, thu, fri, sat, sun));
        }

        /**
         * Whole sets are checked first: all seven days give every day, Monday to Friday alone
         * gives weekdays, Saturday and Sunday alone give weekends. Any other mix lists the chosen
         * days in week order, e.g. Mon, Wed and Sat give their three short names with spaces
         * between, and no day gives the set-days prompt.
         */
        private String getDays() {
            Context context = tvDays.getContext();
            if (mon && tue && wed && thu && fri && sat && sun) {
                return context.getString(R.string.timer_everyday);
            } else if (mon && tue && wed && thu && fri && !sat && !sun){
                return context.getString(R.string.timer_weekdays);
            } else if (!mon && !tue && !wed && !thu && !fri && sat && sun){
                return context.getString(R.string.timer_weekends);
            } else {
                StringBuilder builder = new StringBuilder();
                if (mon) {
                    builder.append(context.getString(R.string.timer_mon)).append(" ");
                }
                if (tue) {
                    builder.append(context.getString(R.string.timer_tue)).append(" ");
                }
                if (wed) {
                    builder.append(context.getString(R.string.timer_wed)).append(" ");
                }
                if (thu) {
                    builder.append(context.getString(R.string.timer_thu)).append(" ");
                }
                if (fri) {
                    builder.append(context.getString(R.string.timer_fri)).append(" ");
                }
                if (sat) {
                    builder.append(context.getString(R.string.timer_sat)).append(" ");
                }
                if (sun) {
                    builder.append(context.getString(R.string.timer_sun)).append(" ");
                }
                if (builder.length() > 0) {
                    return builder.toString();
                } else {
                    return context.getString(R.string.timer_set_days);
                }
            }
        }

        /**
         * Processing raw values from server
         */
        private void processDataFromServer(Setting setting) {
            // Needs at least seven comma fields, the time and then the Monday to Saturday flags; a
            // missing eighth field leaves Sunday unset.
            String[] string = setting.getValue().split(",");
            // t is the first field parsed by tryParseToApi; its weekday is compared below with
            // that of the local parse.
            DateTime t = TimeStampConverter.tryParseToApi(timer = string[0]);
            mon = "1".equals(string[1]);
            tue = "1".equals(string[2]);
            wed = "1".equals(string[3]);
            thu = "1".equals(string[4]);
            fri = "1".equals(string[5]);
            sat = "1".equals(string[6]);
            try {
                sun = "1".equals(string[7]);
            } catch (Exception e) {
                Timber.e(e);
                sun = false;
            }

            DateTime result = TimeStampConverter.tryParseApiToLocal(timer);
            if (result != null) {
                hour = result.hourOfDay().get();
                minute = result.minuteOfHour().get();
            }
            timer = result != null ? result.toString("HH:mm") : null;
            // When the local parse falls on a later weekday than t, every flag moves one day
            // later, and when it falls earlier, one day earlier; e.g. one weekday later turns a
            // Monday-only timer into Tuesday-only.
            if (t != null && t.dayOfWeek().get() < result.dayOfWeek().get()) {
                shiftDaysToRight();
            } else if (t != null && t.dayOfWeek().get() > result.dayOfWeek().get()){
                shiftDaysToLeft();
            }
        }

        /**
         * Rotates the flags one day earlier: Tuesday's flag moves to Monday, Monday's to Sunday,
         * and Sunday's to Saturday.
         */
        private void shiftDaysToLeft() {
            boolean s = sun;
            sun = mon;
            mon = tue;
            tue = wed;
            wed = thu;
            thu = fri;
            fri = sat;
            sat = s;
        }

        /**
         * Rotates the flags one day later: Monday's flag moves to Tuesday, Saturday's to Sunday,
         * and Sunday's to Monday.
         */
        private void shiftDaysToRight() {
            boolean s = sun;
            sun = sat;
            sat = fri;
            fri = thu;
            thu = wed;
            wed = tue;
            tue = mon;
            mon = s;
        }
    }

    class EmptyHolder extends Holder {

        @BindView(R.id.bAdd)
        Button bAdd;

        EmptyHolder(View itemView) {
            super(itemView);
        }

        /**
         * The setting is ignored; this only wires the add button to onAdd.
         */
        @Override
        void setUp(Setting setting) {
            bAdd.setOnClickListener(v -> timersCallback.onAdd());
        }
    }

    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder.
     */
    interface HolderType {
        int emptySlot = 0;
        int timer = 1;
    }

    /**
     * onEdit gets the weekday flags and the hour and minute already moved to local time, with hour
     * -1 when the time could not be read.
     */
    public interface TimersCallback {
        void onEdit(Setting setting, int hour, int minute, boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat, boolean sun);

        void onToggle(Setting setting);

        void onAdd();
    }
}
