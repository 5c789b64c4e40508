/*
 * Shows one Device passed as a Parcelable argument: its last position split into date and time,
 * the object it is connected to, and service expiry, with a menu item to delete it. User actions
 * go to the injected TrackerDescriptionPresenter, which answers through the
 * ITrackerDescriptionView methods onDeviceDeleted, refreshObjectName and showObjectPicker.
 * expandList toggles two collapsible parts, the object list and the pay link. deviceInfo must come
 * from the arguments, since createViewState and the delete dialog dereference it.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.StringTokenizer;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.presenter.TrackerDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.SimpleStringAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerDescriptionView;
import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class TrackerDescriptionFragment extends BaseFragment implements ITrackerDescriptionView {
    private static final String ARG_DEVICE = "DEVICE";

    @Inject
    TrackerDescriptionPresenter presenter;
    @BindView(R.id.ivExpandObject)
    ImageView ivExpandObject;
    @BindView(R.id.ivExpandService)
    ImageView ivExpandService;
    @BindView(R.id.rlObjectActions)
    RecyclerView rlObjectActions;
    @BindView(R.id.rlService)
    RelativeLayout rlService;
    @BindView(R.id.tvObject)
    TextView tvObject;
    @BindView(R.id.tvLastInfoTime)
    TextView tvLastInfoTime;
    @BindView(R.id.tvLastInfoDate)
    TextView tvLastInfoDate;
    @BindView(R.id.tvServiceExpiration)
    TextView tvServiceExpiration;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.ivService)
    ImageView ivService;
    private Device deviceInfo;


    public TrackerDescriptionFragment() {
    }

    public static TrackerDescriptionFragment newInstance(Device deviceInfo) {
        TrackerDescriptionFragment fragment = new TrackerDescriptionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, deviceInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            deviceInfo = getArguments().getParcelable(ARG_DEVICE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.delete_menu, menu);
    }

    /**
     * Returns true for every item, handled or not, so any selection counts as consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.e("onOptionsItemSelected " + item.getTitle());
        switch (item.getItemId()) {
            case android.R.id.home:
                getLifecycleActivity().onBackPressed();
                break;
            case R.id.action_delete:
                Timber.e("R.id.action_delete");
                showDeleteDialog();
                break;
        }
        return true;
    }

    private void showDeleteDialog() {
        String title = getString(R.string.r_u_sure);
        // The device model and number fill the device_delete_message placeholders in that order.
        String message = getString(R.string.device_delete_message, deviceInfo.getDeviceModel(), deviceInfo.getDeviceNumber());
        AlertDialog deleteDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        deleteDialog = builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.yes,
                        (dialog, which) -> presenter.onDeleteDevice(deviceInfo))
                .setNegativeButton(R.string.no, null).create();
        showDialog(deleteDialog);
    }

    @Override
    public void onDeviceDeleted() {
        getLifecycleActivity().onBackPressed();
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        // A value of 5 characters or fewer counts as missing. The converted local string must hold
        // at least two whitespace-separated tokens, date first; with one token the second
        // nextToken throws NoSuchElementException. When the value is missing, only the time view
        // shows unknown and the date view keeps its layout text.
        if (deviceInfo.getLastPosition() != null && deviceInfo.getLastPosition().length() > 5) {
            final String result = TimeStampConverter.convertTimeStampToLocal(deviceInfo.getLastPosition());
            final StringTokenizer st = new StringTokenizer(result);
            final String datePart = st.nextToken();
            final String timePart = st.nextToken();
            tvLastInfoDate.setText(datePart);
            tvLastInfoTime.setText(timePart);
        } else tvLastInfoTime.setText(R.string.unknown);

        refreshObjectName();
        // Uses the same length-above-5 rule. DateUtils formats the expiry into the
        // service_expiration string.
        if (deviceInfo.getContractFinish() != null && deviceInfo.getContractFinish().length() > 5) {
            tvServiceExpiration.setText(getString(R.string.service_expiration,
                    DateUtils.getDateFromTimestamp(deviceInfo.getContractFinish())));
        }else tvServiceExpiration.setText(R.string.unknown);
        tvPay.setOnClickListener(v -> {
            presenter.onServiceClicked(deviceInfo);
        });
        // When either MainApplication check holds, the service row and its icon are hidden, so
        // neither can trigger onServiceClick.
        if (MainApplication.isOberig() || MainApplication.isSignum()) {
            ivService.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tracker_description, container, false);
        unbindOnDestroy(v);
        return v;
    }

    /**
     * The row and its text share one handler; the presenter receives the device.
     */
    @OnClick({R.id.rlObject, R.id.tvObject})
    void onObjectClick() {
        presenter.onObjectClick(deviceInfo);
    }

    @OnClick({R.id.rlService, R.id.ivService})
    void onServiceClick() {
        // Toggles the pay link with the same rule as the object list.
        expandList(tvPay, ivExpandService);
    }

    @Override
    public void refreshObjectName() {
        // An object id of 0 or below shows not_connected.
        if (deviceInfo.getObjectID() > 0) {
            tvObject.setText(getString(R.string.connected_to, deviceInfo.getObjectName()));
        } else {
            tvObject.setText(R.string.not_connected);
        }
    }

    @Override
    public void showObjectPicker(List<String> objects, SimpleStringAdapter.DevicesListener listener) {
        // Each call sets a new layout manager and adapter, replacing the options shown. Because
        // expandList toggles, a call while the list is open hides it.
        rlObjectActions.setLayoutManager(new LinearLayoutManager(getViewContext()));
        rlObjectActions.setAdapter(new SimpleStringAdapter(objects, listener));
        expandList(rlObjectActions, ivExpandObject);
    }

    private void expandList(View list, View expandIndicator) {
        // GONE is the collapsed state. For example, a GONE list becomes VISIBLE with the indicator
        // at 180 degrees. Any other state, including INVISIBLE, collapses to GONE at 0 degrees.
        if (list.getVisibility() == View.GONE) {
            list.setVisibility(View.VISIBLE);
            expandIndicator.setRotation(180);
        } else {
            list.setVisibility(View.GONE);
            expandIndicator.setRotation(0);
        }

    }


}
