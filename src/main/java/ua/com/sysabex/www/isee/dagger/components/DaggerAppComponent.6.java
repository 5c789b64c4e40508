package ua.com.sysabex.www.isee.dagger.components;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AddCarFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BjectSharingActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_StatisticActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectDashboardModule_DevicesPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.places.PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.DashboardPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDashboardView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPlacesAutoCompleteActivityView;

/**
 * Application-wide component. The manager providers and fragment builder providers live here so
 * every activity subcomponent shares the same instances.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the dashboard subcomponent when it initializes. It has to be assigned before any such
   * subcomponent is built.
   */
  private Provider<ISessionManager> iSessionManagerProvider;

  /**
   * Read by the places autocomplete subcomponent when it initializes, with the same ordering rule
   * as the session manager provider.
   */
  private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  /**
   * Each fragment builder provider below is registered under its fragment class in both activity
   * maps. They are shared, not copied per activity.
   */
  private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder> fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder> fragmentCalculationPaySubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder> fondyPaymentFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder> servicesListFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder> objectsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder> objectDetailsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder> addCarFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder> cameraDescriptionFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder> objectSettingsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder> advicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder> docsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder> placePickOnMapFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder> payAllServicesFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder> mainPartnerFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder> mainPartnerEmptyFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder> purchasePartnerFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder> descriptionPartnerFragmentSubcomponentBuilderProvider;

  /**
   * Per-activity graph for DashboardActivity. It holds the activity as its view and a presenter
   * cached for the subcomponent's lifetime.
   */
  private final class DashboardActivitySubcomponentImpl implements CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent {
    private Provider<IDashboardView> iDevicesViewProvider;

    private Provider<DashboardActivity> seedInstanceProvider;

    private Provider<DashboardPresenter> devicesPresenterProvider;

    /**
     * All providers are wired in initialize before inject can be called, so inject never sees an
     * unset provider.
     */
    private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Lists every fragment type an activity built from this subcomponent can inject. A fragment
      // class missing from this map cannot be injected through the dispatching injector, which
      // rejects unknown classes. The 18 passed to newMapBuilder is a size hint that matches the 18
      // puts. Keep it in step when adding an entry. The raw casts let each typed Builder provider
      // stand in as a factory provider. A fresh map is built on every call.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatching injector is built for each activity injection. Nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      // The same activity handed to seedInstance also serves as the view, so the presenter talks
      // back to the activity it is injected into. The raw cast skips the type check here, so a
      // mismatch would only show up when the presenter is first created. seedInstanceProvider is
      // assigned inside this expression because nothing else reads it.
      this.iDevicesViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // DoubleCheck keeps one presenter per subcomponent, so injecting the same activity twice
      // through this subcomponent reuses it. The outer iSessionManagerProvider is read once, right
      // here, so it must already be assigned when this subcomponent is built.
      this.devicesPresenterProvider = DoubleCheck.provider(ObjectDashboardModule_DevicesPresenterFactory.create(iDevicesViewProvider, DaggerAppComponent.this.iSessionManagerProvider));
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // Both fields are set before injection returns, so the activity can use either one as soon
      // as inject has run.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DashboardActivity_MembersInjector.injectPresenter(instance, devicesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity that seeds the dashboard subcomponent. build() requires it.
   */
  private final class DashboardActivitySubcomponentBuilder extends CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder {
    private DashboardActivity seedInstance;

    @Override
    public CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent build() {
      // Fails early when seedInstance was never called, rather than building a subcomponent whose
      // view provider would hand out null.
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashboardActivity instance) {
      // A null activity is rejected here, at the call, so build() can only fail for a missing
      // seed, never a null one. Calling this again replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for PlacesAutoCompleteActivity. It is shaped like the dashboard one, but
   * its presenter depends on the objects status manager.
   */
  private final class PlacesAutoCompleteActivitySubcomponentImpl implements CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent {
    private Provider<IPlacesAutoCompleteActivityView> iPlacesAutoCompleteActivityViewProvider;

    private Provider<PlacesAutoCompleteActivity> seedInstanceProvider;

    private Provider<PlacesAutoCompletePresenter> PlacesAutoCompletePresenterProvider;

    private PlacesAutoCompleteActivitySubcomponentImpl(PlacesAutoCompleteActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Must stay identical to the dashboard map, or the same fragment would inject in one
      // activity and fail in the other.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlacesAutoCompleteActivitySubcomponentBuilder builder) {
      this.iPlacesAutoCompleteActivityViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // Unlike the dashboard, this presenter gets the objects status manager, not the session
      // manager. That outer provider is read once here and must be set before build().
      this.PlacesAutoCompletePresenterProvider = DoubleCheck.provider(PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory.create(iPlacesAutoCompleteActivityViewProvider, DaggerAppComponent.this.iObjectsStatusManagerProvider));
    }

    @Override
    public void inject(PlacesAutoCompleteActivity activity) {
      injectPlacesAutoCompleteActivity(activity);
    }

    /**
     * The fragment injector goes in first and the presenter second. The presenter comes from a
     * cached provider, so it is created once on first use.
     */
    private PlacesAutoCompleteActivity injectPlacesAutoCompleteActivity(
        PlacesAutoCompleteActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PlacesAutoCompleteActivity_MembersInjector.injectPresenter(instance, PlacesAutoCompletePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity that seeds the places autocomplete subcomponent. A null argument or a
   * missing seed is rejected just as in the dashboard builder.
   */
  private final class PlacesAutoCompleteActivitySubcomponentBuilder extends CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder {
    private PlacesAutoCompleteActivity seedInstance;

    @Override
    public CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlacesAutoCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new PlacesAutoCompleteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlacesAutoCompleteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ObjectSharingActivitySubcomponentImpl implements CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent {
    private ObjectSharingActivitySubcomponentImpl(ObjectSharingActivitySubcomponentBuilder builder) {

    }
  }
}
