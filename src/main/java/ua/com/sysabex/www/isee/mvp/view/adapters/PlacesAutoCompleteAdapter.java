/*
 * Runs a single list that shows either the user's tracked objects or address predictions from the
 * Places API, and reports the chosen location to a ClickListener. Typed text goes through
 * getPredictions, which fills placesList asynchronously. While that list is non-empty,
 * getItemCount and getItemViewType turn every row into a PredictionHolder; otherwise the rows are
 * CarHolders over objects. A tapped prediction is resolved with fetchPlace before it is reported,
 * while a tapped vehicle reports its first position and a reverse-geocoded address at once.
 * setClickListener must be called before any row is tapped.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceAutocomplete;
import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceSelected;
import ua.com.sysabex.www.isee.utils.map.MapHelper;
import ua.com.sysabex.www.isee.utils.objects.CarUtils;

public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.Holder> {

    /**
     * The token is reused by every prediction and place-fetch request, so all lookups made through
     * one adapter share one autocomplete session.
     */
    public PlacesAutoCompleteAdapter(Context context, AutocompleteSessionToken token, PlacesClient placesClient) {
        this.context = context;
        this.token = token;
        this.placesClient = placesClient;
        placesList = new ArrayList<>();
        objects = new ArrayList<>();
    }

    /**
     * Vehicle rows, shown only while there are no place predictions.
     */
    private List<ObjectStatus> objects;

    /**
     * Predictions for the latest query; when non-empty they replace the vehicle rows entirely.
     */
    private ArrayList<PlaceAutocomplete> placesList;
    /**
     * Most recent prediction request; responses that belong to any other request are discarded.
     */
    private FindAutocompletePredictionsRequest lastRequest;
    private AutocompleteSessionToken token;
    private PlacesClient placesClient;
    private Context context;

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    interface HolderTypes {
        byte CARS = 1;
        byte PLACES = 2;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any type other than CARS gets a prediction row, so PLACES is handled by the default
        // branch.
        if (i == HolderTypes.CARS) {
            return new CarHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.places_car_item, viewGroup, false));
        } else {
            return new PredictionHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_place_autocomplite, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Each holder subclass reads its row from the list matching its type, placesList or
        // objects.
        holder.setUp(i);
    }

    @Override
    public int getItemCount() {
        // Mode switch: with 0 predictions and 3 objects the list has 3 vehicle rows; with 2
        // predictions and 3 objects it has 2 prediction rows.
        if (placesList.size() == 0) {
            return objects.size();
        } else {
            return placesList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: a non-empty placesList makes every row a prediction.
        if (placesList != null && placesList.size() != 0) {
            return HolderTypes.PLACES;
        } else {
            return HolderTypes.CARS;
        }
    }

    /**
     * Replaces the vehicle list with the given elements; null or an empty list leaves it empty,
     * and the clear has already notified the view.
     */
    public void setObjectsItems(List<ObjectStatus> objects) {
        clearObjectsItems();
        if (objects != null && objects.size() != 0) {
            this.objects.addAll(objects);
            notifyDataSetChanged();
        }
    }

    private void clearObjectsItems() {
        objects.clear();
        notifyDataSetChanged();
    }

    /**
     * Emptying the predictions switches the list back to vehicle rows.
     */
    public void clearPlacesList() {
        placesList.clear();
        notifyDataSetChanged();
    }

    /**
     * Old predictions are cleared at once, so vehicle rows show while the query is in flight; the
     * request asks only for address-type predictions of constraint.
     */
    public void getPredictions(String constraint) {
        placesList.clear();
        notifyDataSetChanged();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(constraint)
                .build();
        // Recorded before the asynchronous call so the success listener can tell whether a newer
        // query has started.
        lastRequest = request;
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            // Reference comparison: typing "ab" and then "abc" makes lastRequest the "abc"
            // request, so the "ab" response is dropped if it arrives later.
            if (request != lastRequest) {
                return;
            }
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                if (prediction != null) {
                    // Stores the place id, secondary text and primary text; passing null to the
                    // text getters returns them without highlight styling.
                    placesList.add(new PlaceAutocomplete(prediction.getPlaceId(),
                            prediction.getSecondaryText(null).toString(),
                            prediction.getPrimaryText(null).toString()));
                    notifyDataSetChanged();
                }

            }
        })
                .addOnFailureListener(exception -> {
                    // Only Places API errors are logged, with their status code; other failures
                    // pass silently.
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        Timber.e("Place not found: " + apiException.getStatusCode());
                    }
                });
    }


    //holders

    public class PredictionHolder extends Holder
            implements View.OnClickListener {
        @BindView(R.id.tvPlaceArea) TextView tvPlaceArea;
        @BindView(R.id.tvPlaceAddress) TextView tvPlaceAddress;

        PredictionHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is the click target; onClick acts only when the clicked view's id is
            // rvPlaceItem.
            itemView.setOnClickListener(this);
        }

        @Override
        void setUp(int position) {
            tvPlaceAddress.setText(placesList.get(position).getAddress());
            tvPlaceArea.setText(placesList.get(position).getArea());
        }

        @Override
        public void onClick(View v) {
            // The prediction is taken from the holder's adapter position at the time of the click.
            PlaceAutocomplete prediction = placesList.get(getAdapterPosition());

            if (v.getId() == R.id.rvPlaceItem) {
                // Asks only for id, name and coordinates, under the same session token as the
                // predictions.
                FetchPlaceRequest request = FetchPlaceRequest.builder(String.valueOf(prediction.getPlaceId()),
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
                        .setSessionToken(token).build();

                placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                    Place currentPlace = response.getPlace();
                    // The fetched name and coordinates go to the listener registered through
                    // setClickListener.
                    clickListener.click(new PlaceSelected(
                            currentPlace.getName(), currentPlace.getLatLng()));

                }).addOnFailureListener((exception) -> {
                    if (exception instanceof ApiException) {
                        Timber.e(exception.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Row for one tracked object: its name, status icons and a street address resolved from its
     * first recorded position.
     */
    class CarHolder extends Holder
            implements View.OnClickListener {

        @BindView(R.id.tvCarName) TextView tvCarName;
        @BindView(R.id.tvCarAddress) TextView tvCarAddress;
        @BindView(R.id.ivCarStatus) ImageView ivCarStatus;
        @BindView(R.id.ivAlarmType) ImageView ivAlarmType;
        @BindView(R.id.ivGuardStatus) ImageView ivGuardStatus; // shield off/on/alarm

        CarHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        void setUp(int position) {
            ObjectStatus objectStatus = objects.get(position);
            tvCarName.setText(objectStatus.getName());
            // Only the first device status of the object drives the guard icon, the alarm icon and
            // the address.
            DevicesStatus status = objectStatus.getDevicesStatuses().get(0);

            ivCarStatus.setImageResource(CarUtils.getCarStatusImage(objectStatus));

            // Alarm takes precedence over guard: an object in alarm shows the alarm shield even if
            // it is also under guard; with neither, the shield is hidden.
            if (status.isAlarm()) {
                ivGuardStatus.setVisibility(View.VISIBLE);
                ivGuardStatus.setImageResource(R.drawable.ic_shield_alarm);
            } else if (status.isUnderGuard()) {
                ivGuardStatus.setVisibility(View.VISIBLE);
                ivGuardStatus.setImageResource(R.drawable.ic_shield_normal);
            } else {
                ivGuardStatus.setVisibility(View.GONE);
            }

            // A positive alarm code shows an icon that CarUtils picks from the status; zero or a
            // negative value hides it.
            if (status.getAlarm() > 0) {
                ivAlarmType.setVisibility(View.VISIBLE);
                ivAlarmType.setImageResource(CarUtils.getAlarmImage(status));
            } else {
                ivAlarmType.setVisibility(View.GONE);
            }

            // Only the first position entry of that status is used.
            LatLng position1 = new LatLng(status.getPosition().get(0).getLat(),
                    status.getPosition().get(0).getLon());

            // A null address from MapHelper falls back to the unnamed-road string.
            if (MapHelper.getAddressFromLatLng(position1, context) == null) {
                tvCarAddress.setText(context.getResources().getString(R.string.unnamed_road));
            } else {
                tvCarAddress.setText(MapHelper.getAddressFromLatLng(position1, context));
            }
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the row has no current data position, so there is no object to
            // report.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ObjectStatus objectStatus = objects.get(adapterPosition);
            DevicesStatus status = objectStatus.getDevicesStatuses().get(0);
            LatLng position1 = new LatLng(status.getPosition().get(0).getLat(),
                    status.getPosition().get(0).getLon());

            // Unlike setUp, a null address is passed on to the listener as it is, with no fallback
            // text.
            String placeName = MapHelper.getAddressFromLatLng(position1, context);

            clickListener.click(new PlaceSelected(placeName, position1));
        }
    }

    /**
     * Receives the chosen place from both holder types.
     */
    private ClickListener clickListener;

    /**
     * Base for both row types: it binds its annotated views on construction, and setUp fills it
     * for a given position.
     */
    abstract class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract void setUp(int position);
    }

    public interface ClickListener {
        void click(PlaceSelected placeSelected);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
