/*
 * Shows one icon per short device record in a RecyclerView. setDevices replaces the adapter's own
 * list and redraws everything. onCreateViewHolder inflates device_short_item for each row.
 * onBindViewHolder hands the item at that position to DeviceHolder, which sets the device's mini
 * icon.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;

public class ShortDevicesAdapter extends RecyclerView.Adapter<ShortDevicesAdapter.DeviceHolder> {
    private List<DeviceShort> devices;

    public ShortDevicesAdapter() {
        this.devices= new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show. Passing null just empties the adapter.
     */
    public void setDevices(List<DeviceShort> devices) {
        this.devices.clear();
        if (devices!= null) {
            this.devices.addAll(devices);
        }
        notifyDataSetChanged();
    }


    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_short_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        holder.setUp(devices.get(position));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    class DeviceHolder extends RecyclerView.ViewHolder {
        @BindView(com.i_see.R.id.ivDeviceIcon)
        ImageView imageView;

        DeviceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setUp(DeviceShort device){
            // The icon comes from the device itself through getMiniIconResID, with no mapping done
            // here.
            imageView.setImageResource(device.getMiniIconResID());
        }
    }

    /**
     * Reads the same list that binding uses, so any position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public DeviceShort getItem(int position){
        return devices.get(position);
    }
}
