/*
 * Takes card details for a one-off payment in UAH and hands them to the Cloudipsp SDK, either as a
 * typed or camera-scanned card or through Google Pay, then reports approved payments to the
 * finance API. The arguments from newInstance give onCreate either a contract or a description,
 * plus an amount in minor units. createViewState then builds the Cloudipsp client on the bound web
 * view and wires the listeners. Both pay paths go through createOrder, which stores the Order and
 * its timestamp in fields that sendFondyContractPaymentResult reads after onPaidProcessed reports
 * approval. The visible fields hold formatted text, which is copied into the SDK's own card fields
 * only at pay time.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent;

import com.cloudipsp.android.CardCvvEdit;
import com.cloudipsp.android.CardExpMmEdit;
import com.cloudipsp.android.CardExpYyEdit;
import com.cloudipsp.android.CardInputLayout;
import com.cloudipsp.android.CardNumberEdit;
import com.cloudipsp.android.Cloudipsp;
import com.cloudipsp.android.CloudipspWebView;
import com.cloudipsp.android.Currency;
import com.cloudipsp.android.GooglePayCall;
import com.cloudipsp.android.Order;
import com.cloudipsp.android.Receipt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.FondyPaymentRequest;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIFinances;

/**
 * Serves as its own Cloudipsp callback for both the card flow and the Google Pay flow, so results
 * arrive in onPaidProcessed, onPaidFailure and onGooglePayInitialized.
 */
public class FondyPaymentFragment extends BaseFragment implements Cloudipsp.PayCallback,
        Cloudipsp.GooglePayCallback {

    private static final String ARG_SERVICE = "service";
    private static final String ARG_CONTRACTS = "service";
    private static final String ARG_AMOUNT = "amount";
    /**
     * Request codes that onActivityResult uses to tell the scanner result from the Google Pay
     * result.
     */
    private static final int REQUEST_CODE_SCAN_CARD = 1;
    /**
     * Bundle key under which googlePayCall survives recreation of the fragment.
     */
    private static final String K_GOOGLE_PAY_CALL = "google_pay_call";
    private static final int RC_GOOGLE_PAY = 100500;

    @Inject
    ISessionManager iSessionManager;

    private Cloudipsp cloudipsp;
    private FondyPaymentRequest paymentRequest;

    /**
     * Set only in onCreate: contract comes from serviceContract and stays 0 when the string form
     * of newInstance was used.
     */
    private long contract;
    /**
     * When non-null, this is used as the order description exactly as given; otherwise createOrder
     * builds the description from contract.
     */
    private String contracts;
    private ServiceContract serviceContract;
    private int amount = 0;

    private Observable<CloudipspWebView> observableWebView;

    private Card scanCard;

    private GooglePayCall googlePayCall;

    /**
     * The last order built by createOrder and its creation time in millis, which stays -1 until an
     * order exists. Both are later copied into the result sent to the API.
     */
    private Order order;
    private long orderTimeMills = -1;

    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.btnGooglePay)
    RelativeLayout btnGooglePay;
    /**
     * The SDK's own card fields; the user types into the TextInputEditText fields, and
     * processFondyPay copies their text here just before validation.
     */
    @BindView(R.id.etCartNumber)
    CardNumberEdit etCartNumber;
    @BindView(R.id.etCardNumber)
    TextInputEditText etCardNumber;
    @BindView(R.id.etCardMMYY)
    TextInputEditText etCardMMYY;
    @BindView(R.id.edit_mm)
    CardExpMmEdit edit_mm;
    @BindView(R.id.edit_yy)
    CardExpYyEdit edit_yy;
    @BindView(R.id.cardLayout)
    CardInputLayout cardLayout;
    @BindView(R.id.webView)
    CloudipspWebView webView;
    @BindView(R.id.etCardCVV)
    TextInputEditText etCardCVV;
    @BindView(R.id.edit_cvv)
    CardCvvEdit edit_cvv;
    @BindView(R.id.tlCardNumber)
    TextInputLayout tlCardNumber;

    /**
     * Kept in a field so that onPaidProcessed and onPaidFailure can assign the same listener to
     * btnPay again.
     */
    private View.OnClickListener payFondyListener = v -> processFondyPay();

    public static FondyPaymentFragment newInstance(ServiceContract serviceContract, Double amount) {
        FondyPaymentFragment fragment = new FondyPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, serviceContract);
        args.putDouble(ARG_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores a plain string under the same key as the parcelable overload, so onCreate can tell
     * the two forms apart only by which typed getter returns a value.
     */
    public static FondyPaymentFragment newInstance(String serviceContract, Double amount) {
        FondyPaymentFragment fragment = new FondyPaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SERVICE, serviceContract);
        args.putDouble(ARG_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle's typed getters return null when the stored value has another type, so with one
        // shared key only one of serviceContract and contracts ends up non-null.
        if (getArguments() != null) {
            serviceContract = getArguments().getParcelable(ARG_SERVICE);
            if (serviceContract != null) {
                contract = serviceContract.getContractID();
            }

            contracts = getArguments().getString(ARG_SERVICE);
            // Kept in minor units: 150.75 becomes 15075, which createOrder charges as is.
            amount = (int) Math.round(getArguments().getDouble(ARG_AMOUNT) * 100);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fondy_payment, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        // Restores the Google Pay call so that a result arriving after recreation can still be
        // completed in onActivityResult.
        if (savedInstanceState != null) {
            googlePayCall = savedInstanceState.getParcelable(K_GOOGLE_PAY_CALL);
        }
        // Recreated with every view, because it holds the web view of the current layout.
        cloudipsp = new Cloudipsp(1477083, webView);

        setUpClickListeners();

        // Runs on every layout pass and hides the progress indicator whenever the web view is
        // visible.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    if (webView.getVisibility() == View.VISIBLE) {
                        hideProgress();
                    }
                }
        );
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(K_GOOGLE_PAY_CALL, googlePayCall);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN_CARD: {
                Card card = null;
                if (data != null) {
                    card = (Card) data.getParcelableExtra("RESULT_PAYCARDS_CARD");
                }
                if (card != null) {
                    setCardInfo(card);
                }
                break;
            }
            case RC_GOOGLE_PAY: {
                // A false return means Google Pay did not finish, so the spinner from
                // processGooglePay is cleared and a cancel toast is shown; on true the outcome
                // comes later through this fragment's PayCallback methods.
                if (!cloudipsp.googlePayComplete(resultCode, data, googlePayCall, this)) {
                    hideProgress();
                    Toast.makeText(
                            requireContext(),
                            R.string.e_google_pay_canceled,
                            Toast.LENGTH_LONG
                    ).show();
                }
                break;
            }
        }
    }

    /**
     * Puts the scanned number and date into the visible fields, where the formatting watchers then
     * group and separate them.
     */
    private void setCardInfo(Card card) {
        this.scanCard = card;
        if (scanCard.getCardNumber() != null)
            etCardNumber.setText(scanCard.getCardNumber());
        String date = scanCard.getExpirationDate();
        if (date != null)
            etCardMMYY.setText(date);
    }

    private void setUpClickListeners() {

        // The end icon of the card number layout opens the card scanner, whose result returns
        // under REQUEST_CODE_SCAN_CARD.
        tlCardNumber.setEndIconOnClickListener(v -> scanCard());

        //pay fondy
        btnPay.setOnClickListener(payFondyListener);

        btnGooglePay.setOnClickListener(v -> {
            processGooglePay();
        });

        // Shows the grouping pattern as a hint only while the field has focus.
        etCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etCardNumber.setHint("XXXX XXXX XXXX XXXX");
                } else {
                    etCardNumber.setHint("");
                }
            }
        });

        etCardNumber.addTextChangedListener(new TextWatcher() {

            final char space = ' ';

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Normalises the number to groups of four digits. The first pass drops every space
            // that is not at a 1-based position divisible by 5, and any trailing space. The second
            // pass inserts a space before a digit at index 4, 9, 14 and so on. Editing the
            // Editable calls this method again, and that call changes nothing once the text is
            // formatted. Example: deleting the 5 from "1234 5" leaves "1234 ", and the trailing
            // space is removed, giving "1234".
            @Override
            public void afterTextChanged(Editable s) {
                int i = 0;
                while (i < s.length()) {
                    if (space == s.charAt(i)) {                             // Если это space.
                        if (((i + 1) % 5 != 0) || (i + 1) == s.length()) {   // Если номер space не кратен 5,
                            s.delete(i, i + 1);                       //  где счет начинается с 1,
                            continue;
                        }
                    }
                    i++;
                }

                final String digits = "0123456789";                                // Допускаемые разделителем символы.

                // Example: typing "12345" puts the digit 5 at index 4, so a space is inserted
                // there, giving "1234 5"; the next index, 9, is past the end.
                for (i = 4; i < s.length(); i += 5) {                          // Ставим разделитель после каждых четырёх цифр.
                    if (digits.indexOf(s.charAt(i)) >= 0) {                       // Если текущий символ является цифрой.
                        s.insert(i, " ");
                    }
                }
            }
        });


        etCardMMYY.addTextChangedListener(new TextWatcher() {

            private char divider = '/';

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Works like the card number watcher, with a slash every three characters, so "12/"
            // loses its trailing slash and becomes "12".
            @Override
            public void afterTextChanged(Editable s) {
                int i = 0;
                while (i < s.length()) {
                    if (divider == s.charAt(i)) {                             // Если это divider.
                        if (((i + 1) % 3 != 0) || (i + 1) == s.length()) {   // Если номер divider не кратен 3,
                            s.delete(i, i + 1);                       //  где счет начинается с 1,
                            continue;
                        }
                    }
                    i++;
                }

                final String digits = "0123456789";                                // Допускаемые разделителем символы.

                // Example: "1225" has the digit 2 at index 2, so a slash is inserted there, giving
                // "12/25".
                for (i = 2; i < s.length(); i += 3) {                          // Ставим разделитель после каждых двух цифр.
                    if (digits.indexOf(s.charAt(i)) >= 0) {                       // Если текущий символ является цифрой.
                        s.insert(i, divider + "");
                    }
                }
            }
        });


        etCardCVV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the CVV into the SDK's field on every change, so cardLayout.confirm sees
                // the current value.
                edit_cvv.setText(s);
            }
        });
    }

    /**
     * Copies the visible inputs into the SDK's fields: spaces are stripped from the number and the
     * date is split at the slash. The SDK layout then validates them, and pay starts only if the
     * result is a valid card.
     */
    private void processFondyPay() {
        etCartNumber.setText(etCardNumber.getText().toString().replace(" ", ""));
        String date = etCardMMYY.getText().toString();
        // Example: "12/25" gives month "12" and year "25", while "12" gives month "12" and an
        // empty year.
        edit_mm.setText(date.split("/")[0]);
        if (date.contains("/"))
            edit_yy.setText(date.split("/")[1]);
        else
            edit_yy.setText("");

        // confirm reports each field error through the handler, which shows it as a message, and
        // the returned card is then checked before use.
        com.cloudipsp.android.Card card = cardLayout.confirm(new CardInputLayout.ConfirmationErrorHandler() {
            @Override
            public void onCardInputErrorCatched(CardInputLayout cardInputLayout, EditText editText, String message) {
                showMessage(message);
            }

            @Override
            public void onCardInputErrorClear(CardInputLayout cardInputLayout, EditText editText) {
                Timber.e("");
            }
        });

        if (card != null && card.isValidCard()) {
            onClickPay(card);
        }
    }

    private void scanCard() {

        startActivityForResult(
                new ScanCardIntent.Builder(requireContext())
                        .build(),
                REQUEST_CODE_SCAN_CARD,
                ActivityOptions.makeCustomAnimation(
                        requireContext(),
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                ).toBundle()
        );
    }

    /**
     * Google Pay runs only on supported devices. The initialized call arrives in
     * onGooglePayInitialized, and the user's result comes back through onActivityResult under
     * RC_GOOGLE_PAY.
     */
    private void processGooglePay() {
        if (Cloudipsp.supportsGooglePay(requireContext())) {
            // createOrder also stores this order in the field, so a later approved result reports
            // it.
            Order order = createOrder();
            if (order != null) {
                cloudipsp.googlePayInitialize(
                        order,
                        requireActivity(),
                        RC_GOOGLE_PAY,
                        this
                );
                showProgress();
            }
        } else {
            Toast.makeText(
                    requireContext(),
                    R.string.e_google_pay_unsupported,
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    private void onClickPay(com.cloudipsp.android.Card card) {
        Order order = createOrder();
        if (order == null || card == null) {
            return;
        }
        // If pay throws, the progress indicator is never shown and only a generic error message
        // appears.
        try {
            cloudipsp.pay(card, order, this);
            showProgress();
        } catch (Exception e) {
            showMessage(R.string.error_occured);
        }
    }

    /**
     * Returns null and shows a message when amount is 0 or less. The amount is already held and
     * sent in minor units, and the order id is "vb_" plus the current millis, so each call produces a
     * new id.
     */
    private Order createOrder() {
        // Example: with contracts null and contract 42, the description is "CONTRACTID 42".
        String desc = contracts == null ? ("CONTRACTID ".concat(String.valueOf(contract))) : contracts;
        if (amount > 0) {
            // The same timestamp makes up the order id and is later sent, in seconds, as tuUser.
            orderTimeMills = System.currentTimeMillis();
            order = new Order(amount,
                    Currency.UAH,
                    "vb_".concat(String.valueOf(orderTimeMills)),
                    desc);
            return order;

        }
        showMessage("Invalid count");
        return null;
    }

    @Override
    public void onPaidProcessed(Receipt receipt) {
        hideProgress();
        btnPay.setOnClickListener(payFondyListener);
        // Statuses are compared by enum name; any status that is neither approved nor declined is
        // reported to the user as still processing.
        String resultStatus = receipt.status.name();
        if (resultStatus.equals(Receipt.Status.approved.name())) {
            sendFondyContractPaymentResult(receipt);
            showMessage(R.string.payment_sucessfull_fondy);
        } else {
            if (resultStatus.equals(Receipt.Status.declined.name())) {
                showMessage(R.string.payment_cancelled_fondy);
            } else {
                showMessage(R.string.payment_processing);
            }
        }
    }

    @Override
    public void onPaidFailure(Cloudipsp.Exception e) {
        hideProgress();
        btnPay.setOnClickListener(payFondyListener);
        showMessage(R.string.payment_cancelled_fondy);
    }

    @Override
    public void onGooglePayInitialized(GooglePayCall call) {
        googlePayCall = call;
    }

    private void sendFondyContractPaymentResult(Receipt receipt) {
        // Builds the report from the stored order and the receipt, so it relies on createOrder
        // having run for this payment.
        FondyPaymentRequest paymentRequest = new FondyPaymentRequest();
        if (order != null) {
            paymentRequest.setOrder(order);
        }
        if (!receipt.responseCode.equals("")) {
            paymentRequest.setResponseCode(receipt.responseCode);
        }
        paymentRequest.setResponseStatus(receipt.status.name());
        paymentRequest.setPaymentId(receipt.paymentId);
        // Converts millis to whole seconds, for example 1700000000123 becomes 1700000000.
        paymentRequest.setTuUser(orderTimeMills / 1000);
        paymentRequest.setOrderStatus(receipt.status.name());

        showProgress();
        // The request runs on the io scheduler, and results come back on the main thread so that
        // hideProgress and showMessage touch the UI safely. The subscription is passed to
        // disposeOnDestroy.
        disposeOnDestroy(APIFinances.instance()
                .fondyPaymentResponse(iSessionManager.getLogin(), iSessionManager.getToken(), paymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            hideProgress();
                            // The payment is already approved at this point, so any failure here
                            // only asks the user to try again or shows a generic error.
                            if (!response.isSuccessfull()) {
                                showMessage(R.string.failed_try_again);
                            }
                        }
                        , error -> {
                            hideProgress();
                            Timber.e(error);
                            showMessage(R.string.error_occured);
                        })
        );
    }
}
