/*
 * Lets the user pick a country and its provider from a list passed in the intent, then asks the
 * user to accept the terms before opening SignUpActivity. On start the country from the SIM card
 * fills in the provider if one matches; otherwise the country picker opens, limited to the
 * providers' countries. Picking a country calls fillInfo, which shows the provider and starts
 * loadDocLinks; that request fills in the privacy and offer rows once it answers.
 * docLinksDisposable holds the single request in flight, and it is disposed when a new one starts
 * or when the activity is destroyed.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ProviderDocs.Doc;
import ua.com.sysabex.www.isee.mvp.model.entity.Providers_20.Provider;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIProviders;

public class ProvidersActivity extends AppCompatActivity implements OnCountryPickerListener {

    /**
     * Intent extra key used by both getIntent and onCreate; the two must match.
     */
    private static final String ARG_PROVIDERS = "srgsfdvce";

    @BindView(R.id.sIReadOffer) Switch sIReadOffer;
    @BindView(R.id.bCancell) Button bCancell;
    @BindView(R.id.bAccept) Button bAccept;
    @BindView(R.id.tvChoosenCountry) TextView tvChoosenCountry;
    @BindView(R.id.tvChoosenProvider) TextView tvChoosenProvider;
    @BindView(R.id.llReadPP) LinearLayout llReadPP;
    @BindView(R.id.llReadPO) LinearLayout llReadPO;
    @BindView(R.id.llCountryChooser) LinearLayout llCountryChooser;

    private ArrayList<Provider> providers;
    private CountryPicker countryPicker;
    private Disposable docLinksDisposable;

    /**
     * Builds the intent this activity expects, with the provider list as a parcelable extra.
     */
    public static Intent getIntent(Context context, ArrayList<Provider> providers) {
        Intent intent = new Intent(context, ProvidersActivity.class);
        intent.putParcelableArrayListExtra(ARG_PROVIDERS, providers);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_providers);
        ButterKnife.bind(this);

        providers = getIntent().getParcelableArrayListExtra(ARG_PROVIDERS);

        // Without providers there is nothing to choose, so the screen closes at once.
        if (providers == null || providers.isEmpty()) {
            finish();
            return;
        }

        // When MainApplication.isOberig() is true, the country row is hidden, though the picker
        // code below still runs.
        if (MainApplication.isOberig()) {
            llCountryChooser.setVisibility(View.GONE);
        }

        sIReadOffer.setOnCheckedChangeListener((buttonView, isChecked) ->
                bAccept.setEnabled(isChecked)
        );

        bCancell.setOnClickListener(view -> onBackPressed());

        bAccept.setOnClickListener(view ->
                startActivity(new Intent(ProvidersActivity.this, SignUpActivity.class))
        );

        tvChoosenCountry.setOnClickListener(view ->
                showCountryPicker()
        );

        // The picker must exist before fillProviderFromSimInfo or showCountryPicker, since both
        // use it.
        createCountryPicker();
        if(!fillProviderFromSimInfo()){
            showCountryPicker();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending doc-links request from touching this activity's views after it
        // is destroyed.
        if (docLinksDisposable != null) {
            docLinksDisposable.dispose();
        }
        super.onDestroy();
    }

    private void showCountryPicker() {
        // The picker is refilled on each call, so it lists only countries that have a provider.
        List<Country> countries = getCountriesForProviders(providers);
        countryPicker.setCountries(countries);
        countryPicker.showBottomSheet(this);
    }

    private List<Country> getCountriesForProviders(ArrayList<Provider> providers) {
        List<Country> countries = new ArrayList<>();
        for (Provider provider : providers){
            // Providers whose code the picker does not know are skipped, so the list can be
            // shorter than providers.
            Country country = countryPicker.getCountryByISO(provider.getAlpha25());
            if (country != null){
                countries.add(country);
            }
        }
        return countries;
    }

    /**
     * Returns false when the SIM gives no country or no provider matches it; onCreate then opens
     * the picker.
     */
    private boolean fillProviderFromSimInfo() {
        Country countryDetails = countryPicker.getCountryFromSIM();
        if (countryDetails == null){
            return false;
        }
        Provider provider = getProviderForCountry(countryDetails);
        if (provider == null){
            return false;
        }
        fillInfo(provider, countryDetails.getFlag());

        return true;
    }

    /**
     * Shows the provider's country with its flag, makes the provider name open its web link, and
     * reloads the doc links.
     */
    private void fillInfo(Provider provider, int flagDrawableResID) {
        tvChoosenCountry.setText(provider.getCountry());
        Drawable flagIconDrawable = ContextCompat.getDrawable(ProvidersActivity.this, flagDrawableResID);
        int flagIconWidth = flagIconDrawable.getIntrinsicWidth();
        tvChoosenCountry.setCompoundDrawablesWithIntrinsicBounds(flagIconDrawable, null, null, null);
        // setPadding sets all four sides, so only the right side keeps padding, equal to the
        // flag's width on the left.
        tvChoosenCountry.setPadding(0, 0, flagIconWidth, 0);

        tvChoosenProvider.setText(provider.getProvidername());
        tvChoosenProvider.setOnClickListener(view -> viewWebPage(provider.getWeblink()));
        loadDocLinks(provider);
    }


    /**
     * Both rows are hidden and their listeners cleared first, so links from an earlier provider
     * cannot stay on screen.
     */
    private void loadDocLinks(Provider provider) {
        llReadPP.setVisibility(View.INVISIBLE);
        llReadPP.setOnClickListener(null);
        llReadPO.setVisibility(View.INVISIBLE);
        llReadPO.setOnClickListener(null);

        // Disposing the earlier request keeps a late answer for a former provider from showing its
        // links.
        if (docLinksDisposable != null) {
            docLinksDisposable.dispose();
        }
        docLinksDisposable = APIProviders.instance().getDocLinks(provider.getProviderid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(providerDocsResponse -> {
                    List<Doc> docs = providerDocsResponse.getDocs();
                    // A doc can mark the PP row, the PO row or both; if several docs mark the same
                    // row, the last one's link wins.
                    if (docs != null && !docs.isEmpty()) {
                        for (Doc doc : docs) {
                            if (doc.isPP()) {
                                llReadPP.setVisibility(View.VISIBLE);
                                llReadPP.setOnClickListener(v -> {
                                    viewWebPage(doc.getWeblink());
                                });
                            }
                            if (doc.isPO()) {
                                llReadPO.setVisibility(View.VISIBLE);
                                llReadPO.setOnClickListener(v -> {
                                    viewWebPage(doc.getWeblink());
                                });
                            }
                        }
                    }
                }, throwable -> {
                    // Doc rows stay hidden when the links cannot be loaded.
                });
    }

    /**
     * Opens the url in another app, and shows a short error toast when no app can handle it.
     */
    private void viewWebPage(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_occured, Toast.LENGTH_SHORT).show();
        }
    }

    private void createCountryPicker(){
        // canSearch adds a search field, and listener(this) routes each pick to onSelectCountry.
        countryPicker = new CountryPicker.Builder()
                .with(ProvidersActivity.this)
                .canSearch(true)
                .sortBy(1)
                .listener(this)
                .build();
    }

    @Override
    public void onSelectCountry(Country country) {
        Provider provider = getProviderForCountry(country);
        if (provider != null) {
            fillInfo(provider, country.getFlag());
        } else {
            // The dialog's dismiss listener finishes the activity, so a country without a provider
            // closes this screen.
            showNoProviderMessage();
        }

    }

    private void showNoProviderMessage(){
        new AlertDialog.Builder(this)
                .setMessage(R.string.there_is_no_provider)
                .setPositiveButton(R.string.dialog_action_ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    /**
     * Returns the first provider whose code equals the country code, ignoring case, so "ua"
     * matches "UA"; returns null when none does.
     */
    private Provider getProviderForCountry(Country country) {
        for (Provider provider : providers) {
            if (provider.getAlpha25().equalsIgnoreCase(country.getCode())) {
                return provider;
            }
        }
        return null;
    }
}
