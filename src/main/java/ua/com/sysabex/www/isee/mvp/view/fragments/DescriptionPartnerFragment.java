/*
 * Shows a description page for the partner passed in the "PARTNER" argument, choosing the text,
 * logo and extra views by comparing the partner id to "1" or "2". onCreate reads the partner
 * before any view exists, and createViewState then applies it to fields bound from the inflated
 * layout; any other id leaves the layout as inflated. For partner "2" the description is styled
 * and made clickable to open a web page, and the services table image is chosen by the device
 * language.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Locale;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;

public class DescriptionPartnerFragment extends BaseFragment {
    private ArrayList<PartnerServiceInfo> partnerServiceInfos;
    /**
     * Read once in onCreate; createViewState calls getPartnerId on it, so it must not be null.
     */
    private Partner partner;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.ivPartnerLogo) ImageView ivPartnerLogo;
    @BindView((R.id.ivServicesTable)) ImageView ivServicesTable;
    @BindView((R.id.tvServiceTableTitle)) TextView tvServiceTableTitle;
    @BindView(R.id.tvJSConclusion) TextView tvJSConclusion;
    @BindView(R.id.tvJSLink) TextView tvJSLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding a Partner parcelable under
        // "PARTNER"; without arguments getArguments returns null and this line throws.
        partner = getArguments().getParcelable("PARTNER");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_description_partner, viewGroup, false);
        unbindOnDestroy(view);
        // Makes onOptionsItemSelected reachable, and that method reports every item as handled.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        // Ids are compared as strings with two separate ifs rather than else-if; an id can still
        // match only one of them.
        if (partner.getPartnerId().equals("1")) {
            tvDescription.setText(getString(R.string.venbest_description));
            ivPartnerLogo.setImageResource(R.drawable.venbest);
        }

        if (partner.getPartnerId().equals("2")) {
            SpannableString str = new SpannableString(getString(R.string.jast_service_description));
            // The style covers characters 0 to 15 (end index 16 is exclusive), so
            // jast_service_description must have at least 16 characters or setSpan throws
            // IndexOutOfBoundsException.
            str.setSpan(new TextAppearanceSpan(getContext(), R.style.accentText), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPANNABLE buffer type keeps the accent span on the displayed text.
            tvDescription.setText(str, TextView.BufferType.SPANNABLE);
            tvDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://justservice.com.ua/"));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showMessage(R.string.error_occured);
                    }
                }
            });

            tvJSConclusion.setVisibility(View.VISIBLE);
            tvJSLink.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes links inside tvJSLink's text respond to taps.
            tvJSLink.setMovementMethod(LinkMovementMethod.getInstance());
            tvServiceTableTitle.setVisibility(View.VISIBLE);
            ivPartnerLogo.setImageResource(R.drawable.jservice_full_logo);
            ivServicesTable.setVisibility(View.VISIBLE);
            // The _ua image is the default; the next line replaces it with the _rus image only
            // when the default locale's language code is "ru".
            ivServicesTable.setImageResource(R.drawable.js_description_ua);
            if (Locale.getDefault().getLanguage().equals("ru"))
                ivServicesTable.setImageResource(R.drawable.js_description_rus);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled and nothing is done, so menu events stop here.
        return true;
    }
}
