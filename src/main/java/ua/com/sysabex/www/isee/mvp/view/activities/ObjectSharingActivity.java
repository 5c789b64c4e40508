/*
 * Hosts a sharing screen for one object. getIntent packs the object id into an extra, and onCreate
 * reads it back and places a SharingFragment built from it into the fragment container, after
 * setting up the toolbar with a back arrow.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.i_see.R;

import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;

public class ObjectSharingActivity extends BaseSyncActivity {

    /**
     * Extra key written by getIntent and read by onCreate; both must use this same constant.
     */
    private static final String KEY_OBJ_ID = "sdzfxcgbjhnk";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ua.com.sysabex.www.isee.R.layout.activity_object_sharing);
        setUpToolbar(toolbar);
        // If the extra is absent, the id defaults to 0 and the fragment is still created with that
        // value.
        getSupportFragmentManager().beginTransaction()
                .replace(ua.com.sysabex.www.isee.R.id.fragment, SharingFragment.newInstance(
                        getIntent().getIntExtra(KEY_OBJ_ID, 0))).commit();
    }

    void setUpToolbar(final Toolbar toolbar) {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(ua.com.sysabex.www.isee.R.drawable.ic_arrow_back_black_24dp);
            // The navigation arrow takes the same path as the system back button.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public static Intent getIntent(final Context context, final int objId) {
        final Intent intent = new Intent(context, ObjectSharingActivity.class);
        intent.putExtra(KEY_OBJ_ID, objId);
        return intent;
    }
}
