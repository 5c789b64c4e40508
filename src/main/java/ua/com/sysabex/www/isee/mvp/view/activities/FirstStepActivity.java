/*
 * Runs the first setup step: the user enters a name, a car name and optional tracker and beacon
 * numbers, typing them or scanning barcodes with the camera. Scanning remembers which field asked
 * in tietLastScan, checks the camera permission first where runtime permissions exist, and writes
 * the scanned text into that field when the result returns. Confirming sends the data, then
 * fetches start data, objects and object statuses in turn, and on a passing response opens
 * MainActivity as a fresh task.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIRegistrationService;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;

public class FirstStepActivity extends BaseActivity {

  /**
   * Request code that onRequestPermissionsResult matches to resume the scan after the user
   * answers.
   */
  private static final int PERMISSION_REQUEST_CAMERA = 357;

  /**
   * Saved-state key telling whether the beacon field was the last one scanned into.
   */
  private static final String KEY_LAST_SCAN_BEACON = "last_scan_beacon";

  @Inject
  IStartManager iStartManager;
  @Inject
  IObjectsManager iObjectsManager;
  @Inject
  IObjectsStatusManager iObjectsStatusManager;
  @Inject
  ISessionManager iSessionManager;
  @BindView(R.id.tilName)
  TextInputLayout tilName;
  @BindView(R.id.tietName)
  TextInputEditText tietName;
  @BindView(R.id.tietCarName)
  TextInputEditText tietCarName;

  @BindView(R.id.tietTracker)
  TextInputEditText tietTracker;

  @BindView(R.id.tietBeacon)
  TextInputEditText tietBeacon;

  /**
   * Field that receives the next scan result; set by the scan icons' click handlers and restored
   * from saved state, because the scanner runs as a separate activity and this one may be
   * recreated before the result comes back.
   */
  TextInputEditText tietLastScan;

  @BindView(R.id.ivScanTracker)
  ImageView ivScanTracker;
  @BindView(R.id.ivScanBeacon)
  ImageView ivScanBeacon;

  @BindView(R.id.bConfirm)
  Button bConfirm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_first_step);
    ButterKnife.bind(this);
    if (savedInstanceState != null) {
      // A saved false maps to the tracker field, so a state saved before any scan, while
      // tietLastScan was still null, restores as tracker.
      tietLastScan = savedInstanceState.getBoolean(KEY_LAST_SCAN_BEACON) ? tietBeacon : tietTracker;
    }

    tietName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty name shows an error and disables confirm; the first typed character clears the
        // error and enables it again.
        if (s.length() == 0) {
          tilName.setError(getString(R.string.please_enter_name));
          bConfirm.setEnabled(false);
        } else {
          tilName.setError(null);
          bConfirm.setEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });


    ivScanBeacon.setOnClickListener(v -> {
      tietLastScan = tietBeacon;
      processScanning();
    });

    ivScanTracker.setOnClickListener(v -> {
      tietLastScan = tietTracker;
      processScanning();
    });
    bConfirm.setOnClickListener(v -> {
      // Checked again on click, so an empty name never reaches doConfirm even while the button is
      // enabled.
      if (TextUtils.isEmpty(tietName.getText().toString())) {
        tilName.setError(getString(R.string.please_enter_name));
      } else {
        doConfirm();
      }
    });
  }

  private void doConfirm() {
    showProgress();
    // Holder for the registration response: the later concatMap steps replace the item in the
    // stream, so the first response is copied here to be checked at the end.
    BaseResponse20 baseResponse = new BaseResponse20();
    // The subscription is tied to the activity's destruction; the network calls run on the io
    // scheduler and only the final callback runs on the main thread. Each fetch starts only after
    // the previous call emits, and an error anywhere in the chain goes to handleError.
    disposeOnDestroy(
        APIRegistrationService.instance().FirstStep_20(iSessionManager.getLogin(), iSessionManager.getToken(), tietName.getText().toString(),
            "car", tietCarName.getText().toString(), getDevices())
            .subscribeOn(Schedulers.io())
            .doOnNext(baseResponse::copy)
            .concatMap(response -> iStartManager.fetchStartData(iSessionManager.getLogin(), iSessionManager.getToken()))
            .concatMap(response -> iObjectsManager.fetchObjects(iSessionManager.getLogin(), iSessionManager.getToken()))
            .concatMap(response -> iObjectsStatusManager.fetchObjectsStatuses(iSessionManager.getLogin(), iSessionManager.getToken()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if (checkResponse(baseResponse)) {
                Intent intent = new Intent(this, MainActivity.class);
                // These flags clear the existing task, so back does not return to this setup
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
              }
            }, this::handleError)
    );
  }

  /**
   * Joins the non-empty tracker and beacon values with semicolons, tracker first: tracker T1 and
   * beacon B2 give T1;B2, only beacon B2 gives B2, and both empty give an empty string.
   */
  private String getDevices() {
    List<String> devicesList = new ArrayList<>();
    String tracker = MyTextUtil.valueOrEmpty(tietTracker.getText().toString());
    String beacon = MyTextUtil.valueOrEmpty(tietBeacon.getText().toString());
    if (!TextUtils.isEmpty(tracker)) {
      devicesList.add(tracker);
    }
    if (!TextUtils.isEmpty(beacon)) {
      devicesList.add(beacon);
    }
    StringBuilder s = new StringBuilder();
    if (devicesList.size() > 0) {
      s.append(devicesList.get(0));
      for (int i = 1; i < devicesList.size(); i++) {
        s.append(';');
        s.append(devicesList.get(i));
      }
    }

    return s.toString();
  }

  private void processScanning() {
    // Runtime camera permission exists from Android 6.0 (API 23); earlier versions scan at once.
    // When the check has to ask, the scan starts later from onRequestPermissionsResult.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checkPermissions()) {
        scanning();
      }
    } else {
      scanning();
    }
  }

  /**
   * Permission handling
   */
  private boolean checkPermissions() {
    String[] CAMERA_PERMISSIONS_LIST = {
        Manifest.permission.CAMERA
    };
    List<String> permissionsNeeded = new ArrayList<String>();

    for (int i = 0; i < CAMERA_PERMISSIONS_LIST.length; i++) {
      String permission = CAMERA_PERMISSIONS_LIST[i];
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsNeeded.add(permission);
      }
    }

    // Asks only for permissions not yet granted and returns false so the caller waits for the
    // answer; true means the camera is already allowed.
    if (!permissionsNeeded.isEmpty()) {
      ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSION_REQUEST_CAMERA);
      return false;
    }

    return true;
  }


  /**
   * Opens the barcode scanner for any barcode type; its result comes back through
   * onActivityResult.
   */
  private void scanning() {
    IntentIntegrator integrator = new IntentIntegrator(FirstStepActivity.this);
    integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
    integrator.setPrompt(getString(R.string.scan_dev_number));
    integrator.setCameraId(0);  // Use a specific camera of the device
    integrator.setBeepEnabled(true);
    integrator.initiateScan();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only whether the target is the beacon field is saved, since the views themselves are rebuilt
    // on recreation.
    outState.putBoolean(KEY_LAST_SCAN_BEACON, tietLastScan == tietBeacon);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A null result means the request was not a scan; empty contents mean the scan was cancelled.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      String contents = result.getContents();
      if (!TextUtils.isEmpty(contents)) {
        tietLastScan.setText(contents);
      } else {
        showMessage(R.string.operation_cancelled);
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case PERMISSION_REQUEST_CAMERA: {
        // If the camera is refused, both scan icons are disabled, leaving typed entry as the only
        // way to fill the fields.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // permission was granted
          scanning();
        } else {
          // permission was denied
          ivScanTracker.setEnabled(false);
          ivScanBeacon.setEnabled(false);
        }
      }
      break;
    }
  }
}
