/*
 * Backs a filterable list of cars: setItems fills a full list and a shown list, the RecyclerView
 * reads only the shown list, and the Filter rebuilds the shown list from the full one by
 * case-insensitive name match. Each row shows the car name, a shield icon taken from the first
 * device status, and a highlighted style when the car's ID equals the presenter's main car ID. The
 * full list is locked on itself because Android runs performFiltering on a worker thread while
 * setItems runs on the caller's thread.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;

public class MainCarsAdapter extends RecyclerView.Adapter<MainCarsAdapter.CarHolder> implements Filterable{

    /**
     * mValues holds every car from the last setItems; mFilterValues is what rows are bound from
     * and what positions index, and it differs from mValues only after a filter with non-empty
     * text.
     */
    private final ArrayList<ObjectStatus> mValues = new ArrayList<>();
    private final ArrayList<ObjectStatus> mFilterValues = new ArrayList<>();

    private MainActivityPresenter mainActivityPresenter;

    public MainCarsAdapter(MainActivityPresenter presenter){
        this.mainActivityPresenter = presenter;
    }

    /**
     * Replaces both lists under the mValues lock so a filter pass never iterates a half-filled
     * list; null gives an empty list. Any filter text in use is dropped here, so all cars are
     * shown until the filter runs again.
     */
    public void setItems(List<ObjectStatus> objectStatuses){
        synchronized (mValues){
            mValues.clear();
            mFilterValues.clear();
            if (objectStatuses != null){
                mValues.addAll(objectStatuses);
                mFilterValues.addAll(objectStatuses);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_car_item,parent,false);
        return new CarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarHolder holder, int position) {
        holder.setUp(mFilterValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mFilterValues == null ? 0 : mFilterValues.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Positions refer to the shown list, so pass the adapter position of a visible row, not an
     * index in the full list.
     */
    public ObjectStatus getCar(int position){
        return mFilterValues.get(position);
    }

    class CarHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.ivGuardStatus)
        ImageView ivGuardStatus;

        CarHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Needs at least one device status; only the first decides the icon, with alarm checked
         * before guard, and the icon is hidden when neither holds. Every branch sets both
         * visibility and colours so a recycled row keeps nothing from its previous car.
         */
        void setUp (ObjectStatus objectStatus){
            tvCarName.setText(objectStatus.getName());
            DevicesStatus deviceStatus = objectStatus.getDevicesStatuses().get(0);
            if (deviceStatus.isAlarm()){
                ivGuardStatus.setVisibility(View.VISIBLE);
                ivGuardStatus.setImageResource(R.drawable.ic_shield_alarm);
            }else if (deviceStatus.isUnderGuard()){
                ivGuardStatus.setVisibility(View.VISIBLE);
                ivGuardStatus.setImageResource(R.drawable.ic_shield_normal);
            }else {
                ivGuardStatus.setVisibility(View.GONE);
            }

            if (objectStatus.getID() == mainActivityPresenter.getMainCarId()){
                tvCarName.setTextColor(ContextCompat.getColor(tvCarName.getContext(), R.color.colorWhite));
                itemView.setBackgroundResource(R.drawable.object_item_bg_selected);
            }else {
                tvCarName.setTextColor(ContextCompat.getColor(tvCarName.getContext(), R.color.colorPrimary));
                itemView.setBackgroundResource(R.drawable.object_item_bg);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<ObjectStatus> filteredList = new ArrayList<>();
                // Null or empty text returns the full list itself, so publishResults then copies
                // every car; otherwise the text and each name are lower-cased, e.g. "AB" matches a
                // car named "Cab".
                if(constraint != null && constraint.length() > 0){
                    constraint = constraint.toString().toLowerCase();
                    synchronized (mValues){
                        for(ObjectStatus obj : mValues){
                            if(obj.getName().toLowerCase().contains(constraint)){
                                filteredList.add(obj);
                            }
                        }
                    }
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                }else{
                    filterResults.values = mValues;
                    filterResults.count = mValues.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; the result list is copied into mFilterValues, so the list
                // handed back is not kept.
                mFilterValues.clear();
                mFilterValues.addAll((ArrayList<ObjectStatus>) results.values);
                notifyDataSetChanged();
            }
        };
    }



}
