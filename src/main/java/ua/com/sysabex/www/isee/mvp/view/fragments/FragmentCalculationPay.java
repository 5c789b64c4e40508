/*
 * Lets the user choose how many service periods to pay for, shows the total and the date the
 * service would be paid through, and starts payment through LiqPay checkout or by pushing
 * FondyPaymentFragment. onCreateView parses the contract's finish date into dateTime, falling back
 * to the current time, and reads the price as rate and the period as currentMode; then setDefault
 * and setTimeInfo fill the screen. Each plus or minus click calls setAmount, which recomputes
 * amount and derives nextTime from dateTime, the count and the mode. The LiqPay path checks
 * READ_PHONE_STATE from API 23, fetches an encrypted key pack, decodes it with the session token
 * and hands the first key pair to LiqPay.checkout; results come back through the LiqPayCallBack
 * methods.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.KeysData;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIFinances;
import ua.com.sysabex.www.isee.utils.networking.parsers.JSONUtilParsel;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.privatbank.paylibliqpay.ErrorCode;
import ua.privatbank.paylibliqpay.LiqPay;
import ua.privatbank.paylibliqpay.LiqPayCallBack;

public class FragmentCalculationPay extends BaseFragment implements LiqPayCallBack {

    /**
     * Period codes compared with serviceContract.getPeriod(). NO_PERIOD, or any other unmatched
     * value, hits no case in setAmount or setTimeInfo, so the date label stays empty and the term
     * label keeps its layout text.
     */
    private static class MODE {
        public static final int NO_PERIOD = 0;
        public static final int DAY = 1;
        public static final int MONTH = 2;
        public static final int YEAR = 3;
    }

    private static final String ARG_SERVICE = "service";
    /**
     * Static, so it is shared by every instance of this fragment; each onCreateView overwrites it
     * with its own contract's period.
     */
    private static int currentMode;

    /**
     * Total to charge, which is rate times countTime as last computed by setAmount.
     */
    double amount = 0;
    /**
     * Number of periods chosen; setDefault raises it from 0 to 1, and the minus button never takes
     * it below 1.
     */
    int countTime = 0;
    int rate;

    TextView ivPlus;
    TextView ivMinus;
    TextView tvamount, tvdate;
    TextView tvcountMounth;
    TextView tvTimeInformation;
    TextView tvTitleAmount;
    Button btnLiquidPay, btnFondyPay;
    private List<KeysData> keys;

    /**
     * Base date for DAY, YEAR and most MONTH cases, taken from the contract's finish date in
     * onCreateView.
     */
    Date dateTime;
    /**
     * Result of the last setAmount call, which is the end date shown on screen.
     */
    Date nextTime;

    ServiceContract serviceContract;
    long contract;

    private FragmentNavigation fragmentNavigation;
    private final int PERMISSION_REQUEST_READ_PHONE_STATE = 235;

    @Inject
    ISessionManager iSessionManager;

    /**
     * The count has no upper bound; each click recomputes both amount and date.
     */
    View.OnClickListener plusListener = view -> setAmount(++countTime);
    View.OnClickListener minusListener = view -> {
        if (countTime > 1) setAmount(--countTime);
    };

    View.OnClickListener payLiquidListener = view -> {
        // From API 23 the payment waits for READ_PHONE_STATE; if the permission must be requested,
        // the flow resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkPermissions()) {
                getPayLiquidData();
            }
        } else {
            getPayLiquidData();
        }
    };

    /**
     * Hands the current total to the Fondy screen through the navigation reference set in
     * onAttach.
     */
    View.OnClickListener payFondyListener = view -> fragmentNavigation.pushFragment(FondyPaymentFragment.newInstance(serviceContract, amount));

    /**
     * Calendar.add carries overflow into larger fields; for example, 30 January plus 2 days gives
     * 1 February.
     */
    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * Calendar.add keeps the day when it can and otherwise clamps it, so 31 January plus one month
     * gives the last day of February.
     */
    public static Date addMonth(Date date, int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, month);
        return cal.getTime();
    }

    /**
     * Used for YEAR mode; 29 February plus one year becomes 28 February.
     */
    public static Date addYear(Date date, int year) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, year);
        return cal.getTime();
    }


    /**
     * Returns the last day of the given zero-based month in the given year, keeping the current
     * time of day; month 1 of a leap year gives the 29th.
     */
    private static Date getDate(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // Start from the first day so that a short month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // getActualMaximum is read after month and year are set, so it reflects that month's
        // length.
        calendar.set(Calendar.DATE, day);

        return calendar.getTime();
    }

    /**
     * Keeps the contract in the arguments bundle so it is restored when the system recreates the
     * fragment.
     */
    public static FragmentCalculationPay newInstance(ServiceContract serviceContract) {
        FragmentCalculationPay fragment = new FragmentCalculationPay();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, serviceContract);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentCalculationPay() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // serviceContract is only set when arguments exist, while onCreateView reads it
        // unconditionally, so instances must come from newInstance.
        if (getArguments() != null) {
            serviceContract = getArguments().getParcelable(ARG_SERVICE);
            contract = serviceContract.getContractID();
        }
    }

    /**
     * Parses the finish date and formats DAY and YEAR results as day.month.year in the default
     * locale.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service_payment, container, false);

        // Starts from now, so a missing or unparsable finish date still yields a base date; a
        // parse failure is only printed.
        dateTime = new Date();
        try {
            if (serviceContract.getFinishDate() != null)
                dateTime = dateFormat.parse(serviceContract.getFinishDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        rate = serviceContract.getPrice();
        // rate and currentMode must be set before setDefault and setTimeInfo below use them.
        currentMode = serviceContract.getPeriod();

        ivPlus = view.findViewById(R.id.btnPlus);
        ivMinus = view.findViewById(R.id.btnMinus);
        tvcountMounth = view.findViewById(R.id.tvCountMounth);
        tvamount = view.findViewById(R.id.tvAmount);
        tvdate = view.findViewById(R.id.tvDate);
        tvTimeInformation = view.findViewById(R.id.tvTimeInformation);

        tvTitleAmount = view.findViewById(R.id.tvTitleAmount);
        tvTitleAmount.setText(getString(R.string.service_pay_total, serviceContract.getCurrency()));

        ivPlus.setOnClickListener(plusListener);
        ivMinus.setOnClickListener(minusListener);

        btnLiquidPay = view.findViewById(R.id.btnLiquidPay);
        btnLiquidPay.setOnClickListener(payLiquidListener);

        btnFondyPay = view.findViewById(R.id.btnFondyPay);
        btnFondyPay.setOnClickListener(payFondyListener);

        // When MainApplication.isSignum() is true both payment buttons are disabled, leaving only
        // the count controls.
        if (MainApplication.isSignum()) {
            btnLiquidPay.setEnabled(false);
            btnFondyPay.setEnabled(false);
        }

        // The first setAmount call shows one period.
        setDefault();
        setTimeInfo();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot navigate, so the Fondy click never needs a type check.
        if (!(context instanceof FragmentNavigation)) {
            throw new RuntimeException(context + " Must implement FragmentNavigation");
        }
        this.fragmentNavigation = (FragmentNavigation) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the inherited mFragmentNavigation and this class's own reference to the detached
        // host.
        mFragmentNavigation = null;
        fragmentNavigation = null;
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        setToolbarTitle(R.string.service_pay_title);
    }

    /**
     * Shows the term unit of the service period
     */
    private void setTimeInfo() {
        // Only DAY and MONTH set a unit text; YEAR leaves the label as inflated.
        switch (currentMode) {
            case MODE.DAY:
                tvTimeInformation.setText(getLifecycleActivity().getResources().getString(R.string.service_term_day));
                break;
            case MODE.MONTH:
                tvTimeInformation.setText(getLifecycleActivity().getResources().getString(R.string.service_term_month));
                break;
        }
    }

    /**
     * Checks the phone state permission and requests it if missing
     *
     * @return true if the permission is already granted
     */
    private boolean checkPermissions() {

        int permissionState;
        List<String> permissions = new ArrayList<>();
        @SuppressLint("InlinedApi") String[] desiredPermissions = new String[]{Manifest.permission.READ_PHONE_STATE};

        // Collects each desired permission not yet granted. After issuing a request the method
        // returns false, so the caller does not pay yet.
        for (String desiredPermission : desiredPermissions) {
            permissionState = ContextCompat.checkSelfPermission(getContext(), desiredPermission);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissions.add(desiredPermission);
            }
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(getLifecycleActivity(), permissions.toArray(new String[permissions.size()]), PERMISSION_REQUEST_READ_PHONE_STATE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grant array means the request was cancelled; both that and a denial show
            // impossible_to_pay.
            case PERMISSION_REQUEST_READ_PHONE_STATE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPayLiquidData();
                } else {
                    showMessage(R.string.impossible_to_pay);
                }
                break;

            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void getPayLiquidData() {
        showProgress();
        // Fetches the key pack with login, token and "0" on the io scheduler and handles it on the
        // main thread. Both handlers hide the progress first, and the subscription goes to
        // disposeOnDestroy.
        disposeOnDestroy(APIFinances.instance().keysgetcrypt2(iSessionManager.getLogin(), iSessionManager.getToken(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            hideProgress();
                            // A null or empty reply counts as a failure without being decoded.
                            if (!TextUtils.isEmpty(data)) {
                                // Decode data to JSON
                                parsePack(iSessionManager.getToken(), data);
                            } else {
                                showMessage(R.string.failed_try_again);
                            }
                        },
                        throwable -> {
                            hideProgress();
                            Timber.e(throwable);
                            showMessage(R.string.error_occured);
                        }));
    }


    private void parsePack(String token, String data) {

        // Decodes with the same session token that was sent with the request; only the first
        // KeysData entry is used.
        keys = JSONUtilParsel.getKey(Cryptography.decodeSecurity(token, data));

        if (
                keys.get(0).getPrivateKey() != null &
                        keys.get(0).getPublicKey() != null) {
            // The private key is passed as the signature argument, and the public key as
            // public_key.
            startLiqPay(keys.get(0).getPublicKey(), keys.get(0).getPrivateKey());
        } else showMessage(R.string.failed_try_again);
    }

    private void setDefault() {
        setAmount(++countTime);
    }

    /**
     * Recomputes the total and end date for a count whose unit depends on currentMode; for
     * example, rate 100 and count 2 give amount 200.0.
     */
    private void setAmount(int countmonth) {
        clean();
        amount = rate * countmonth;
        tvcountMounth.setText(String.valueOf(countmonth));
        tvamount.setText(String.valueOf(amount));
        // nextTime starts at now; in MONTH mode with service status 3, the months are added to now
        // instead of to dateTime.
        nextTime = new Date();
        switch (currentMode) {
            case MODE.DAY:
                nextTime = addDays(dateTime, countmonth);
                tvdate.setText(dateFormat.format(nextTime));
                break;
            case MODE.MONTH:

                // For a status other than 3, the months added to the finish date grow by one extra
                // month per full twelve. A count of 12 to 23 adds count+1, 24 to 35 adds count+2,
                // 36 to 47 adds count+3, and any other count adds exactly count, so count 12 moves
                // dateTime 13 months ahead. With status 3, every range adds count-1 months to now,
                // and count 1 keeps now.
                if (countmonth >= 12 && countmonth <= 23)
                    if (serviceContract.getServiceStatus() == 3) {
                        nextTime = addMonth(nextTime, countmonth - 1);
                    } else {
                        nextTime = addMonth(dateTime, countmonth + 1);
                    }
                else if (countmonth >= 24 && countmonth <= 35) {
                    if (serviceContract.getServiceStatus() == 3) {
                        nextTime = addMonth(nextTime, countmonth - 1);
                    } else {
                        nextTime = addMonth(dateTime, countmonth + 2);
                    }
                } else if (countmonth >= 36 && countmonth <= 47) {
                    if (serviceContract.getServiceStatus() == 3) {
                        nextTime = addMonth(nextTime, countmonth - 1);
                    } else {
                        nextTime = addMonth(dateTime, countmonth + 3);
                    }
                } else {
                    if (serviceContract.getServiceStatus() == 3) {
                        if (countmonth > 1)
                            nextTime = addMonth(nextTime, countmonth - 1);
                    } else {
                        nextTime = addMonth(dateTime, countmonth);
                    }
                }

                // The day shown is always the last day of nextTime's month: getDate supplies the
                // day, while month and year come from nextTime itself. getYear counts from 1900,
                // hence the added 1900. For example, a nextTime on the 10th of April displays
                // 30.04 followed by its year.
                DateFormat sls = new SimpleDateFormat("MM.yyyy");
                DateFormat sls2 = new SimpleDateFormat("dd");

                Date clearData = getDate(nextTime.getMonth(), nextTime.getYear() + 1900);

                tvdate.setText(sls2.format(clearData) + "." + sls.format(nextTime));


                break;
            // YEAR mode moves the finish date forward by count whole years.
            case MODE.YEAR:
                nextTime = addYear(dateTime, countmonth);
                tvdate.setText(dateFormat.format(nextTime));
                break;
        }
    }

    private void clean() {
        tvcountMounth.setText(null);
        tvamount.setText(null);
        tvdate.setText(null);
    }

    /**
     * Maps the checkout status to a message: success and wait_accept both report success, and an
     * unknown status shows nothing. Malformed JSON is only printed.
     */
    @Override
    public void onResponseSuccess(String s) {
        JSONObject json;
        try {
            json = new JSONObject(s);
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

    /**
     * Any error code is shown as a cancelled payment.
     */
    @Override
    public void onResponceError(ErrorCode errorCode) {
        try {
            showMessage(R.string.payment_cancelled);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The amount is sent through Double.toString, so 200.0 becomes "200.0"; the currency is fixed
     * to UAH, and the description carries the contract id copied in onCreate.
     */
    private void startLiqPay(String key, String liqpaySignature) {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "3");
        params.put("public_key", key);
        params.put("action", "pay");
        params.put("amount", Double.toString(amount));
        params.put("currency", "UAH");
        params.put("description", "CONTRACTID " + contract);
        params.put("language", "ru");

        // Uses the activity's application context and registers this fragment for the result
        // callbacks.
        LiqPay.checkout(getLifecycleActivity().getApplicationContext(), params, liqpaySignature, this);
    }

}
