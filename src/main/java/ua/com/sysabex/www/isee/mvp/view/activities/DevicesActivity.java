/*
 * Lists the user's devices in sections and lets the user add a device by typing or scanning its
 * number. The presenter drives the list: it is called on every onStart and on swipe-to-refresh,
 * and it answers through showRefreshing, showDevices and hideProgress. Adding starts from the
 * floating button's dialog. Tapping scan closes the dialog, checks camera permission from API 23
 * and launches a barcode scan; the scan result reopens the dialog with the number filled in.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.holders.DevicesSection;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;

public class DevicesActivity extends BaseSyncActivity implements IDevicesView, DevicesSection.OnDeviceClickListener {

    /**
     * Request code matched in onRequestPermissionsResult to pick out the camera request.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 748;
    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.i_see.R.id.recyclerView)
    RecyclerView rvDevices;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @Inject
    DevicesPresenter devicesPresenter;

    SectionedRecyclerViewAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home arrow acts, closing the screen. True is returned for every item, so no
        // item is passed on to other handlers.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);

        ButterKnife.bind(this);

        // Created once and kept; showDevices rebuilds its sections instead of replacing the
        // adapter.
        adapter = new SectionedRecyclerViewAdapter();

        rvDevices.setLayoutManager(new LinearLayoutManager(this));
        rvDevices.setAdapter(adapter);

        srl.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        // Runs on the user's pull; showDevices or hideProgress later stops the spinner.
        srl.setOnRefreshListener(() -> {
            srl.setRefreshing(true);
            devicesPresenter.onRefresh();
        });

        setupToolbar();
        setUpFab();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwarded on every start, including returns from other screens, not only after onCreate.
        devicesPresenter.onStart();
    }

    @Override
    public void showRefreshing() {
        srl.setRefreshing(true);
    }

    @Override
    public void showDevices(List<Device> trackers, List<Device> beacons, List<Device> accessories) {
        srl.setRefreshing(false);

        // Old sections are removed first, so repeated calls never stack duplicate sections.
        adapter.removeAllSections();
        adapter.notifyDataSetChanged();

        // Trackers and beacons always get a section, even with empty lists. Accessories get one
        // only when non-empty, and only that section is built with the last flag true. Example: 2
        // trackers, 0 beacons and 0 accessories give two sections, the second with no devices.
        adapter.addSection(new DevicesSection(trackers, R.string.trackers, this, false));
        adapter.addSection(new DevicesSection(beacons, R.string.beacons, this, false));
        if (!accessories.isEmpty())
            adapter.addSection(new DevicesSection(accessories, R.string.accessories, this, true));

        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stopping the swipe spinner here too keeps a refresh that ends in this path from leaving
        // it turning.
        srl.setRefreshing(false);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.devices);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
    }

    private void setUpFab() {

        rvDevices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means the list moved toward its end, which hides the button; zero or
                // negative dy shows it. The isShown checks skip calls when the button is already
                // in that state.
                if (dy > 0) {
                    if (fabAdd.isShown()) {
                        fabAdd.hide();
                    }
                } else {
                    if (!fabAdd.isShown()) {
                        fabAdd.show();
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // A null number opens the dialog with an empty field.
        fabAdd.setOnClickListener(view -> showDeviceAddDialog(null));
    }

    private void showDeviceAddDialog(String number) {

        // The throwaway FrameLayout only supplies layout parameters; with attachToRoot false, the
        // view is not added to it.
        View root = LayoutInflater.from(this).inflate(R.layout.dialog_add_device, new FrameLayout(this), false);

        TextView tvScan = root.findViewById(com.i_see.R.id.tvScan);
        ImageView ivScan = root.findViewById(com.i_see.R.id.ivScan);

        TextInputLayout tilDevNumber = root.findViewById(com.i_see.R.id.tilDevNumber);
        TextInputEditText tietDevNumber = root.findViewById(com.i_see.R.id.tietDevNumber);

        tietDevNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error appears once the field is cleared and goes away when text is typed;
                // nothing is checked before the first edit.
                if (TextUtils.isEmpty(s))
                    tilDevNumber.setError(getString(R.string.please_type_dev_number));
                else
                    tilDevNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(root);
        builder.setPositiveButton(R.string.add, null);
        builder.setNeutralButton(R.string.cancel, null);

        final AlertDialog dialog = builder.create();
        // Replace the default listener so the dialog stays open while the number is empty
        dialog.setOnShowListener(dialogInterface -> {
            Button btnAdd = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnAdd.setOnClickListener(v -> {
                String devNumber = tietDevNumber.getText().toString();

                // Only non-empty text reaches the presenter; otherwise the dialog stays open and
                // shows the error. The text is passed untrimmed, so a lone space is accepted.
                if (TextUtils.isEmpty(devNumber)) {
                    tilDevNumber.setError(getString(R.string.please_type_dev_number));
                } else {
                    dialog.dismiss();
                    devicesPresenter.onAddDevice(devNumber);
                }
            });
        });

        // Both scan views close this dialog first, so typed text is lost; the scan result opens a
        // new dialog.
        tvScan.setOnClickListener(v -> {
            dialog.dismiss();
            processScanning();
        });

        ivScan.setOnClickListener(v -> {
            dialog.dismiss();
            processScanning();
        });

        dialog.setCancelable(true);
        dialog.show();

        // Set after show(), so the text watcher sees the change; a null or empty number leaves the
        // field blank.
        if (!TextUtils.isEmpty(number))
            tietDevNumber.setText(number);

    }

    private void processScanning() {
        // Runtime camera permission is only checked from API 23; on older versions scanning starts
        // at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkPermissions())
                scanning();
        } else {
            scanning();
        }
    }

    private boolean checkPermissions() {
        String[] permissions = {
                Manifest.permission.CAMERA
        };

        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        // Only permissions not yet granted are requested. Returning false defers scanning to
        // onRequestPermissionsResult.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CAMERA);
            return false;
        } else {
            return true;
        }
    }

    private void scanning() {
        final IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt(getString(R.string.scan_dev_number));
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for results that are not from the scanner, and those only
        // reach super. Null contents mean the scan was backed out of.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                showMessage(R.string.operation_cancelled);
            } else {
                showDeviceAddDialog(result.getContents());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // An empty grantResults array counts as refused. Refusal reopens the add dialog with
            // no number, so the user can still type one.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                scanning();
            else
                showDeviceAddDialog(null);
        }
    }

    @Override
    public void onDeviceClick(Device device) {
        // Each DevicesSection is given this activity as its listener, so clicks from every section
        // arrive here.
        devicesPresenter.onDeviceClick(device);
    }
}
