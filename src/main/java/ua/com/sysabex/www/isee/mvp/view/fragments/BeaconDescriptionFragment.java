/*
 * Detail screen for one device, which arrives as a Parcelable in the fragment arguments.
 * newInstance stores the device, onCreate reads it back after injection, and onCreateView and
 * createViewState fill the views from it. The object, service and battery rows expand and collapse
 * through expandList. Deleting, choosing an object, changing the battery and paying are passed to
 * the injected presenter, which answers through onDeviceDeleted, showObjectPicker and
 * refreshObjectName. The device must be present in the arguments, because view creation and the
 * click handlers read it.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.presenter.BeaconDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity;
import ua.com.sysabex.www.isee.mvp.view.adapters.SimpleStringAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconDescriptionView;
import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class BeaconDescriptionFragment extends BaseFragment implements IBeaconDescriptionView{

    /**
     * Key under which newInstance stores the device and onCreate reads it back.
     */
    private static final String ARG_DEVICE = "DEVICE";

    @BindView(R.id.icon)
    ImageView ivIcon;
    @BindView(R.id.tvBatteryLevel)
    TextView tvBatteryLevel;
    @BindView(R.id.tvObject)
    TextView tvObject;
    @BindView(R.id.tvLastInfoDate)
    TextView tvLastInfoDate;
    @BindView(R.id.tvLastInfoTime)
    TextView tvLastInfoTime;
    @BindView(R.id.tvNextInfoDate)
    TextView tvNextInfoDate;
    @BindView(R.id.tvNextInfoTime)
    TextView tvNextInfoTime;
    @BindView(R.id.tvServiceExpiration)
    TextView tvServiceExpiration;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.ivExpandObject)
    ImageView ivExpandObject;
    @BindView(R.id.ivExpandService)
    ImageView ivExpandService;
    @BindView(R.id.ivExpandBattery)
    ImageView ivExpandBattery;
    @BindView(R.id.rlObjectActions)
    RecyclerView rlObjectActions;
    @BindView(R.id.llBatteryActions)
    LinearLayout llBatteryActions;
    @BindView(R.id.tvChangeBattery)
    TextView tvChangeBattery;

    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.rlService)
    RelativeLayout rlService;


    private Device device;

    @Inject
    BeaconDescriptionPresenter presenter;

    /**
     * The device travels in the arguments, so it is restored together with the fragment when the
     * fragment is recreated.
     */
    public static BeaconDescriptionFragment newInstance(Device device) {
        BeaconDescriptionFragment fragment = new BeaconDescriptionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for the options menu, which supplies the delete action.
        setHasOptionsMenu(true);
        // device is set only from the arguments; the view code below expects it to be present.
        if (getArguments() != null) {
            device = getArguments().getParcelable(ARG_DEVICE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.delete_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.e("onOptionsItemSelected " + item.getTitle());
        // Home goes back through the activity, and delete asks for confirmation first; any other
        // item is also reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                getLifecycleActivity().onBackPressed();
                return true;
            case R.id.action_delete:
                Timber.e("R.id.action_delete");
                showDeleteDialog();
                return true;
        }
        return true;
    }

    private void showDeleteDialog() {
        String title = getString(R.string.r_u_sure);
        // The message is formatted with the device model and number, so the user sees which device
        // will be removed.
        String message = getString(R.string.device_delete_message, device.getDeviceModel(), device.getDeviceNumber());
        // Only the positive button calls the presenter; the negative button and cancelling just
        // close the dialog. Like every showDialog call, it is dropped when the fragment is not
        // visible.
        showDialog(new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, (dialog, which) -> presenter.onDeleteDevice(device))
                .setNegativeButton(R.string.no, null)
                .create());

    }

    @Override
    public void onDeviceDeleted() {
        // Once the presenter reports the deletion, the screen leaves itself with a back press.
        getLifecycleActivity().onBackPressed();
    }

    @Override
    protected void createViewState(View rootView, Bundle savedInstanceState) {



        // A timestamp of 5 characters or fewer counts as unknown. Otherwise the converted local
        // string is split on whitespace, and its first token is shown as the date and its second
        // as the time. In the unknown case only the time field is set.
        if (device.getLastPosition() != null && device.getLastPosition().length() > 5) {
            String lastInfo = TimeStampConverter.convertTimeStampToLocal(device.getLastPosition());
            java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(lastInfo);
            tvLastInfoDate.setText(tokenizer.nextToken());
            tvLastInfoTime.setText(tokenizer.nextToken());
        }else tvLastInfoTime.setText(R.string.unknown);

        // The next expected report follows the same length and splitting rule.
        if (device.getNextPosition() != null && device.getNextPosition().length() > 5) {
            String nextInfo = TimeStampConverter.convertTimeStampToLocal(device.getNextPosition());
            java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(nextInfo);
            tvNextInfoDate.setText(tokenizer.nextToken());
            tvNextInfoTime.setText(tokenizer.nextToken());
        }else tvNextInfoTime.setText(R.string.unknown);

        refreshObjectName();

        // The contract end uses the same length rule but is shown as a date only.
        if (device.getContractFinish() != null && device.getContractFinish().length() > 5) {
            tvServiceExpiration.setText(getString(R.string.service_expiration, DateUtils.getDateFromTimestamp(device.getContractFinish())));
        }else tvServiceExpiration.setText(R.string.unknown);

        // Power of zero or below is shown as 1, so a power of 0 reads as the battery label
        // followed by "1%", while 73 reads as the label followed by "73%".
        tvBatteryLevel.setText(new StringBuilder()
                .append(getString(R.string.battery_level))
                .append(' ')
                .append(device.getBatteryPower() > 0 ? device.getBatteryPower() : 1)
                .append('%').toString());

        tvPay.setOnClickListener(v -> presenter.onServiceClicked(device));

        // For these builds the service rows and the battery expand arrow are hidden.
        if (MainApplication.isOberig() || MainApplication.isSignum()){
            ivService.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            ivExpandBattery.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beacon_description, container, false);
        // Views must be bound here, before the icon is used below; they are released again in
        // onDestroyView.
        unbindOnDestroy(rootView);

        // Only an exact match on this model string swaps in the other icon; every other model
        // keeps the icon from the layout.
        if (device.getDeviceModel().equals("I-SEE маяк v2")) {
            ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.i_see_mayak_cicada2));
        }

        return rootView;
    }


    @OnClick({R.id.ivExpandObject, R.id.tvObject})
    void onObjectClick() {
        presenter.onObjectClicked(device);
    }

    /**
     * createViewState runs after binding and replaces tvPay's click listener, so taps on tvPay
     * reach the presenter and only the arrow toggles here.
     */
    @OnClick({R.id.ivExpandService, R.id.tvPay})
    void onServiceClick() {
        expandList(tvPay, ivExpandService);
    }

    @OnClick({R.id.ivExpandBattery, R.id.tvBatteryLevel})
    void onBatteryClick() {
        // The battery actions expand only in the isee build; in other builds the tap does nothing.
        if (MainApplication.isIsee()){
            expandList(llBatteryActions, ivExpandBattery);
        }
    }

    @OnClick(R.id.tvBuyBattery)
    void onBuyBattery() {
        Intent intent = new Intent(getContext(), BuyBatteryActivity.class);
        // Passes the device under the key "device".
        intent.putExtra("device", device);
        launchActivity(intent);
    }

    @OnClick(R.id.tvChangeBattery)
    void onChangeBattery() {
        presenter.onChangeBattery(device);
    }

    @Override
    public void showObjectPicker(List<String> objectsNames, SimpleStringAdapter.DevicesListener listener) {
        // A new layout manager and adapter are set on each call, so the list shows the names from
        // the latest presenter call.
        rlObjectActions.setLayoutManager(new LinearLayoutManager(getViewContext()));
        rlObjectActions.setAdapter(new SimpleStringAdapter(objectsNames, listener));
        // expandList toggles, so a second call while the list is open closes it instead.
        expandList(rlObjectActions, ivExpandObject);
    }

    @Override
    public void refreshObjectName() {
        // An object ID above zero means the device is linked; zero or a negative ID shows the
        // not-connected text.
        if (device.getObjectID() > 0) tvObject.setText(getString(R.string.connected_to, device.getObjectName()));
        else tvObject.setText(R.string.not_connected);
    }

    private void expandList(View view, View expandView) {
        // Toggles the view and turns the arrow to 180 degrees when opening and back to 0 when
        // closing. Opening any list on a Cicada2 device also hides the change-battery action.
        if (view.getVisibility() == View.GONE) {
            if(Objects.equals(device.getDeviceModelInternal(), "Cicada2")) {
                tvChangeBattery.setVisibility(View.GONE);
            }
            view.setVisibility(View.VISIBLE);
            expandView.setRotation(180);
        } else {
            view.setVisibility(View.GONE);
            expandView.setRotation(0);
        }
    }
}
