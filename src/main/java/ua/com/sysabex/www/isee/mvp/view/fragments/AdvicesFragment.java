/*
 * Lists advices in a pull-to-refresh list and opens an advice's link in an external app when its
 * row is tapped. The view first shows the manager's cached advices. A swipe fetches fresh advices
 * and replaces the list, or on failure logs the error and shows a message. Both outcomes end in
 * hideProgress, which this class extends to stop the refresh spinner.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.i_see.R;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.view.adapters.AdvicesAdapter;
import ua.com.sysabex.www.isee.utils.view.ItemClickSupport;

public class AdvicesFragment extends BaseFragment {

    @Inject IAdvicesManager iAdvicesManager;

    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(ua.com.sysabex.www.isee.R.id.srl)SwipeRefreshLayout srl;
    AdvicesAdapter advicesAdapter;

    public static AdvicesFragment newInstance() {
        AdvicesFragment fragment = new AdvicesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The adapter is made in onCreate rather than with the view, so it is reused when only the
        // view is recreated.
        advicesAdapter = new AdvicesAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ua.com.sysabex.www.isee.R.layout.refreshable_recycler_view, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    protected void createViewState(View container, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(advicesAdapter);
        advicesAdapter.setItems(iAdvicesManager.getCache());
        srl.setColorSchemeResources(ua.com.sysabex.www.isee.R.color.colorAccent,
                ua.com.sysabex.www.isee.R.color.colorPrimary);
        srl.setOnRefreshListener(() -> {
            // Each swipe starts a new fetch whose subscription is handed to disposeOnDestroy.
            disposeOnDestroy(iAdvicesManager.fetchAdvices().subscribe((advices) -> {
                hideProgress();
                advicesAdapter.setItems(advices);
            }, (e) -> {
                hideProgress();
                Timber.e(e);
                showMessage(ua.com.sysabex.www.isee.R.string.error_occured);
            }));
        });

        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((clickedRecyclerView, position, v) -> {
                    // position indexes the adapter's current items, which come from the cache or
                    // from the last successful refresh.
                    goToUrl(advicesAdapter.getItem(position).getLink());
                });
    }

    private void goToUrl(String link) {
        // If no installed app can handle the link, startActivity throws ActivityNotFoundException; an error message is shown instead.
        Uri uri = Uri.parse(link);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            showMessage(ua.com.sysabex.www.isee.R.string.error_occured);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // super keeps the base progress handling, and this step also stops the spinner started by
        // the user's pull.
        srl.setRefreshing(false);
    }
}
