/*
 * Lets the user choose how many batteries to buy for the device passed in the intent, shows the
 * unit price fetched from the server, and starts a LiqPay checkout for the total. onCreate
 * requests the price asynchronously, and onResume resets the quantity to 1. The plus and minus
 * listeners change countTime through setAmount, which recomputes amount as rate times count. A pay
 * click first checks READ_PHONE_STATE on API 23+, then getPayData fetches an encrypted key
 * payload. parsePack decrypts it with the session token and hands the keys to startLiqPay, and the
 * outcome comes back through onResponseSuccess or onResponceError.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.i_see.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.mvp.model.entity.BeaconPriceResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.KeysData;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIFinances;
import ua.com.sysabex.www.isee.mvp.view.fragments.BaseFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.utils.networking.parsers.JSONUtilParsel;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;
import ua.privatbank.paylibliqpay.ErrorCode;
import ua.privatbank.paylibliqpay.LiqPay;
import ua.privatbank.paylibliqpay.LiqPayCallBack;

public class BuyBatteryActivity extends BaseSyncActivity implements LiqPayCallBack, BaseFragment.FragmentNavigation {
    /**
     * Request code that links the request made in checkPermissions to the branch in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_READ_PHONE_STATE = 4227;

    @BindView(R.id.tvAmount)
    TextView tvamount;
    @BindView(ua.com.sysabex.www.isee.R.id.tvCount)
    TextView tvcount;

    @BindView(R.id.btnMinus)
    TextView btnMinus;
    @BindView(R.id.btnPlus)
    TextView btnPlus;

    @BindView(ua.com.sysabex.www.isee.R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.btnLiquidPay)
    Button btnLiquidPay;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    FragmentStackManager fragmentStackManager;
    @Inject
    ISessionManager sessionManager;

    /**
     * Total price that is shown and sent to checkout; setAmount recomputes it as rate times
     * countTime, so it stays 0 until the price request succeeds.
     */
    private int amount = 0;
    /**
     * Unit price parsed from the server in onCreate; stays 0 if the response body is null or the
     * call fails.
     */
    private int rate = 0;

    /**
     * Device taken from the "device" intent extra; its internal model is sent with the price
     * request.
     */
    private Device device;

    /**
     * Returns true only when every listed permission is already granted; otherwise it asks the
     * system for the missing ones and returns false, and payment resumes from
     * onRequestPermissionsResult.
     */
    private boolean checkPermissions() {
        //Проверяем доступ к Телефону
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};

        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }

        if (!permissionsNeeded.isEmpty()) {
            // Passing a presized array makes toArray return a String[], which is what
            // requestPermissions expects.
            String[] temp = new String[permissionsNeeded.size()];
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(temp), PERMISSION_REQUEST_READ_PHONE_STATE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_READ_PHONE_STATE: {
                // Only the first result is checked because a single permission is requested; an
                // empty array (a cancelled request) counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // OK

                    getPayData();

                } else { // NOT OK
                    showMessage(ua.com.sysabex.www.isee.R.string.impossible_to_pay);
                }
            }
        }
    }

    /**
     * Selected quantity; onResume resets it to 1 and the minus listener never takes it below 1.
     */
    int countTime = 0;

    /**
     * Pre-increment changes the count before setAmount runs, so a count of 2 becomes 3 and amount
     * becomes 3 times rate.
     */
    View.OnClickListener plusListener = view -> setAmount(++countTime);

    View.OnClickListener minusListener = view -> {
        // At a count of 1 the click is ignored; at 2 it drops back to 1.
        if (countTime > 1) setAmount(--countTime);
    };

    View.OnClickListener payListener = view -> {
        // Runtime permission checks exist only from API 23; older versions grant permissions at
        // install time, so payment starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkPermissions()) {
                getPayData();
            }
        } else {
            getPayData();
        }
    };

    /**
     * Opens the alternative payment fragment with the same description format and total that the
     * LiqPay path uses.
     */
    View.OnClickListener payFondyListener = view -> pushFragment(FondyPaymentFragment.newInstance(sessionManager.getSession().getLogin() + ". Батарея. " + countTime
            + " шт.", (double) amount));

    /**
     * Single place where countTime, amount and both text views are kept in step; for example, rate
     * 150 and value 3 give amount 450.
     */
    private void setAmount(int value) {
        countTime = value;

        amount = rate * value;

        tvcount.setText(String.valueOf(value));
        tvamount.setText(String.valueOf(amount));
    }

    /**
     * Requests the encrypted payment keys on an IO thread and handles the reply on the main
     * thread, where the views may be touched; the subscription is handed to disposeOnDestroy.
     */
    private void getPayData() {
        showProgress();
        disposeOnDestroy(APIFinances
                .instance()
                .keysgetcrypt2(sessionManager.getSession().getLogin(),
                        sessionManager.getSession().getAuthToken(),
                        "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideProgress();
                    // An empty reply carries no keys, so the user is asked to retry instead of
                    // attempting decryption.
                    if (!TextUtils.isEmpty(s)) {
                        parsePack(sessionManager.getToken(), s);
                    } else {
                        showMessage(ua.com.sysabex.www.isee.R.string.failed_try_again);
                    }
                }, throwable -> {
                    hideProgress();
                    Timber.e(throwable);
                    showMessage(ua.com.sysabex.www.isee.R.string.error_occured);
                }));

    }

    /**
     * Key entries decrypted from the latest getPayData reply; only the first entry is read.
     */
    private List<KeysData> keys;

    /**
     * Decrypts the payload with the session token, parses it into key entries, and starts checkout
     * only when the first entry has both a private and a public key.
     */
    private void parsePack(String token, String penc) {
        boolean part1 = false;
        boolean part2 = false;
        keys = JSONUtilParsel.getKey(Cryptography.decodeSecurity(token, penc));

        if (keys.get(0).getPrivateKey() != null) {
            part1 = true;
        }

        if ((keys.get(0).getPublicKey() != null)) {
            part2 = true;
        }

        // Both keys are required: the public key goes into the request data and the private key is
        // passed separately to LiqPay.checkout.
        if (part1 && part2)//then all is ok
            startLiqPay(keys.get(0).getPublicKey(), keys.get(0).getPrivateKey());
        else {
            showMessage(ua.com.sysabex.www.isee.R.string.failed_try_again);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ua.com.sysabex.www.isee.R.layout.activity_buy_battery);
        ButterKnife.bind(this);
        setupToolbar();

        btnMinus.setOnClickListener(minusListener);
        btnPlus.setOnClickListener(plusListener);
        btnLiquidPay.setOnClickListener(payListener);

        // When MainApplication.isSignum() is true, the LiqPay button is disabled, so checkout
        // cannot start from it.
        if (MainApplication.isSignum()) btnLiquidPay.setEnabled(false);

        // The model of this device is read on the next statement, so the activity must be started
        // with a "device" extra.
        device = getIntent().getParcelableExtra("device");

        // Retrofit's enqueue runs the call in the background and on Android delivers callbacks on
        // the main thread, so the views are updated directly.
        APIFinances.instance().getBeaconPrice(sessionManager.getSession().getLogin(), sessionManager.getSession().getAuthToken(), device.getDeviceModelInternal()).enqueue(new Callback<BeaconPriceResponse>() {
            @Override
            public void onResponse(Call<BeaconPriceResponse> call, Response<BeaconPriceResponse> response) {
                if (response.body() != null) {
                    // The price arrives as a string and is parsed as a whole number.
                    rate = Integer.parseInt(response.body().getRes());
                    String str = rate + getString(ua.com.sysabex.www.isee.R.string.battery_price);
                    tvDate.setText(str);
                    // Recomputes the total with the current count now that rate is known; for
                    // example, a count of 1 with rate 150 shows 150.
                    setAmount(countTime);
                }
            }

            @Override
            public void onFailure(Call<BeaconPriceResponse> call, Throwable t) {
                t.printStackTrace();
                showMessage(ua.com.sysabex.www.isee.R.string.server_error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the quantity each time the screen comes to the foreground; if the price has not
        // arrived yet, this shows an amount of 0.
        setAmount(1);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(ua.com.sysabex.www.isee.R.string.buy_battery);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(ua.com.sysabex.www.isee.R.drawable.ic_arrow_back_black_24dp);
            // The toolbar arrow behaves the same as the system back action.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onResponseSuccess(String s) {
        Timber.e("onResponseSuccess " + s);
        try {
            JSONObject json = new JSONObject(s);
            if ("success".equals(json.optString("status")) || ("wait_accept".equals(json.optString("status")))) {
                showMessage(ua.com.sysabex.www.isee.R.string.payment_sucessfull);
            }
            if ("failure".equals(json.optString("status"))) {
                showMessage(ua.com.sysabex.www.isee.R.string.payment_failed);
            }
            if ("error".equals(json.optString("status"))) {
                showMessage(ua.com.sysabex.www.isee.R.string.payment_error);
            }
            if ("processing".equals(json.optString("status"))) {
                showMessage(ua.com.sysabex.www.isee.R.string.payment_processing);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void onResponceError(ErrorCode code) {
        Timber.e("onResponceError " + code);
        showMessage(ua.com.sysabex.www.isee.R.string.operation_failed);
    }

    /**
     * Builds the LiqPay request: API version 3, pay action, the total in UAH, a description with
     * the login and quantity, and Russian as the interface language.
     */
    private void startLiqPay(String publicKey, String privatKey) {
        final HashMap<String, String> data = new HashMap<>();
        data.put("version", "3");
        data.put("public_key", publicKey);
        data.put("action", "pay");
        // The int total is widened to double, so 450 is sent as "450.0".
        data.put("amount", Double.toString(amount));
        data.put("currency", "UAH");
        data.put("description", sessionManager.getSession().getLogin() + ". Батарея. " + countTime
                + " шт.");
        data.put("language", "ru");

        Timber.e("startLiqPay " + publicKey);
        Timber.e("startLiqPay " + data);

        LiqPay.checkout(getApplicationContext(), data, privatKey, this);
    }


    @Override
    public void pushFragment(Fragment fragment) {
        fragmentStackManager.changeFragment(this, ua.com.sysabex.www.isee.R.id.container, fragment,
                true, true, null, null);
    }
}
