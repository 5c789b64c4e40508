/*
 * Hosts the services screens: on creation it picks the first fragment from the launching intent
 * and shows it through the injected FragmentStackManager. Fragments reach the same path through
 * pushFragment, since the activity is their FragmentNavigation. Permission results are relayed to
 * every attached fragment.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.i_see.R;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.view.fragments.BaseFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

public class FinancesActivity extends BaseSyncActivity implements BaseFragment.FragmentNavigation {

  private static final String ARG_SERVICE = "service";
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @Inject
  FragmentStackManager fragmentStackManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(ua.com.sysabex.www.isee.R.layout.activity_finances);
    ButterKnife.bind(this);

    BaseFragment fragment;
    // A ServiceContract extra opens the payment calculation for that service directly; no extra,
    // or the null one that getIntent(context, null) stores, falls back to the service list.
    ServiceContract service = null;
    if (getIntent() != null) {
      service = getIntent().getParcelableExtra(ARG_SERVICE);
    }
    if (service != null) {
      fragment = FragmentCalculationPay.newInstance(service);
    } else {
      fragment = ServicesListFragment.newInstance();
    }

    // The toolbar field must be bound before this call, which is why ButterKnife.bind runs first.
    setUpToolbar(toolbar, getString(ua.com.sysabex.www.isee.R.string.services));

    pushFragment(fragment);
  }

  /**
   * Builds the launch intent; the service is stored as a Parcelable extra under the same key
   * onCreate reads back.
   */
  public static Intent getIntent(Context context, ServiceContract service) {
    Intent intent = new Intent(context, FinancesActivity.class);
    intent.putExtra(ARG_SERVICE, service);
    return intent;
  }


  @Override
  public void pushFragment(Fragment fragment) {
    // Every fragment is placed in the container view through the stack manager; what the boolean
    // and null arguments mean is decided inside changeFragment.
    fragmentStackManager.changeFragment(this, ua.com.sysabex.www.isee.R.id.container, fragment, true, true, null, null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The payment fragments ask through ActivityCompat, so the answer reaches them only from here.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
