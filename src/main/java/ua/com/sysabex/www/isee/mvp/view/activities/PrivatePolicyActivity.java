package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ua.com.sysabex.www.isee.R;

public class PrivatePolicyActivity extends BaseActivity {

    @BindView(R.id.sIReadOffer)Switch sIReadOffer;
    @BindView(R.id.bCancell)Button bCancell;
    @BindView(R.id.bAccept)Button bAccept;
    @BindView(R.id.tvTermsOfUse)TextView tvTermsOfUse;
    @BindView(com.i_see.R.id.toolbar)Toolbar  toolbar;;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        // Must run after setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        // Accept is enabled only while the switch is on; its state before the first toggle comes
        // from the layout.
        sIReadOffer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                bAccept.setEnabled(isChecked);
        });

        bCancell.setOnClickListener(view -> onBackPressed());

        bAccept.setOnClickListener(view -> {
            Intent intent = new Intent(PrivatePolicyActivity.this, SignUpActivity.class);
            launchActivity(intent);
        });
        // LinkMovementMethod makes any links in the terms text respond to taps.
        tvTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The up arrow is handled here directly rather than through the options menu.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle(R.string.agreements);
    }
}
