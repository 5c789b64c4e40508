/*
 * Shows a list of partner sections that the injected PartnersPresenter supplies through
 * showPartners, replacing the adapter's sections on each delivery. The presenter's loadCache is
 * called on every onStart, and a swipe-to-refresh gesture calls its onRefresh. The refresh spinner
 * started by the swipe stops only when the presenter calls hideProgress.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.i_see.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Collection;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.PartnersSection;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPartnersView;

public class PartnersActivity extends BaseActivity implements IPartnersView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView rvPartners;
    @BindView(ua.com.sysabex.www.isee.R.id.srl) SwipeRefreshLayout srl;
    SectionedRecyclerViewAdapter adapter;

    @Inject PartnersPresenter presenter;

    /**
     * The adapter is created before onCreate, so it can be attached to the RecyclerView there and
     * refilled later whenever showPartners runs.
     */
    public PartnersActivity() {
        adapter = new SectionedRecyclerViewAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ua.com.sysabex.www.isee.R.layout.activity_partners);
        // Binding must come before setupToolbar and the RecyclerView setup, because both read the
        // bound view fields.
        ButterKnife.bind(this);
        setupToolbar();

        rvPartners.setLayoutManager(new LinearLayoutManager(this));
        rvPartners.setAdapter(adapter);


        srl.setColorSchemeResources(ua.com.sysabex.www.isee.R.color.colorAccent,
                ua.com.sysabex.www.isee.R.color.colorPrimary);
        // The spinner is shown by the swipe itself; it keeps spinning until hideProgress below
        // sets refreshing to false.
        srl.setOnRefreshListener(() -> {
            presenter.onRefresh();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, not only after creation, so
        // loadCache is requested again after returning from another screen.
        presenter.loadCache();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(ua.com.sysabex.www.isee.R.string.partners);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(ua.com.sysabex.www.isee.R.drawable.ic_arrow_back_black_24dp);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

    }

    @Override
    public void showPartners(Collection<PartnersSection> sections) {
        // Sections are cleared before adding, so repeated deliveries replace the list instead of
        // appending to it; an empty collection leaves the list empty.
        adapter.removeAllSections();
        for (PartnersSection section : sections ) {
            adapter.addSection(section);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        // Stops the pull-to-refresh spinner in addition to the base class's progress handling.
        super.hideProgress();
        srl.setRefreshing(false);
    }
}
