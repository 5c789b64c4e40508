/*
 * Lists the user's vehicles with status icons and supports filtering by name. Two lists are kept:
 * objects holds every vehicle from the last setItems, and filterObjects holds the ones on screen.
 * setItems fills both, and the filter rebuilds filterObjects from objects. When filterObjects is
 * empty a single placeholder row shows the title id given to the constructor. Each holder's setUp
 * reads its vehicle from filterObjects by position, and a car row's photo icon opens the gallery
 * screen for that vehicle.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.utils.objects.CarUtils;

public class GarageAdapter extends RecyclerView.Adapter<GarageAdapter.Holder> implements Filterable {


    /**
     * Full unfiltered list. setItems replaces it as a whole rather than changing it in place, and
     * volatile lets the filter's worker thread see the latest reference.
     */
    private volatile ArrayList<ObjectStatus> objects = new ArrayList<>();
    /**
     * Rows currently shown; only setItems and publishResults change it.
     */
    private ArrayList<ObjectStatus> filterObjects = new ArrayList<>();
    private int noItemsTitle;

    public GarageAdapter(int garageNoCarsTitle) {
        super();
        noItemsTitle = garageNoCarsTitle;
    }

    public void setItems(List<ObjectStatus> objectStatuses) {
        // A fresh copy, so later changes to the caller's list don't affect filtering; null becomes
        // an empty list.
        objects = objectStatuses == null ? new ArrayList<>() : new ArrayList<>(objectStatuses);
        filterObjects.clear();
        // Setting items drops any filter in effect: all entries show until the filter runs again.
        if (objectStatuses == null || objectStatuses.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        filterObjects.addAll(objectStatuses);
        notifyDataSetChanged();
    }

    public ObjectStatus getItem(int position) {
        // Returns null when nothing is shown, as for the placeholder at position 0; otherwise
        // List.get throws for an out-of-range position.
        return filterObjects == null || filterObjects.size() == 0 ? null : filterObjects.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HolderTypes.EMPTY) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
        } else {
            return new CarHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.car_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders receive only the position and read their vehicle from filterObjects themselves.
        holder.setUp(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (filterObjects == null || filterObjects.size() == 0) {
            return HolderTypes.EMPTY;
        } else {
            return HolderTypes.OBJECT;
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder case reports 1 row; getItemViewType turns that row into EMPTY.
        return filterObjects.size() == 0 ? 1 : filterObjects.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ObjectStatus> filtered = new ArrayList<>();
                // Reading the field once into a local keeps this whole pass on one list, even if
                // setItems swaps the field meanwhile.
                ArrayList<ObjectStatus> source = objects;

                // Case-insensitive substring match: with constraint "Au" the pattern is "au", so a
                // vehicle named "Audi A4" matches. A null or empty constraint returns the full
                // list.
                if (constraint != null && constraint.length() > 0) {
                    String pattern = constraint.toString().toLowerCase();

                    for (ObjectStatus objectStatus : source) {
                        if (objectStatus.getName().toLowerCase().contains(pattern)) {
                            filtered.add(objectStatus);
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();

                } else {
                    // Here values is the objects list itself, not a copy; publishResults copies
                    // its contents into filterObjects, so the two remain separate lists.
                    results.values = source;
                    results.count = source.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // If no vehicle matches, filterObjects ends up empty and the placeholder row
                // appears.
                filterObjects.clear();
                filterObjects.addAll((ArrayList<ObjectStatus>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    interface HolderTypes {
        byte OBJECT = 1;
        byte EMPTY = 2;
    }

    abstract class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before the subclass constructor body runs; for CarHolder
            // this goes through GarageAdapter$CarHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        abstract void setUp(int position);
    }

    class EmptyHolder extends Holder {
        private TextView textView;

        EmptyHolder(View itemView) {
            super(itemView);
            // The root of no_data_item is itself the TextView.
            textView = (TextView) itemView;
        }

        @Override
        void setUp(int position) {
            textView.setText(noItemsTitle);
        }
    }

    class CarHolder extends Holder {

        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.ivCarStatus)
        ImageView ivCarStatus;
        @BindView(R.id.ivAlarmType)
        ImageView ivAlarmType;
        @BindView(R.id.ivGuardStatus)
        ImageView ivGuardStatus;
        @BindView(R.id.ivBattery)
        ImageView ivBattery;
        @BindView(R.id.ivAcc)
        ImageView ivAcc;
        @BindView(R.id.ivBeacon)
        ImageView ivBeacon;
        @BindView(R.id.ivOwner)
        ImageView ivOwner;
        @BindView(R.id.ivPhotoGallery)
        ImageView ivPhotoGallery;
        @BindView(R.id.view)
        View view;

        CarHolder(View itemView) {
            super(itemView);
        }

        @Override
        void setUp(int position) {
            // position indexes filterObjects, the filtered list, not objects.
            ObjectStatus objectStatus = filterObjects.get(position);
            tvCarName.setText(objectStatus.getName());

            // Only the first device status drives the icons, so getDevicesStatuses must hold at
            // least one entry or get(0) throws.
            DevicesStatus deviceStatus = objectStatus.getDevicesStatuses().get(0);

            ivCarStatus.setImageResource(CarUtils.getCarStatusImage(objectStatus));

            // Alarm takes precedence over guard: an alarmed device shows the alarm shield even
            // when it is also under guard, and the icon is hidden only when neither holds.
            if (deviceStatus.isAlarm()) {
                ivGuardStatus.setVisibility(View.VISIBLE);
                ivGuardStatus.setImageResource(R.drawable.ic_shield_alarm);
            } else {
                if (deviceStatus.isUnderGuard()) {
                    ivGuardStatus.setVisibility(View.VISIBLE);
                    ivGuardStatus.setImageResource(R.drawable.ic_shield_normal);
                } else {
                    ivGuardStatus.setVisibility(View.GONE);
                }
            }

            // The alarm type icon shows only for a positive alarm code; 0 or below hides it.
            if (deviceStatus.getAlarm() > 0) {
                ivAlarmType.setVisibility(View.VISIBLE);
                ivAlarmType.setImageResource(CarUtils.getAlarmImage(deviceStatus));
            } else {
                ivAlarmType.setVisibility(View.GONE);
            }

            ivAcc.setImageResource(CarUtils.getMovingImage(deviceStatus));
            ivBattery.setImageResource(CarUtils.getBatteryImage(deviceStatus));
            ivBeacon.setImageResource(CarUtils.getCicadaImage(deviceStatus));

            // The owner icon marks vehicles the current user does not own.
            ivOwner.setVisibility(objectStatus.isCurrentUserOwner() ? View.GONE : View.VISIBLE);
            ivPhotoGallery.setVisibility(objectStatus.hasCamera() ? View.VISIBLE : View.GONE);
            // The click opens the photo gallery for the vehicle bound to this row.
            if (ivPhotoGallery.getVisibility() == View.VISIBLE)
                ivPhotoGallery.setOnClickListener(v -> ivPhotoGallery.getContext().startActivity(
                        ObjectPhotoGalleryActivity.getIntent(
                                ivPhotoGallery.getContext(),
                                objectStatus)));

            // Bottom spacer is shown only under the last item
            if (position == getItemCount() - 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

}
