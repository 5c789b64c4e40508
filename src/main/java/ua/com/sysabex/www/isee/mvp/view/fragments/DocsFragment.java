/*
 * Lists documents in a pull-to-refresh list and opens a tapped document's link with an ACTION_VIEW
 * intent. The adapter is built in onCreate, filled from the injected manager's cache once the view
 * is ready, and replaced with a fresh list after each refresh. A failed refresh logs the error and
 * shows a message. Both outcomes call hideProgress, which also stops the refresh spinner.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.i_see.R;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.view.adapters.DocumentsAdapter;
import ua.com.sysabex.www.isee.utils.view.ItemClickSupport;

public class DocsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set by DocsFragment_MembersInjector; it must be injected before createViewState runs,
     * because that method reads its cache.
     */
    @Inject
    IDocumentsManager iDocumentsManager;
    @BindView(ua.com.sysabex.www.isee.R.id.srl)
    SwipeRefreshLayout            srl;
    /**
     * Created in onCreate rather than with the view, so the same adapter and its items are
     * reattached whenever the view is rebuilt.
     */
    DocumentsAdapter documentsAdapter;

    public DocsFragment() {
    }

    public static DocsFragment newInstance() {
        // Arguments are an empty bundle; nothing is read from them.
        DocsFragment fragment = new DocsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        documentsAdapter = new DocumentsAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(ua.com.sysabex.www.isee.R.layout.refreshable_recycler_view, viewGroup, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(documentsAdapter);
        // Shows cached documents immediately, before any refresh is pulled.
        documentsAdapter.setItems(iDocumentsManager.getCache());

        srl.setColorSchemeResources(ua.com.sysabex.www.isee.R.color.colorAccent,
                ua.com.sysabex.www.isee.R.color.colorPrimary);
        // Each pull starts a new fetchDocuments subscription and passes it to the base class's
        // disposeOnDestroy.
        srl.setOnRefreshListener(() -> disposeOnDestroy(iDocumentsManager.fetchDocuments().subscribe(list -> {
            // hideProgress is called on both the success and error paths, so the spinner stops
            // either way.
            hideProgress();
            documentsAdapter.setItems(list);
        }, e -> {
            hideProgress();
            Timber.e(e);
            showMessage(ua.com.sysabex.www.isee.R.string.error_occured);
        })));

        // Tapped position is mapped to its adapter item, and that item's link is opened.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((recyclerView, position, v) ->
                        goToUrl(documentsAdapter.getItem(position).getLink()));
    }

    private void goToUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        // The URL is opened by whichever app handles ACTION_VIEW for it.
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        try {
            startActivity(launchBrowser);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            showMessage(R.string.error_occured);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // srl is not null-checked here, unlike in EventsFragment, so this relies on the view being
        // bound.
        srl.setRefreshing(false);
    }
}
