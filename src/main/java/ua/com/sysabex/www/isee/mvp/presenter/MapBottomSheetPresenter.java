/*
 * Backs the map bottom sheet. It exposes the car's geofence as LiveData, forwards radar status
 * calls to the devices manager, checks and requests fine location permission, runs scans on a
 * bound BLE service and reports user choices to the host as fragment results. BLE needs an order:
 * serviceConnection must be bound and connected so that bleService is set, and btName should be
 * set before startScan. Until the service connects, bleService is null. compositeDisposable is
 * likewise null until setCompositeDisposable is called.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.Manifest;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import ua.com.sysabex.www.isee.mvp.model.BleService;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.GeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapBottomSheetView;

public class MapBottomSheetPresenter extends BasePresenter<IMapBottomSheetView> {

    private GeoFenceManager geoFenceManager;
    private IDevicesManager20 iDevicesManager;
    private CompositeDisposable compositeDisposable;
    private boolean mLocationPermissionGranted = false;
    public BleService bleService;
    private String btName;

    public MapBottomSheetPresenter(IMapBottomSheetView view, GeoFenceManager geoFenceManager, IDevicesManager20 iDevicesManager) {
        super(view);
        this.geoFenceManager = geoFenceManager;
        this.iDevicesManager = iDevicesManager;
    }

    public LiveData<GeoFence> geoFenceLiveData(long currentCarId) {
        return geoFenceManager.getCarGeoFence(currentCarId);
    }

    public void setCompositeDisposable(){
        this.compositeDisposable = new CompositeDisposable();
    }

    public CompositeDisposable  getCompositeDisposable(){
        return this.compositeDisposable;
    }

    /**
     * Shows progress before returning the Observable; nothing here hides it.
     */
    public Observable<RequestStatus>  getRadarStatus(long id){
        getView().showProgress();
        return iDevicesManager.getRadarStatus(id);
    }

    public  Observable<RequestStatus>  radarStatus(long id){
        return iDevicesManager.radarStatus(id);
    }

    /**
     * Returns true when the permission is already granted. When it is denied, the method starts
     * the permission request and returns false without waiting for the answer.
     */
    public boolean  isLocationEnabled(){
        if (!isLocationPermissionGranted()){
            return true;
        }else {
            requestLocationPermission();
            return false;
        }
    }

    // Returns true when the permission is denied
    private boolean isLocationPermissionGranted(){
        return ContextCompat.checkSelfPermission(getView().getViewContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
    }

    private void requestLocationPermission(){
        // The request code identifies this request in the activity's permission result callback.
        int requestCode = 945;
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        ActivityCompat.requestPermissions(getView().getCurrentActivity(), permissions, requestCode);
    }

    private boolean serviceBound = false;

    /**
     * Public so the view can pass it when binding BleService. On connection it takes the service
     * from the LocalBinder and marks it bound. Disconnection leaves bleService set.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BleService.LocalBinder myBinder = (BleService.LocalBinder) service;
            bleService = myBinder.bleService;
            serviceBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * btName is null unless setBtName was called; it is passed as is.
     */
    public void startScan(){
        bleService.startScan(getView().getViewContext(),btName);
    }

    public void stopScan(){
        bleService.stopScan();
    }

    /**
     * Sends the checked state as "mapTrafficEventValue" under the key "mapTrafficEvent". The
     * geofence clicks below send empty bundles under their own keys.
     */
    public void onMapTypeClick(boolean checked) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("mapTrafficEventValue", checked);
        getView().setFragmentResult("mapTrafficEvent", bundle);
    }

    public void onCreateGeoFenceClick() {
        getView().setFragmentResult("mapCreateGeoFence", new Bundle());
    }

    public void onViewGeoFenceClick() {
        getView().setFragmentResult("mapGoToGeoFence", new Bundle());
    }

    public void onDeleteGeoFenceClick() {
        getView().setFragmentResult("mapDeleteGeoFence", new Bundle());
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String bt) {
        this.btName = bt;
    }
}
