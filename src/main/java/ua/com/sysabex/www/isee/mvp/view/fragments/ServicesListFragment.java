/*
 * Shows the account's service contracts in a pull-to-refresh list and opens payment screens from
 * it. The adapter is built once in onCreate. createViewState wires the list, the swipe gesture,
 * item taps and the pay-all button, then loads contracts from ServicesManager.getServices(). A
 * swipe runs onRefresh, which replaces the adapter contents from fetchServices(). All navigation
 * goes through the host activity, which onAttach requires to implement FragmentNavigation.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.view.adapters.ServicesAdapter;
import ua.com.sysabex.www.isee.utils.view.ItemClickSupport;

public class ServicesListFragment extends BaseFragment {

  @Inject ServicesManager servicesManager;
  @BindView(com.i_see.R.id.recyclerView) RecyclerView rvServices;
  @BindView(R.id.btnPayAllServices) Button btnPayAllServices;
  @BindView(R.id.srl) SwipeRefreshLayout srl;
  /**
   * Kept as a field rather than built with the view, so the same adapter and its items are
   * attached again if the view is recreated.
   */
  private ServicesAdapter adapter;

  private FragmentNavigation fragmentNavigation;

  public ServicesListFragment() {
    // Required empty public constructor
  }

  public static ServicesListFragment newInstance() {
    ServicesListFragment fragment = new ServicesListFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time, so a host that cannot navigate is found before any click handler uses
    // fragmentNavigation.
    if (context instanceof FragmentNavigation) {
      fragmentNavigation = (FragmentNavigation) context;
    } else {
      throw new RuntimeException(context + " Must implement FragmentNavigation");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
    }

    adapter = new ServicesAdapter(R.string.no_services);
  }

  @Override protected void createViewState(View view, Bundle savedInstanceState) {
    setToolbarTitle(R.string.services);

    rvServices.setLayoutManager(new LinearLayoutManager(getContext()));
    rvServices.setAdapter(adapter);

    srl.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    srl.setOnRefreshListener(() -> onRefresh());

    // Type 0 opens the standard payment calculation and type 1 the roaming one. A null item or any
    // other type does nothing on tap.
    ItemClickSupport.addTo(rvServices).setOnItemClickListener((recyclerView, position, v) -> {
      ServiceContract item = adapter.getItem(position);
      if (item != null) {

        if (item.getType() == 0)
          fragmentNavigation.pushFragment(FragmentCalculationPay.newInstance(item));

        if (item.getType() == 1)
          fragmentNavigation.pushFragment(FragmentCalculatinPayRoaming.newInstance(item));
      }
    });

    disposeOnDestroy(servicesManager.getServices().subscribe(serviceContracts -> {
      adapter.setItems(serviceContracts);
    }, this::handleError));

    // Only type 0 contracts are collected. For example, items of types 0, 1, 0 give a two-element
    // list. With no type 0 contracts the click does nothing.
    btnPayAllServices.setOnClickListener(view1 -> {
      ArrayList<ServiceContract> arrayList = new ArrayList<>();
      for (ServiceContract contract : adapter.getItems()) {
        if (contract.getType() == 0) {
          arrayList.add(contract);
        }
      }
      if (arrayList.size() > 0) {
        fragmentNavigation.pushFragment(PayAllServicesFragment.newInstance(arrayList));
      }
    });
  }

  /**
   * The response wraps the contracts, unlike getServices. Both callbacks check isVisible and srl
   * because the result is asynchronous and may come after the view is gone. In that case the
   * result is dropped and the spinner is left alone.
   */
  private void onRefresh() {
    disposeOnDestroy(servicesManager.fetchServices().subscribe(serviceGet_20Response -> {
      if (isVisible() && srl!=null) {
        adapter.setItems(serviceGet_20Response.getServiceContracts());
        srl.setRefreshing(false);
      }
    }, err -> {
      Timber.e(err);
      if (isVisible() && srl!=null) {
        showMessage(R.string.error_occured);
        srl.setRefreshing(false);
      }
    }));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_services_list, container, false);
    // Hands the view to BaseFragment for unbinding on destroy. After that the ViewBinding nulls
    // srl, which is why onRefresh checks it.
    unbindOnDestroy(view);
    return view;
  }
}
