/*
 * Backs a places autocomplete screen. It hands out the cached object statuses and forwards map
 * picks and fragment hiding to the view. It also shows the user's last known location.
 * onMyLocation asks the fused location client only when fine location permission is granted;
 * otherwise it requests that permission from the current activity, and this method doesn't retry
 * after the request.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceSelected;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPlacesAutoCompleteActivityView;

public class PlacesAutoCompletePresenter extends BasePresenter<IPlacesAutoCompleteActivityView> implements Serializable {
    private IObjectsStatusManager iObjectsStatusManager;
    private FusedLocationProviderClient mFusedLocationClient;

    public PlacesAutoCompletePresenter(IPlacesAutoCompleteActivityView view, IObjectsStatusManager iObjectsStatusManager) {
        super(view);
        this.iObjectsStatusManager = iObjectsStatusManager;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(view.getAppContext());
    }

    public List<ObjectStatus> loadCars() {
        return iObjectsStatusManager.getCache();
    }

    public void hideMapFragment() {
        getView().hidePlacePickerFragment();
    }

    public void setAddressFromMap(PlaceSelected place) {
        getView().setFocusableAddress(place);
    }

    public void onMyLocation() {
        if (isLocationPermissionGranted()) {
            // getLastLocation answers asynchronously, and the success listener passes the result
            // to the view as is; Play services can deliver a null location when no last location
            // is known.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        getView().showUserLocation(location);
                    })
                    .addOnFailureListener(e -> {
                        // Failures are logged, and if the view is still alive a fixed message is
                        // shown.
                        Timber.e(e);
                        if (isViewAlive())
                            getView().showMessage(R.string.unable_to_define_your_location);
                    });
        } else {
            requestLocationPermission();
        }
    }

    private boolean isLocationPermissionGranted() {
        return (ContextCompat.checkSelfPermission(getView().getViewContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Request code 945 is what identifies this request in the activity's permission result
     * callback.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(getView().getCurrentActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                945);
    }
}
