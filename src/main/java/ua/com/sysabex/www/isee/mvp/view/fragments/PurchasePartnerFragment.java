/*
 * Runs the partner purchase screen: it wires a pay button for partner id "2" and shows a filter
 * layer for any other partner. A click needs the terms checkbox ticked and, from API 23 on, the
 * READ_PHONE_STATE permission; a missing permission is requested first, and the payment resumes in
 * onRequestPermissionsResult. pay() asks APIFinances to start a finance operation, parsePack
 * decodes the reply with the session auth token into key data, and startLiqPay opens a LiqPay
 * checkout with those keys. The checkout result comes back through the LiqPayCallBack methods,
 * which map the payment status to a message.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.KeysData;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIFinances;
import ua.com.sysabex.www.isee.utils.networking.parsers.JSONUtilParsel;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.privatbank.paylibliqpay.ErrorCode;
import ua.privatbank.paylibliqpay.LiqPay;
import ua.privatbank.paylibliqpay.LiqPayCallBack;

public class PurchasePartnerFragment extends BaseFragment implements LiqPayCallBack {
    private static final String TAG = "PurchasePartnerFragment";
    /**
     * Request code that onRequestPermissionsResult matches to tell this permission request apart
     * from any others the host delivers.
     */
    private static final int PERMISSION_REQUEST_READ_PHONE_STATE = 234;

    @BindView(R.id.bPayPartner)
    AppCompatButton bPayPartner;
    @BindView(R.id.cbIRead)
    CheckBox cbIRead;
    @BindView(R.id.tvIRead)
    TextView tvIRead;
    @BindView(R.id.tvFilterLayer)
    TextView tvFilterLayer;
    @BindView(R.id.llRootLayer)
    LinearLayout llRootLayer;

    @Inject
    ISessionManager sessionManager;
    @Inject
    IGetUser iGetUser;

    /**
     * Read from the arguments in onCreate; createViewState and pay dereference it, so the fragment
     * must be created with a "PARTNER" parcelable.
     */
    private Partner partner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was built without arguments, which would
        // throw a NullPointerException here.
        partner = getArguments().getParcelable("PARTNER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_js_payment, container, false);
        unbindOnDestroy(view);

        // When isSignum() is true the button starts disabled, and a disabled view does not fire
        // the click listener attached later in createViewState.
        if (MainApplication.isSignum()) {
            bPayPartner.setEnabled(false);
        }

        return view;
    }

    @Override
    protected void createViewState(View root, Bundle savedInstanceState) {
        // Only partner id "2" gets the payment flow; any other id hides the root layout and shows
        // the filter layer instead. A null partner id throws here.
        if (partner.getPartnerId().equals("2")) {
            bPayPartner.setOnClickListener(v -> {
                if (cbIRead.isChecked()) {
                    // Runtime permission checks exist only from Android 6.0 (M); on earlier
                    // versions permissions are granted at install, so pay() runs directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If the permission is missing, checkPermissions only starts the request
                        // and returns false, and the payment continues in
                        // onRequestPermissionsResult.
                        if (checkPermissions()) {
                            pay();
                        }
                    } else {
                        pay();
                    }
                } else {
                    showMessage(R.string.you_have_to_read_terms_of_use);
                }

            });
            // Lets links embedded in the terms text respond to taps.
            tvIRead.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            tvFilterLayer.setVisibility(View.VISIBLE);
            llRootLayer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when every required permission is already granted; otherwise it requests
     * just the missing ones and returns false without waiting for the answer.
     */
    private boolean checkPermissions() {
        boolean result = false;

        String[] requiredPermissions = {Manifest.permission.READ_PHONE_STATE};

        List<String> permissionsMissing = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsMissing.add(permission);
            }
        }

        if (!permissionsMissing.isEmpty()) {
            //noinspection ToArrayCallWithZeroLengthArrayArgument
            String[] permissions = permissionsMissing.toArray(new String[permissionsMissing.size()]);
            ActivityCompat.requestPermissions(getLifecycleActivity(), permissions,
                    PERMISSION_REQUEST_READ_PHONE_STATE);
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Timber.e("requestCode = " + requestCode);
        if(requestCode == PERMISSION_REQUEST_READ_PHONE_STATE) {
            // Checking only index 0 is enough because exactly one permission is requested; an
            // empty result array, as when the request is interrupted, falls to the failure
            // message.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                pay();
            } else {
                showMessage(R.string.impossible_to_pay);
            }
        }
    }

    /**
     * Sends the session login, auth token and partner id, then reads the reply body as a string. A
     * null or empty body does nothing, and a network failure is only printed, so the user sees no
     * message in either case.
     */
    private void pay() {
        APIFinances.instance().startFinanceOperation(sessionManager.getSession().getLogin(),
                sessionManager.getSession().getAuthToken(), partner.getPartnerId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String resultString = response.body();
                if (resultString != null && !resultString.isEmpty()) {
                    // The auth token is passed as the key that parsePack uses to decode the reply.
                    parsePack(sessionManager.getSession().getAuthToken(), resultString);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Decodes the reply, parses it into key data and uses only the first entry; an empty list
     * throws IndexOutOfBoundsException at the get(0) call.
     */
    private void parsePack(String deviceId, String receivedMessage) {
        List<KeysData> listKeysData = JSONUtilParsel.getKey(Cryptography.decodeSecurity(deviceId, receivedMessage));

        boolean result1 = listKeysData.get(0).getPrivateKey() != null;
        boolean result2 = listKeysData.get(0).getPublicKey() != null;
        // The non-short-circuit & gives the same result as && here because both operands are
        // already computed booleans; checkout starts only when both keys are present.
        if (result1 & result2) {
            startLiqPay(listKeysData.get(0).getPublicKey(), listKeysData.get(0).getPrivateKey());
        } else {
            showMessage(R.string.failed_try_again);
        }
    }

    private void startLiqPay(String publicKey, String privateKey) {
        User user = iGetUser.getUser();
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "3");
        params.put("public_key", publicKey);
        params.put("action", "pay");
        // Double.toString(750.00) yields "750.0", so the amount is sent as that string.
        params.put("amount", Double.toString(750.00));
        params.put("currency", "UAH");
        params.put("description", "Оплата за сервисную программу Помощь в дороге; " + user.getLogin() + "; " + user.getFName() + " " + user.getSName() + ".");
        // Sends the device language code, for example "en" for an English locale.
        params.put("language", Locale.getDefault().getLanguage());

        // Uses the application context for checkout and passes this fragment as the callback that
        // receives the result.
        LiqPay.checkout(getLifecycleActivity().getApplicationContext(), params, privateKey, this);
    }

    @Override
    public void onResponseSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Both "success" and "wait_accept" count as a successful payment. optString returns ""
            // for a missing status, and any status outside the four checked groups shows no
            // message.
            if ("success".equals(json.optString("status")) || "wait_accept".equals(json.optString("status"))) {
                showMessage(R.string.payment_sucessfull);
            }
            if ("failure".equals(json.optString("status"))) {
                showMessage(R.string.payment_failed);
            }
            if ("error".equals(json.optString("status"))) {
                showMessage(R.string.payment_error);
            }
            if ("processing".equals(json.optString("status"))) {
                showMessage(R.string.payment_processing);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponceError(ErrorCode errorCode) {
        showMessage(R.string.payment_cancelled);
    }
}
