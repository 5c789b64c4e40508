/*
 * Runs the main screen: a non-swipeable pager with four fixed pages (car, events, map, menu),
 * switched by a bottom navigation bar, with the toolbar's navigation icon opening an object picker
 * through the presenter. Between onStart and onStop it observes the objects status manager and
 * switches that icon to an alarm variant when any object is in alarm. Between onResume and onPause
 * it observes the news manager, which sets or clears a badge on the menu tab. An intent extra
 * "object" carries objects from the alarm dialog back into onResume, and permission and activity
 * results are routed to the contact service or the map page by request code.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.contacts.ContactService;
import ua.com.sysabex.www.isee.mvp.model.contacts.PermissionReq;
import ua.com.sysabex.www.isee.mvp.model.contacts.PermissionResult;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.MainCarsAdapter;
import ua.com.sysabex.www.isee.mvp.view.adapters.PagerAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.BaseFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapVisibility;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IToolbarView;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.view.ItemClickSupport;
import ua.com.sysabex.www.isee.utils.view.NonSwipeableViewPager;

/**
 * The pager's page index doubles as the tab index, and this index is what ICurrentTab and
 * IMapVisibility report.
 */
public class MainActivity extends BaseSyncActivity implements IMainActivityView, IToolbarView, IMapVisibility, BaseFragment.ICurrentTab {

    @BindView(R.id.navigation)
    AHBottomNavigation bottomNavigationView;
    @BindView(R.id.viewPager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    @Inject
    MainActivityPresenter presenter;
    @Inject
    ContactService contactService;
    @Inject
    IObjectsStatusManager iObjectsStatusManager;
    @Inject
    SoundNotificator soundNotificator;
    @Inject
    INewsManager iNewsManager;

    private PagerAdapter pagerAdapter;
    private MainCarsAdapter mainCarsAdapter;
    /**
     * Created once in startObserving and then reused, so removeObserver in onStop detaches the
     * same instance that was added.
     */
    private GenericObserver<List<ObjectStatus>> objectsObserver;
    private GenericObserver<String> newsObserver;
    private OnBackPressedListener onBackPressedListener;
    /**
     * False while the objects dialog is showing, so toolbar taps cannot open a second picker on
     * top of it.
     */
    private boolean canShowObjects = true;
    /**
     * Cleared by askPermission, so the permission request in onStart is made at most once for this
     * activity instance.
     */
    private boolean canAskPermission = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setUpToolbar();
        setUpViewPager();
        setUpBottomNavigation();

        // The callback may arrive off the main thread, so the badge is changed inside
        // runOnUiThread. A non-empty value sets the badge again and plays a message sound; an
        // empty value only clears it.
        newsObserver = new GenericObserver<String>() {
            @Override
            public void onValueChanged(Observable observable, String oldValue, String newValue) {
                runOnUiThread(() -> {
                    if (!MyTextUtil.isEmpty(newValue)) {
                        removeBadge();
                        showBadge();
                        soundNotificator.notifyMessage();
                    } else {
                        removeBadge();
                    }
                });
            }
        };

        // One adapter, bound to the presenter, is shared by every objects dialog that showObjects
        // opens.
        mainCarsAdapter = new MainCarsAdapter(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A non-null request means the contact step needs permissions; the String array is sized
        // to the permission list before it is passed on.
        PermissionReq permissionReq = contactService.addAppContact();
        if (permissionReq != null && canAskPermission) {
            askPermission(permissionReq.getReqCode(), permissionReq.getPermissions().toArray(new String[permissionReq.getPermissions().size()]));
        }
        // Adds the status observer on every start; onStop removes it, so each add has a matching
        // remove.
        startObserving();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (objectsObserver != null) {
            iObjectsStatusManager.removeObserver(objectsObserver);
        }

    }

    private void startObserving() {
        if (objectsObserver == null) {
            objectsObserver = new GenericObserver<List<ObjectStatus>>() {
                @Override
                public void onValueChanged(Observable observable, List<ObjectStatus> oldValue, List<ObjectStatus> newValue) {
                    // Only pages 0 to 2 show the picker icon, so the observer leaves the toolbar
                    // alone on the menu tab. The return after the first alarm skips setting the
                    // normal icon. For example, [normal, alarm] gives the alarm icon, while an
                    // empty or null list gives the plain one.
                    if (toolbar != null && viewPager != null && viewPager.getCurrentItem() <= 2) {
                        if (newValue != null) {
                            for (ObjectStatus item : newValue) {
                                if (item.isAlarm()) {
                                    runOnUiThread(() -> toolbar.setNavigationIcon(R.mipmap.objects_picker_alarm));
                                    return;
                                }
                            }
                        }
                        runOnUiThread(() -> toolbar.setNavigationIcon(R.mipmap.objects_picker));
                    }
                }
            };
        }
        iObjectsStatusManager.addObserver(objectsObserver);
    }

    public void askPermission(int reqCode, String[] permissions) {
        // Cleared before the request, so a later onStart does not ask again, whatever the user
        // answers.
        canAskPermission = false;
        ActivityCompat.requestPermissions(this,
                permissions,
                reqCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshTitle();
        try {
            // The extra holds the list that the alarm dialog's "yes" button sends. With one
            // object, the car tab is selected and that object becomes the main one. With several,
            // only the car tab is selected. In both cases the extra is then nulled so a later
            // resume does not repeat the switch. Any exception while reading the extra is logged
            // and the resume carries on.
            ArrayList<ObjectStatus> list = getIntent().getParcelableArrayListExtra("object");
            if (list != null && list.size() == 1) {
                ObjectStatus car = list.get(0);
                if (car != null) {
                    setTitle(presenter.getTitle(0));
                    bottomNavigationView.setCurrentItem(0);
                    setMainObjectForCurrentPage(car);
                    getIntent().putExtra("object", (Parcelable) null);
                }
            } else if (list != null && list.size() > 1) {
                bottomNavigationView.setCurrentItem(0);
                getIntent().putExtra("object", (Parcelable) null);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // The news observer is registered only while the activity is resumed; onPause removes it.
        iNewsManager.addObserver(newsObserver);

    }

    @Override
    protected void onPause() {
        super.onPause();
        iNewsManager.removeObserver(newsObserver);
    }

    /**
     * Expects at least one object. Several objects always get the list dialog. A single object
     * gets a dialog unless the car tab is open and already shows that object's id, in which case
     * only the alarm sound plays. For example, on tab 0 with main car id 7, an alarm for id 7 only
     * sounds.
     */
    @Override
    void onAlarm(ArrayList<ObjectStatus> list) {
        if (list.size() > 1) {
            showObjectsAlarmDialog(list);
        } else {
            if (viewPager.getCurrentItem() != 0) {
                showOneObjectAlarmDialog(list);
            } else if (presenter.getMainCarId() != list.get(0).getID()) {
                showOneObjectAlarmDialog(list);
            } else {
                soundNotificator.notifyAlarm();
            }
        }
    }

    @Override
    protected void showObjectsAlarmDialog(ArrayList<ObjectStatus> list) {
        // Joins the names with ", ", so A, B and C become "A, B, C"; list.get(0) requires a
        // non-empty list.
        StringBuilder msg = new StringBuilder(list.get(0).getName());
        for (int i = 1; i < list.size(); i++) {
            msg.append(", ");
            msg.append(list.get(i).getName());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.some_cars_in_alarm, list.size()));
        // Away from the car tab, the user may jump back. "Yes" starts MainActivity with the list
        // as the "object" extra, which onResume reads.
        if (viewPager.getCurrentItem() != 0) {
            msg.append('\n').append(getString(R.string.go_to_main_screen));
            builder.setPositiveButton(R.string.yes, (d, w) -> {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putParcelableArrayListExtra("object", list);
                startActivity(intent);
            })
                    .setNegativeButton(R.string.no, null);
        } else {
            builder.setPositiveButton(R.string.dialog_action_ok, null);
        }
        builder.setMessage(msg);
        showDialog(builder.create());
        // The alarm sound plays whichever buttons the dialog shows.
        soundNotificator.notifyAlarm();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next onResume reads the new "object" extra rather than
        // the old one.
        setIntent(intent);
    }


    private void refreshTitle() {
        // The presenter chooses the title from the current page index.
        toolbar.setTitle(presenter.getTitle(viewPager.getCurrentItem()));
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        addObjectsButton();
    }

    private void addObjectsButton() {
        // The click handler is set again on each call, but it does nothing while canShowObjects is
        // false.
        toolbar.setNavigationIcon(R.mipmap.objects_picker);
        toolbar.setNavigationOnClickListener(v -> {
            if (canShowObjects) presenter.onShowObjects();
        });
    }

    private void removeObjectsButton() {
        // Only the icon is removed; the click listener stays attached.
        toolbar.setNavigationIcon(null);
    }

    private void setUpViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The car page is kept as the back-press listener, so CarFragment must be both a Fragment
        // and an OnBackPressedListener. The add order fixes the indexes used across the class: 0
        // car, 1 events, 2 map, 3 menu.
        onBackPressedListener = CarFragment.newInstance();
        fragments.add((Fragment) onBackPressedListener);
        fragments.add(EventsFragment.newInstance());
        fragments.add(MapFragment.newInstance());
        fragments.add(MenuFragment.newInstance());
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }


    private void setUpBottomNavigation() {
        AHBottomNavigationAdapter navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.navigation);

        navigationAdapter.setupWithBottomNavigation(bottomNavigationView);
        bottomNavigationView.setColored(false);
        bottomNavigationView.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        bottomNavigationView.setUseElevation(true, 5);

        bottomNavigationView.setAccentColor(ContextCompat.getColor(this, R.color.colorWhite));
        bottomNavigationView.setInactiveColor(ContextCompat.getColor(this, R.color.colorWhite));
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.SHOW_WHEN_ACTIVE);
        if (MainApplication.isOberig())
            bottomNavigationView.setTitleTypeface(ResourcesCompat.getFont(this, R.font.century_gothic));
        bottomNavigationView.setBehaviorTranslationEnabled(false);
        // Tab 0 is selected before the tab listener is attached, so this selection runs none of
        // the handler's toolbar or pager steps.
        bottomNavigationView.setCurrentItem(0);

        bottomNavigationView.setNotificationBackgroundColorResource(R.color.colorAccent);
        bottomNavigationView.setNotificationAnimationDuration(500);
        bottomNavigationView.setNotificationTextColorResource(R.color.colorWhite);

        // Reselecting the current tab (wasSelected) does nothing. Tabs 0 to 2 get the picker
        // button. Tab 3 loses it and also clears the news badge, which sits on that tab. Tab 1
        // also tells the events page it was selected, and returning true accepts every selection.
        bottomNavigationView.setOnTabSelectedListener((position, wasSelected) -> {
            if (!wasSelected) {
                if (position < 3) {
                    addObjectsButton();
                } else {
                    removeObjectsButton();
                    removeBadge();
                }
                setTitle(presenter.getTitle(position));
                viewPager.setCurrentItem(position, false);
                if (position == 1)
                    ((EventsFragment) pagerAdapter.getItem(1)).onEventsSelected();
            }
            return true;
        });
    }

    private void showBadge() {
        Timber.e("showBadge");
        // Puts a "!" badge on the menu item at index 3.
        bottomNavigationView.setNotification("!", 3);
    }

    private void removeBadge() {
        Timber.e("removeBadge");
        // An empty notification clears the badge at index 3.
        bottomNavigationView.setNotification(new AHNotification(), 3);
    }

    @Override
    public void showObjects(List<ObjectStatus> list) {
        // Inflated with rootView only for layout parameters and not attached to it; the view
        // becomes the dialog's header instead.
        View root = getLayoutInflater().inflate(R.layout.objects_panel, rootView, false);
        RecyclerView recyclerRoot = root.findViewById(R.id.rvObjects);
        TextInputLayout tiSearch = root.findViewById(R.id.tiSearchCar);
        TextInputEditText etSearch = root.findViewById(R.id.etSearchCar);

        // The search field is shown only for ten or more objects; for fewer, it keeps the
        // visibility the layout gives it.
        if (list.size() >= 10) {
            tiSearch.setVisibility(View.VISIBLE);
        }
        recyclerRoot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerRoot.setAdapter(mainCarsAdapter);
        mainCarsAdapter.setItems(list);

        CFAlertDialog dialog = new CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)
                .setHeaderView(root)
                .create();

        ItemClickSupport.addTo(recyclerRoot)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // Makes the tapped car the main object, unless the menu tab is open, and then
                    // closes the dialog.
                    setMainObjectForCurrentPage(((MainCarsAdapter) recyclerRoot.getAdapter()).getCar(position));
                    dialog.dismiss();
                });
        // Showing the dialog blurs the screen and blocks the picker button; cancelling or
        // dismissing it removes the blur and enables the button again.
        dialog.setOnShowListener(dialog1 -> {
            canShowObjects = false;
            Blurry.with(MainActivity.this).animate().async().sampling(2).radius(5).onto(rootView);
        });
        dialog.setOnCancelListener(dialog1 -> {
            canShowObjects = true;
            Blurry.delete(rootView);
        });
        dialog.setOnDismissListener(dialog1 -> {
            canShowObjects = true;
            Blurry.delete(rootView);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters the shared adapter on every text change.
                mainCarsAdapter.getFilter().filter(etSearch.getText().toString());
            }
        });
        dialog.show();
    }

    @Override
    public void showEventOnMap(Event event) {
        // Selects the map tab and then passes the event to page 2, which must implement IMapView.
        bottomNavigationView.setCurrentItem(2);
        ((IMapView) pagerAdapter.getItem(2)).onEvent(event);
    }

    private void setMainObjectForCurrentPage(ObjectStatus car) {
        // The menu tab (index 3) has no main object, so a selection made there is ignored.
        if (viewPager.getCurrentItem() > 2) return;
        presenter.onMainObjectSelected(car);
        refreshTitle();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told after the activity's own teardown has run.
        presenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12303 is forwarded, and always to the map page at index 2.
        if (requestCode == 12303) {
            pagerAdapter.getItem(2).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 583 goes to the contact service and 945 goes to the map page; any other code
        // reaches only the base class. Case 945 is the last case, so it needs no break.
        switch (requestCode) {
            case 583: {
                // Boxes the int results into a collection, because PermissionResult takes
                // collections.
                Collection<Integer> grantResultsCollection = new ArrayList<>(grantResults.length);
                for (int grantResult : grantResults) {
                    grantResultsCollection.add(grantResult);
                }
                contactService.onPermissionResult(new PermissionResult(requestCode, Arrays.asList(permissions), grantResultsCollection));
                break;
            }
            case 945:
                pagerAdapter.getItem(2).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setTitle(String title) {
        // Relies on setUpToolbar having installed the toolbar as the action bar in onCreate.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean isMapVisible() {
        // Index 2 is the map page, as set by the add order in setUpViewPager.
        return getCurrentTabIndex() == 2;
    }

    @Override
    public int getCurrentTabIndex() {
        return viewPager.getCurrentItem();
    }


    /**
     * CarFragment.newInstance() is assigned to this type in setUpViewPager.
     */
    public interface OnBackPressedListener {
        boolean onBackPressed();
    }
}
