/*
 * Runs Bluetooth LE scans filtered by device name and reports their results to the rest of the app
 * through broadcasts. Bound clients get the service object from LocalBinder and call startScan or
 * stopScan directly. Each scan result is wrapped in a BleDevice and broadcast as
 * FOUND_DEVICE_ACTION, while errors go out as SCAN_ERROR_ACTION along with a toast. scanDisposable
 * and isScanning track the single active scan and are cleared together by dispose(), which runs on
 * stop, on destroy and whenever the scan stream ends.
 */
package ua.com.sysabex.www.isee.mvp.model;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.mvp.model.entity.BleDevice;

public class BleService extends Service {
    private RxBleClient bleClient;
    private Disposable scanDisposable = null;
    private boolean isScanning=false;

    public final static String START_SCAN_ACTION = "ua.com.isee.isee_ks.START_SCAN_ACTION";
    public final static String STOP_SCAN_ACTION = "ua.com.isee.isee_ks.STOP_SCAN_ACTION";
    public final static String FOUND_DEVICE_ACTION = "ua.com.isee.isee_ks.FOUND_DEVICE_ACTION";
    public final static String EXTRA_DEVICE = "ua.com.isee.isee_ks.EXTRA_DEVICE";
    public final static String SCAN_ERROR_ACTION = "ua.com.isee.isee_ks.SCAN_ERROR_ACTION";
    public final static String EXTRA_SCAN_ERROR = "ua.com.isee.isee_ks.EXTRA_SCAN_ERROR";

    public class LocalBinder extends Binder {
        /**
         * Hands bound clients a direct reference to the running service, which works only for
         * clients in the same process.
         */
        public BleService bleService = BleService.this;
    }

    private Observable<ScanResult> scanBleDevises(Context context, String deviceName) {
        bleClient = MainApplication.getRxBleContext(context);
        // Low-latency mode with ALL_MATCHES reports every advertisement from a matching device, so
        // the same device can be broadcast many times with a changing RSSI.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();
        ScanFilter filter = new ScanFilter.Builder()
                .setDeviceName(deviceName)
                .build();
        return bleClient.scanBleDevices(settings, filter);
    }

    private void dispose() {
        if (null != scanDisposable) {
            scanDisposable.dispose();
        }
        scanDisposable = null;
        isScanning = false;
    }

    @Override
    public void onDestroy() {
        dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public void startScan(Context context, String deviceName) {
        Log.e("BLESERVICE", "START SCAN");
        // A running scan is disposed first; its doFinally resets the state synchronously, before
        // the new subscription is stored below.
        if (isScanning) {
            scanDisposable.dispose();
        }
        BleService service = this;
        // Results and errors are delivered on the main thread, which the Toast in scanFailed
        // needs; doFinally clears scanDisposable and isScanning on any error, completion or
        // disposal.
        scanDisposable = scanBleDevises(context, deviceName)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> service.dispose())
                .subscribe(scanResult -> service.addScanDevice(scanResult), throwable -> this.scanFailed(throwable,context));
        isScanning = true;
        sendBroadcast(new Intent(START_SCAN_ACTION));
    }

    private void scanFailed(Throwable e, Context context) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        Intent scanError = new Intent(SCAN_ERROR_ACTION);
        // The error text travels in EXTRA_SCAN_ERROR, so receivers need no reference to the
        // service.
        scanError.putExtra(EXTRA_SCAN_ERROR, e.getMessage());
        sendBroadcast(scanError);
    }

    private void addScanDevice(ScanResult result) {
        com.polidea.rxandroidble2.RxBleDevice device = result.getBleDevice();
        BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
        BleDevice bleDevice = new BleDevice(bluetoothDevice, result.getRssi());
        Intent intentFoundDevice = new Intent(FOUND_DEVICE_ACTION);
        intentFoundDevice.putExtra(EXTRA_DEVICE, bleDevice);
        sendBroadcast(intentFoundDevice);
    }

    public void stopScan() {
        Log.e("BLESERVICE", "STOP SCAN");
        dispose();
        sendBroadcast(new Intent(STOP_SCAN_ACTION));
    }
}
