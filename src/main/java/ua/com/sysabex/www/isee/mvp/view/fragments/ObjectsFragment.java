/*
 * Shows the user's objects as a list in a pull-to-refresh RecyclerView backed by a single
 * GarageAdapter. The list is filled from the presenter's cache as soon as the view is built, and
 * each swipe refreshes it from presenter.fetchObjectsStatuses(). The search box in the options
 * menu filters the same adapter. Tapping a row opens ObjectDetailsActivity for that item. The
 * floating button hides while scrolling down and pushes AddCarFragment through the host, which
 * must implement FragmentNavigation or onAttach throws.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.i_see.R;

import java.util.List;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.adapters.GarageAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;
import ua.com.sysabex.www.isee.utils.view.ItemClickSupport;

public class ObjectsFragment extends BaseFragment
        implements IObjectsView {

    /**
     * These three views are assigned by ObjectsFragment_ViewBinding from the layout inflated in
     * onCreateView and set back to null on unbind, so code that can run after teardown checks them
     * for null.
     */
    @BindView(ua.com.sysabex.www.isee.R.id.srl) SwipeRefreshLayout srl;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.fab) FloatingActionButton fab;
    /**
     * This is the host activity, cast in onAttach; the FAB click listener uses it to push
     * AddCarFragment.
     */
    private FragmentNavigation fragmentNavigation;

    /**
     * Set by ObjectsFragment_MembersInjector; it must be injected before createViewState runs,
     * because that method calls getCache and fetchObjectsStatuses on it.
     */
    @Inject ObjectsPresenter presenter;
    /**
     * Created once in onCreate rather than with the view, so the same adapter instance is attached
     * to every RecyclerView this fragment inflates.
     */
    private GarageAdapter adapter;

    public static ObjectsFragment newInstance() {
        Bundle args = new Bundle();
        ObjectsFragment fragment = new ObjectsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than at the first FAB click if the host cannot navigate.
        if (!(context instanceof FragmentNavigation)) throw new RuntimeException(
                context + " Must implement FragmentNavigation");
        fragmentNavigation = (FragmentNavigation) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        adapter = new GarageAdapter(ua.com.sysabex.www.isee.R.string.u_have_no_objects);
    }

    @Override protected void createViewState(View view, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setToolbarTitle(ua.com.sysabex.www.isee.R.string.garage);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Shows cached data at once, so the list is not empty while waiting for a manual refresh.
        showObjects(presenter.getCache());

        srl.setColorSchemeResources(ua.com.sysabex.www.isee.R.color.colorAccent,
                ua.com.sysabex.www.isee.R.color.colorPrimary);
        // Each swipe starts a new subscription whose Disposable goes to disposeOnDestroy; on
        // success the items are replaced and the spinner is stopped, and errors are routed to
        // handleError.
        srl.setOnRefreshListener(
                () -> disposeOnDestroy(presenter.fetchObjectsStatuses().subscribe(objectStatuses -> {
                    showObjects(objectStatuses);
                    hideProgress();
                }, this::handleError)));

        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // Ignores positions outside the adapter's range, such as -1 or an index left
                    // over after filtering shrank the list; for example, with 3 items only
                    // positions 0 to 2 open details.
                    if (position >= 0 && position
                            < recyclerView.getAdapter().getItemCount()) {
                        ObjectStatus object = adapter.getItem(position);
                        // A null item is skipped, so no details screen is started for it.
                        if (object != null) {
                            startActivity(ObjectDetailsActivity.getIntent(getContext(), object));
                        }
                    }
                });
        setUpFab();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(ua.com.sysabex.www.isee.R.menu.objects_menu, menu);
        final MenuItem itemSearch = menu.findItem(ua.com.sysabex.www.isee.R.id.action_search);
        SearchView searchView = (SearchView) itemSearch.getActionView();
        // Filtering runs both on submit and on every keystroke; returning true marks the query
        // event as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return true;
            }

            @Override public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    /**
     * Replaces the whole item list; it is used both for the cached list and for each refreshed
     * list.
     */
    @Override public void showObjects(List<ObjectStatus> objects) {
        adapter.setItems(objects);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                ua.com.sysabex.www.isee.R.layout.refreshable_recycler_view_with_fab, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources after the fragment's own teardown.
        presenter.onDestroy();
    }

    @Override public void hideProgress() {
        super.hideProgress();
        // srl can already be null if the refresh finishes after the views were unbound.
        if (srl != null) srl.setRefreshing(false);
    }

    @Override public void onDetach() {
        super.onDetach();
        mFragmentNavigation = null;
    }

    private void setUpFab() {
        // A positive dy (scrolling toward later items) hides the FAB, and dy of 0 or less shows it
        // again; the isShown checks avoid restarting an animation that has already run.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (fab == null) {
                    return;
                }
                if (dy > 0) {
                    if (fab.isShown()) {
                        fab.hide();
                    }
                } else if (!fab.isShown()) {
                    fab.show();
                }
            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Each click pushes a new AddCarFragment instance onto the host's navigation.
        fab.setOnClickListener(view -> {
            fragmentNavigation.pushFragment(AddCarFragment.newInstance());
        });
    }
}
