/*
 * Shows a partner in a three-page tabbed pager. onCreate reads a Partner and an optional list of
 * service info from the launching intent's extras and finishes if the partner is missing.
 * Otherwise it titles the toolbar with the partner's name and builds description, main and
 * purchase pages, each given the extras bundle as its arguments. Tabs and pages are kept in step
 * in both directions, and permission results are passed on to every page. The progress dialog is
 * created here and dismissed in onPause.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;
import ua.com.sysabex.www.isee.mvp.view.adapters.PagerAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;

public class PartnerDetailsActivity extends BaseActivity {
    private final static String TAG = "PartnerDetailsActivity";

    private Partner partner;
    private ArrayList<PartnerServiceInfo> partnerServiceInfo;

    private AlertDialog dialog;
    private ProgressDialog progressDialog;
    private PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_with_tabs);
        Bundle bundle;
        // Any failure while reading the extras, such as a null bundle when the intent carries
        // none, is logged and ends the activity.
        try {
            bundle = getIntent().getExtras();
            partner = bundle.getParcelable("PARTNER");
            partnerServiceInfo = bundle.getParcelableArrayList("PartnerServiceInfo");
            Log.e(TAG, "onCreate: " + partner);
            Log.e(TAG, "onCreate: " + partnerServiceInfo);
            if (partner == null) {
                // finish() does not stop onCreate, so execution goes on to the null check below,
                // which skips the setup.
                finish();
            }
        } catch (Exception e) {
            Timber.e(e);
            finish();
            bundle = null;
        }
        if (null != partner) {
            setupToolbar();
            TabLayout tabLayout = findViewById(R.id.tabLayout);
            // Tab order must match the page order built below, because tabs and pages are linked
            // by position.
            tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_partner_info));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_partner_home));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_partner_purchase));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            final ViewPager viewPager = findViewById(R.id.viewPager);
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new DescriptionPartnerFragment());
            // A null list selects the empty main page; an empty but non-null list still selects
            // MainPartnerFragment.
            if (null != partnerServiceInfo) {
                fragments.add(new MainPartnerFragment());
            } else {
                fragments.add(new MainPartnerEmptyFragment());
            }
            fragments.add(new PurchasePartnerFragment());
            for (Fragment fragment : fragments) {
                // Each page gets the activity's extras bundle as its arguments.
                fragment.setArguments(bundle);
            }
            adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // Swiping moves the tab indicator, and the listener below makes a tab tap move the
            // pager; for example, tapping the third tab, position 2, shows
            // PurchasePartnerFragment.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            progressDialog = new ProgressDialog(this);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to every fragment the adapter returns, not just the visible one, so the
        // page that asked for the permission sees it.
        for (Fragment fragment : adapter.getItems()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        // Null-checked because onCreate creates the dialog only when a partner was found.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, but returning true still lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity; every item selection is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void setupToolbar() {
        final Toolbar toolbar = findViewById(com.i_see.R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // partner is non-null here because setupToolbar runs only after the null check in
            // onCreate.
            actionBar.setTitle(partner.getName());
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }
}
