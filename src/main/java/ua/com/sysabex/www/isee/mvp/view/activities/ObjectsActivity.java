/*
 * Shows the object list screen. onCreate binds the toolbar, gives it a title, and pushes an
 * ObjectsFragment into the container through the injected FragmentStackManager. The same
 * pushFragment path also serves as the navigation target for fragments. Activity results are
 * forwarded to whichever fragment currently occupies the container.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.i_see.R;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.mvp.view.fragments.BaseFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

public class ObjectsActivity extends BaseSyncActivity
        implements BaseFragment.FragmentNavigation {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    FragmentStackManager fragmentStackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ua.com.sysabex.www.isee.R.layout.activity_objects);
        // Binding must come before setUpToolbar, because toolbar stays null until bind runs.
        ButterKnife.bind(this);
        setUpToolbar(toolbar, getString(ua.com.sysabex.www.isee.R.string.garage));
        pushFragment(ObjectsFragment.newInstance());
    }

    @Override
    public void pushFragment(final Fragment fragment) {
        fragmentStackManager.changeFragment(this, ua.com.sysabex.www.isee.R.id.container, fragment,
                true, true, null, null);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment now in the container receives the result, not the others on the back
        // stack.
        final Fragment fragment =  getSupportFragmentManager().findFragmentById(ua.com.sysabex.www.isee.R.id.container);
        if (fragment != null) {
            // Nothing is forwarded when the container is empty.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
