/*
 * Shows one object's details in a view pager, built from the ObjectStatus passed in the intent.
 * onCreate reads that status and finishes at once if it is absent; otherwise it binds views, sets
 * up the toolbar and fills the pager. Owners get two tabbed pages, information and settings, while
 * other users get only the details page with the tabs hidden. replaceToEdit and replaceToView swap
 * the first page between the edit and view fragments. Pressing back while the edit page is showing
 * rebuilds the pager instead of leaving the screen.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.view.adapters.ObjectPagerAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.EditObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;

public class ObjectDetailsActivity extends BaseSyncActivity {
    /**
     * The key ends with a space; getIntent and onCreate both use this constant, so writing and
     * reading match.
     */
    private static final String KEY_OBJECT = "object ";

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;

    private ObjectPagerAdapter pagerAdapter;
    private ObjectStatus objectStatus;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_with_tabs);
        objectStatus = getIntent().getParcelableExtra(KEY_OBJECT);
        Timber.e("object " + objectStatus);
        // When the intent has no status, the views are never bound and pagerAdapter stays null.
        if (objectStatus == null) {
            finish();
            return;
        }
        configureUiStructure();
    }

    private void configureUiStructure() {
        // Binding must come before the toolbar and pager setup, because both read the bound
        // fields.
        ButterKnife.bind(this);
        setUpToolbar();
        setUpPager();
        hideKeyboard();
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(objectStatus.getName());
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            // Tapping the up arrow goes through onBackPressed, so it leaves edit mode before it
            // closes the screen.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    private void setUpPager() {
        // Each call builds a fresh adapter from objectStatus, which drops any page that
        // replaceToEdit swapped in.
        pagerAdapter = new ObjectPagerAdapter(getSupportFragmentManager());
        if (objectStatus.isCurrentUserOwner()) {
            pagerAdapter.addFragment(ObjectDetailsFragment.newInstance(objectStatus.getID(), objectStatus.isCurrentUserOwner(), null));
            pagerAdapter.addFragment(ObjectSettingsFragment.newInstance(objectStatus.getID()));
            configureTabsAndPages(pagerAdapter);
        } else {
            pagerAdapter.addFragment(ObjectDetailsFragment.newInstance(objectStatus.getID(), objectStatus.isCurrentUserOwner(), null));
            hideTabsAndShowInfoOnly(pagerAdapter);
        }
    }


    @Override
    public void onBackPressed() {
        // The first page's class name is compared with EditObjectDetailsFragment. If they match,
        // back restores the original pages; if not, the activity handles back as usual.
        if (pagerAdapter.getItem(0).getClass().getName().equals(EditObjectDetailsFragment.class.getName())) {
            setUpPager();
        } else
            super.onBackPressed();
    }

    private void configureTabsAndPages(ObjectPagerAdapter pagerAdapter) {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Labels the first two tabs, so the adapter must hold at least two pages when this runs.
        tabLayout.getTabAt(0).setText(R.string.information);
        tabLayout.getTabAt(1).setText(R.string.settings);
    }

    private void hideTabsAndShowInfoOnly(ObjectPagerAdapter pagerAdapter) {
        tabLayout.setVisibility(View.GONE);
        viewPager.setAdapter(pagerAdapter);
    }

    public static Intent getIntent(Context context, ObjectStatus objectStatus) {
        Intent intent = new Intent(context, ObjectDetailsActivity.class);
        intent.putExtra(KEY_OBJECT, (Parcelable) objectStatus);
        return intent;
    }

    public void replaceToEdit(IseeObject iseeObject) {
        // Swaps page 0 in the adapter's own list, then attaches the adapter again so the pager and
        // tabs rebuild with the edit fragment.
        pagerAdapter.getMFragmentList().remove(0);
        pagerAdapter.getMFragmentList().add(0, EditObjectDetailsFragment.newInstance(iseeObject));
        configureTabsAndPages(pagerAdapter);
    }

    public void replaceToView(IseeObject iseeObject) {
        pagerAdapter.getMFragmentList().remove(0);
        // Passes the given IseeObject to the details fragment in place of the null used by
        // setUpPager.
        pagerAdapter.getMFragmentList().add(0, ObjectDetailsFragment.newInstance(objectStatus.getID(), objectStatus.isCurrentUserOwner(), iseeObject));
        configureTabsAndPages(pagerAdapter);
    }
}
