/*
 * Shows two pages, advices and documents, in a swipeable pager tied to a tab strip, under a
 * toolbar with a back arrow. onCreate inflates the layout, binds the views, sets up the toolbar
 * and then the tabs, so the action bar already exists when a tab selection changes its title.
 * Selecting a tab swaps the toolbar title and tints that tab's icon with the accent color, while
 * the tab being left turns its icon white.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.view.adapters.ObjectPagerAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;

public class AdvicesActivity extends BaseSyncActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain the toolbar, tabLayout and viewPager ids bound above, because
        // the binding throws when a required view is missing.
        setContentView(R.layout.activity_pager_with_tabs);
        ButterKnife.bind(this);
        setupToolbar();
        setupTabsNPages();
    }


    private void setupTabsNPages() {
        // The order in which pages are added fixes the tab positions: index 0 is advices and index
        // 1 is docs, matching the position checks in the listener and the icons set below.
        ObjectPagerAdapter adapter = new ObjectPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(AdvicesFragment.newInstance());
        adapter.addFragment(DocsFragment.newInstance());
        viewPager.setAdapter(adapter);
        // One tab is created per adapter page, so getTabAt(0) and getTabAt(1) below rely on
        // exactly two fragments having been added.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 change the title; the accent tint applies to whichever
                // tab was selected.
                if (tab.getPosition() == 0) {
                    setToolbarTitle(getString(R.string.advices));
                }
                if (tab.getPosition() == 1) {
                    setToolbarTitle(getString(R.string.docs));
                }
                tab.getIcon().setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the first tab is tinted on reselect, and this is what colors the initial
                // icon when select() below is called on the tab the pager already shows.
                if (tab.getPosition() == 0) {
                    tab.getIcon().setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                }
            }
        });

        tabLayout.getTabAt(0).setIcon(R.drawable.ic_menu_advices_white);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_doc_white);
        // The icons are assigned before this call so the reselect callback has an icon to tint;
        // the title stays the one from setupToolbar, because reselect does not touch it.
        tabLayout.getTabAt(0).select();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.advices));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            // The navigation arrow goes through onBackPressed, which in BaseActivity finishes the
            // activity once the fragment back stack is empty.
            toolbar.setNavigationOnClickListener($ -> onBackPressed());
        }
    }

    /**
     * Does nothing when no support action bar has been set, for example if it is called before
     * setupToolbar.
     */
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
