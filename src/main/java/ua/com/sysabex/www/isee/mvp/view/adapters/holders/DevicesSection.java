/*
 * Renders one titled group of devices inside a sectioned RecyclerView. The section library
 * inflates the header and, for each item, either the compact access layout or the full device
 * layout, chosen by isAccess. It then calls back here to build and bind holders from the devices
 * list, title and listener held by the outer object. Full rows report clicks, open a picture
 * dialog from the icon and host an expandable sub device list. Both row kinds show battery level
 * only for device type 1.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters.holders;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.view.adapters.SubDeviceAdapter;
import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;

public class DevicesSection extends StatelessSection {

    /**
     * The caller's list is kept, not copied, and is read at bind time. It must be non-null for
     * getContentItemsTotal.
     */
    private List<Device> devices;
    private int titleResId;
    private OnDeviceClickListener onDeviceClickListener;
    /**
     * Picks the row kind for every item in the section. It is unboxed, so null throws in the
     * constructor.
     */
    private Boolean isAccess;

    public DevicesSection(List<Device> devices, int titleResId, OnDeviceClickListener onDeviceClickListener,
                          Boolean isAccess) {
        // The layout chosen here must match the holder built in getItemViewHolder. Access sections
        // use sub_device_item for AccessHolder, and other sections use devices_section_item for
        // DeviceHolder.
        super(new SectionParameters.Builder(isAccess ? R.layout.sub_device_item : R.layout.devices_section_item)
                .headerResourceId(R.layout.devices_section_header)
                .build());

        this.titleResId = titleResId;
        this.devices = devices;
        this.onDeviceClickListener = onDeviceClickListener;
        this.isAccess = isAccess;
    }

    @Override
    public int getContentItemsTotal() {
        return devices.size();
    }

    /**
     * Called for each newly inflated item view, and returns the holder type that matches the
     * layout chosen in the constructor.
     */
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        if (isAccess) {
            return new AccessHolder(view);
        }
        return new DeviceHolder(view);
    }

    /**
     * position counts within this section's items, so it indexes devices directly. The cast holds
     * because holders come from getItemViewHolder with the same isAccess.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isAccess) {
            ((AccessHolder) holder).setUp(devices.get(position));
        } else {
            ((DeviceHolder) holder).setUp(devices.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).setUp();
    }

    class DeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(com.i_see.R.id.ivDeviceIcon)
        ImageView ivDeviceIcon;
        @BindView(com.i_see.R.id.ivBatteryIndicator)
        ImageView ivBatteryIndicator;
        @BindView(com.i_see.R.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R.id.tvServiceExpiration)
        TextView tvServiceExpiration;
        @BindView(R.id.tvObject)
        TextView tvObject;
        @BindView(com.i_see.R.id.tvBatteryCharge)
        TextView tvBatteryCharge;
        @BindView(R.id.ivExpandSubDevices)
        ImageView ivExpandSubDevices;
        @BindView(R.id.rlSubDevices)
        RecyclerView rlSubDevices;

        DeviceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        protected void setUp(Device device) {
            // The listener gets the Device captured at this bind, so a recycled row reports the
            // item it currently shows.
            clRoot.setOnClickListener(view -> onDeviceClickListener.onDeviceClick(device));
            String objectName = device.getObjectName();

            // A null object name gets the not_connected text instead of connected_to filled with
            // the name.
            if (objectName != null) {
                tvObject.setText(tvObject.getContext().getString(R.string.connected_to, objectName));
            } else {
                tvObject.setText(tvObject.getContext().getString(R.string.not_connected));
            }
            tvDeviceName.setText(device.getDeviceModel());
            tvServiceExpiration.setText(tvServiceExpiration.getContext().getString(R.string.service_expiration, DateUtils.getDateFromTimestamp(device.getContractFinish())));
            ivDeviceIcon.setImageResource(device.getImageResource());
            // Device type 0 opens the i_see_tracker picture, and any other type opens i_see_mayak.
            ivDeviceIcon.setOnClickListener(v -> showDevicePictureDialog(ivDeviceIcon.getContext(), device.getDeviceType() == 0 ? R.drawable.i_see_tracker : R.drawable.i_see_mayak));

            // getSubDevices must be non-null. An empty list hides the expand arrow, so the nested
            // list can't be toggled.
            ivExpandSubDevices.setVisibility(device.getSubDevices().isEmpty() ? View.GONE : View.VISIBLE);
            // A fresh layout manager and SubDeviceAdapter are attached on every bind, so the
            // nested list shows the sub devices of the device now bound.
            rlSubDevices.setLayoutManager(new LinearLayoutManager(clRoot.getContext()));
            rlSubDevices.setAdapter(new SubDeviceAdapter(device.getSubDevices()));
            // From GONE, the nested list becomes visible and the arrow turns 180 degrees. From any
            // other state, the list is hidden and the arrow returns to 0.
            ivExpandSubDevices.setOnClickListener(view -> {
                if (rlSubDevices.getVisibility() == View.GONE) {
                    rlSubDevices.setVisibility(View.VISIBLE);
                    ivExpandSubDevices.setRotation(180);
                } else {
                    rlSubDevices.setVisibility(View.GONE);
                    ivExpandSubDevices.setRotation(0);
                }
            });

            // Battery views appear only for device type 1. The branch below tests the visibility
            // just set rather than checking the type again.
            ivBatteryIndicator.setVisibility(device.getDeviceType() == 1 ? View.VISIBLE : View.GONE);
            tvBatteryCharge.setVisibility(device.getDeviceType() == 1 ? View.VISIBLE : View.GONE);
            if (ivBatteryIndicator.getVisibility() == View.VISIBLE) {
                tvBatteryCharge.setText((int) device.getBatteryPower() + "%");
                // Icon buckets: exactly 0 gives ic_battery_0, up to 25 gives ic_battery_25, above
                // 25 and under 50 gives ic_battery_50, 50 up to under 75 gives ic_battery_75, and
                // 75 or more gives ic_battery_100. For example, 49.9 shows the text 49% with the
                // 50 icon, and exactly 25 shows the 25 icon.
                if (device.getBatteryPower() == 0) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_0);
                } else if (device.getBatteryPower() <= 25) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_25);
                } else if (device.getBatteryPower() > 25 && device.getBatteryPower() < 50) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_50);
                } else if (device.getBatteryPower() >= 50 && device.getBatteryPower() < 75) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_75);
                } else if (device.getBatteryPower() >= 75) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_100);
                }
            }
        }
    }

    /**
     * Compact row for access sections: name, icon and battery only, with no click handling,
     * expiration date or sub devices.
     */
    class AccessHolder extends RecyclerView.ViewHolder {
        @BindView(com.i_see.R.id.ivDeviceIcon)
        ImageView ivDeviceIcon;
        @BindView(com.i_see.R.id.ivBatteryIndicator)
        ImageView ivBatteryIndicator;
        @BindView(com.i_see.R.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(com.i_see.R.id.tvBatteryCharge)
        TextView tvBatteryCharge;

        AccessHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        protected void setUp(Device device) {
            tvDeviceName.setText(device.getDeviceModel());
            ivDeviceIcon.setImageResource(device.getImageResource());

            ivBatteryIndicator.setVisibility(device.getDeviceType() == 1 ? View.VISIBLE : View.GONE);
            tvBatteryCharge.setVisibility(device.getDeviceType() == 1 ? View.VISIBLE : View.GONE);
            // Uses the same type 1 rule and the same icon buckets as DeviceHolder.
            if (ivBatteryIndicator.getVisibility() == View.VISIBLE) {
                tvBatteryCharge.setText((int) device.getBatteryPower() + "%");
                if (device.getBatteryPower() == 0) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_0);
                } else if (device.getBatteryPower() <= 25) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_25);
                } else if (device.getBatteryPower() > 25 && device.getBatteryPower() < 50) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_50);
                } else if (device.getBatteryPower() >= 50 && device.getBatteryPower() < 75) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_75);
                } else if (device.getBatteryPower() >= 75) {
                    ivBatteryIndicator.setImageResource(R.drawable.ic_battery_100);
                }
            }
        }
    }


    /**
     * Receives the Device behind a tapped full device row. Access rows never call it.
     */
    public interface OnDeviceClickListener {
        void onDeviceClick(Device device);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        TextView tvHeader;
        @BindView(R.id.tvNoDevices)
        TextView tvNoDevices;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void setUp() {
            tvHeader.setText(titleResId);
            // A null or empty list still shows the header, with the no-devices notice made
            // visible.
            if (devices == null || devices.size() == 0) {
                tvNoDevices.setVisibility(View.VISIBLE);
            } else {
                tvNoDevices.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a cancelable dialog whose only content is an ImageView showing the given drawable. A
     * new dialog is created and shown on each icon tap.
     */
    private void showDevicePictureDialog(Context context, int devicePicture) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(devicePicture);
        alertDialogBuilder.setView(imageView);
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
