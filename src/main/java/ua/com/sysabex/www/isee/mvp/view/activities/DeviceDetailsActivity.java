/*
 * Shows one device in a tabbed pager under a toolbar titled with the device's model and number.
 * onCreate reads the device from the launching intent, which getIntent(Context, Device) builds
 * under the same key. It closes at once when the device is missing or its getDs() list is null or
 * empty. Otherwise it sets up the toolbar and fills the pager with fragments chosen by device
 * type, then labels their tabs.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.view.adapters.PagerAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;

public class DeviceDetailsActivity extends BaseSyncActivity {

    /**
     * Extra key used by both getIntent and onCreate; the device only arrives if both sides use it.
     */
    private static final String DEVICE = "device";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    private Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_with_tabs);

        Intent intent = getIntent();
        device = intent.getParcelableExtra(DEVICE);

        Timber.e("device " + device);

        // Binding must come after setContentView, because the views are looked up in the window's
        // layout.
        ButterKnife.bind(this);

        // Finishing here skips all setup, so the toolbar and pager are only touched for a device
        // with at least one getDs() entry.
        if (device == null || device.getDs() == null || device.getDs().size() == 0) {
            finish();
        } else {
            setUpToolbar();
            setUpPager();
        }
    }

    /**
     * Type 1 gets three beacon pages, type 0 three tracker pages, and type 2 one camera page. The
     * labelling below depends on these counts.
     */
    private void setUpPager() {
        List<Fragment> fragments = new ArrayList<>();

        if (device.getDeviceType() == 1) {
            fragments.add(BeaconDescriptionFragment.newInstance(device));
            fragments.add(BeaconSettingsFragment.newInstance(device));
            fragments.add(NewBeaconTimersFragment.newInstance(device));
        } else if (device.getDeviceType() == 0) {
            fragments.add(TrackerDescriptionFragment.newInstance(device));
            fragments.add(TrackerSettingsFragment.newInstance(device));
            fragments.add(SchedulleFragment.newInstance(device));
        } else if (device.getDeviceType() == 2) {
            fragments.add(CameraDescriptionFragment.newInstance(device));
        }

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per adapter page, so getTabAt indexes follow the order
        // in which fragments were added.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setText(R.string.description);

        if (device.getDeviceType() == 1 || device.getDeviceType() == 0)
            tabLayout.getTabAt(1).setText(R.string.params);

        // A camera has only one tab, so it must return before tab 2 is looked up.
        if (device.getDeviceType() == 2) return;

        // Example: a tracker (type 0) ends with description, params and schedulle labels; a beacon
        // (type 1) gets description, params and timers.
        if (device.getDeviceType() == 0)
            tabLayout.getTabAt(2).setText(R.string.schedulle);
        else
            tabLayout.getTabAt(2).setText(R.string.timers);
    }

    public static Intent getIntent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        intent.putExtra(DEVICE, device);
        return intent;
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(device.getDeviceModel());
            actionBar.setSubtitle(String.valueOf(device.getDeviceNumber()));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
    }
}
