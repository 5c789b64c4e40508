/*
 * Shows the main car's events in a pull-to-refresh list with a date menu. Fetching is delegated to
 * an injected EventsPresenter, which calls back through showEvents and the progress methods. The
 * host activity must implement IToolbarView, ICurrentTab and IMainActivityView. onStart, onStop
 * and onDestroy are forwarded to the presenter. Tapping an event opens its photo full screen if it
 * has a link, otherwise shows it on the map if MapHelper accepts its position, otherwise shows a
 * message. Progress and dialogs appear only when the current tab index is 1.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.i_see.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;
import ua.com.sysabex.www.isee.mvp.presenter.EventsPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.mvp.view.adapters.EventsAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IEventsView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IToolbarView;
import ua.com.sysabex.www.isee.utils.map.MapHelper;
import ua.com.sysabex.www.isee.utils.view.ItemClickSupport;

public class EventsFragment extends BaseFragment implements IEventsView, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.recyclerView) RecyclerView rvEvents;
    @BindView(ua.com.sysabex.www.isee.R.id.srl) SwipeRefreshLayout srl;
    @Inject EventsPresenter eventsPresenter;

    private EventsAdapter eventsAdapter;
    /**
     * Host activity seen as ICurrentTab; showProgress and showDialog check its tab index.
     */
    private ICurrentTab iCurrentTab;
    /**
     * Host activity that receives tapped events to show on the map.
     */
    private IMainActivityView iMainActivityView;
    private IToolbarView iToolbarView;

    public EventsFragment() {
    }

    public static EventsFragment newInstance() {
        EventsFragment fragment = new EventsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each check throws a RuntimeException naming the host, so attaching to an activity that
        // lacks any of the three interfaces fails at once.
        if (context instanceof IToolbarView) {
            iToolbarView = ((IToolbarView) context);
        } else {
            throw new RuntimeException(context + " must implement IToolbarView");
        }

        if (context instanceof ICurrentTab) {
            iCurrentTab = ((ICurrentTab) context);
        } else {
            throw new RuntimeException(context + " must implement ICurrentTab");
        }

        if (context instanceof IMainActivityView) {
            iMainActivityView = (IMainActivityView) context;
        } else {
            throw new RuntimeException(context + " must implement IMainActivityView");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Existing menu items are cleared first, so only date_menu's items remain.
        menu.clear();
        inflater.inflate(ua.com.sysabex.www.isee.R.menu.date_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ua.com.sysabex.www.isee.R.id.date) {
            showDatePickerDialog();
        }
        // The date item opens the picker but still falls through, and the base handler's result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void showDatePickerDialog() {
        // Despite its name, this holds the current date and only sets the picker's initial day.
        final Calendar minDate = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(
                getContext(),
                this,
                minDate.get(Calendar.YEAR),
                minDate.get(Calendar.MONTH),
                minDate.get(Calendar.DAY_OF_MONTH));
        // The maximum is now, so future dates cannot be picked; no minimum is set.
        dialog.getDatePicker().setMaxDate(new DateTime().getMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0 and Joda months start at 1, so picking March gives month 2,
        // which becomes withMonthOfYear(3). The time of day stays at the current time.
        eventsPresenter.onFetchEvents(
                new DateTime()
                        .withYear(year)
                        .withMonthOfYear(month + 1)
                        .withDayOfMonth(dayOfMonth)
        );
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        rvEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made each time the view is created, so events shown before are not
        // kept.
        eventsAdapter = new EventsAdapter(ua.com.sysabex.www.isee.R.string.no_events);
        rvEvents.setAdapter(eventsAdapter);

        ItemClickSupport.addTo(rvEvents).setOnItemClickListener((recyclerView, position, v) -> {
            // getEvent may return null; such taps, and events whose reason is null, are ignored.
            Event event = ((EventsAdapter) rvEvents.getAdapter()).getEvent(position);
            if (event != null && event.getReason() != null) {
                // A non-empty link takes priority over the map position.
                if (!TextUtils.isEmpty(event.getLink())) {
                    ArrayList<ObjectPhoto> photo = new ArrayList<>();
                    // Builds a one-photo list titled with the main car name and the event's UTC
                    // timestamp, opened at index 0.
                    photo.add(new ObjectPhoto(eventsPresenter.getMainCarName(),
                            event.getTimeStampInUTC(),
                            event.getLink()));
                    startActivity(FullscreenPhotoActivity.getIntent(getContext(), photo, 0));
                } else if (MapHelper.checkNormalPosition(event)) {
                    iMainActivityView.showEventOnMap(event);
                } else {
                    showMessage(ua.com.sysabex.www.isee.R.string.no_position_for_this_event);
                }
            }
        });
        srl.setColorSchemeResources(ua.com.sysabex.www.isee.R.color.colorAccent,
                ua.com.sysabex.www.isee.R.color.colorPrimary);
        srl.setOnRefreshListener(() -> {
            // The spinner is turned on here; it is turned off by showEvents or hideProgress.
            srl.setRefreshing(true);
            eventsPresenter.onRefresh();
        });
        // Initial load, requested once the list and refresh handlers are in place.
        eventsPresenter.onCreateViewState();
    }

    public void onEventsSelected() {
        // Makes the same load request that createViewState makes.
        eventsPresenter.onCreateViewState();
    }

    @Override
    public void showEvents(List<Event> events) {
        eventsAdapter.setItems(events);
        // srl is null-checked because this can be called when no view is bound.
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(ua.com.sysabex.www.isee.R.layout.refreshable_recycler_view, viewGroup, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told after the fragment's own destroy has run.
        eventsPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void showProgress() {
        // When another tab is current, no progress is shown at all.
        if (iCurrentTab.getCurrentTabIndex() == 1)
            super.showProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter start and stop follow the fragment's onStart and onStop.
        eventsPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventsPresenter.onStop();
    }

    @Override
    public void showDialog(AlertDialog dialog) {
        // Dialogs are dropped unless tab index 1 is current.
        if (iCurrentTab.getCurrentTabIndex() == 1) super.showDialog(dialog);
    }
}
