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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DevicesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_LoginActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DevicesActivityModule_DevicesPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.user.UserActivityModule_UserActivityPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.LoginPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.UserActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity_MembersInjector;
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
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IUserActivityView;

/**
 * Root injector. Each activity subcomponent below reaches into these outer fields, so every outer
 * provider must be assigned before any activity subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private CommonModule_IDevicesManager20Factory iDevicesManager20Provider;

  private Provider<ISessionManager> iSessionManagerProvider;

  private Provider<IUserManager> iUserManagerProvider;

  private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
      addCarFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>
      advicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
      cameraDescriptionFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>
      docsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
      fondyPaymentFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>
      fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
      fragmentCalculationPaySubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>
      mainPartnerEmptyFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>
      mainPartnerFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
      objectDetailsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
      objectSettingsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>
      objectsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>
      payAllServicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>
      placePickOnMapFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>
      purchasePartnerFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
      servicesListFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
      sharingFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
      descriptionPartnerFragmentSubcomponentBuilderProvider;

  private final class DevicesActivitySubcomponentImpl
      implements CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent {
    private Provider<DevicesPresenter> devicesPresenterProvider;

    private Provider<IDevicesView> iDevicesViewProvider;

    private Provider<DevicesActivity> seedInstanceProvider;

    private DevicesActivitySubcomponentImpl(DevicesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment's exact class to the provider of its subcomponent builder.
      // DispatchingAndroidInjector looks entries up by the fragment instance's runtime class, so a
      // subclass of a listed fragment finds no entry unless it has its own key. The capacity 18
      // matches the 18 puts. Adding a fragment means adding it here, in the two identical maps
      // below, and raising the count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and dispatcher are built on every call, so each injected activity gets its own
     * fragment injector. Nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final DevicesActivitySubcomponentBuilder builder) {
      // The builder rejects a null activity, so this wrapper always holds a non-null instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself serves as the view
      this.iDevicesViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The view provider must already be assigned here, because the presenter factory keeps
      // whatever provider reference it is given. iDevicesManager20Provider is also read now, when
      // this subcomponent is built. DoubleCheck makes one presenter per subcomponent, so repeated
      // injection of the same activity reuses it.
      this.devicesPresenterProvider =
          DoubleCheck.provider(
              DevicesActivityModule_DevicesPresenterFactory.create(
                  iDevicesViewProvider, iDevicesManager20Provider));
    }

    @Override
    public void inject(DevicesActivity activity) {
      injectDevicesActivity(activity);
    }

    /**
     * The presenter is first created by the get() below, using this subcomponent's seeded activity
     * as its view. Injecting a different activity than the seed would leave it holding a presenter
     * bound to the seed.
     */
    private DevicesActivity injectDevicesActivity(DevicesActivity activity) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(activity, getSoundNotificator());
      DevicesActivity_MembersInjector.injectDevicesPresenter(activity, devicesPresenterProvider.get());
      return activity;
    }
  }

  /**
   * Collects the one required input, the activity, before a DevicesActivity subcomponent can be
   * built. Each build() call returns a new subcomponent with its own presenter.
   */
  private final class DevicesActivitySubcomponentBuilder
      extends CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder {
    private DevicesActivity seedInstance;

    @Override
    public CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent build() {
      // Fails fast with IllegalStateException if seedInstance was never called, so initialize
      // never sees a missing activity.
      if (seedInstance == null) {
        throw new IllegalStateException(DevicesActivity.class.getCanonicalName() + " must be set");
      }
      return new DevicesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DevicesActivity activity) {
      // A null activity is rejected here with a NullPointerException rather than later at
      // injection time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-UserActivity graph. The activity is its own view, and the presenter is created at most
   * once per subcomponent.
   */
  private final class UserActivitySubcomponentImpl
      implements CommonModule_UserActivityInjector.UserActivitySubcomponent {
    private Provider<IUserActivityView> iUserActivityViewProvider;

    private Provider<UserActivity> seedInstanceProvider;

    private Provider<UserActivityPresenter> userActivityPresenterProvider;

    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same 18-entry fragment map as in the DevicesActivity subcomponent. Keep the three copies in
     * step.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on each call, like the DevicesActivity version, so each UserActivity gets its own
     * dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The seed provider is assigned first, then the view provider that wraps it, then the
     * presenter that captures both. Reordering these lines would hand the presenter factory a null
     * provider.
     */
    private void initialize(final UserActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself serves as the view
      this.iUserActivityViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The arguments are the view, the user manager and the session manager in that order. The
      // two managers come from the outer component and are read when this subcomponent is built.
      this.userActivityPresenterProvider =
          DoubleCheck.provider(
              UserActivityModule_UserActivityPresenterFactory.create(
                  iUserActivityViewProvider, iUserManagerProvider, iSessionManagerProvider));
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    /**
     * Unlike DevicesActivity, no sound notificator is injected here. Only the fragment injector
     * and the presenter are set.
     */
    private UserActivity injectUserActivity(UserActivity activity) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      UserActivity_MembersInjector.injectPresenter(activity, userActivityPresenterProvider.get());
      return activity;
    }
  }

  /**
   * Requires a non-null UserActivity before build(). It throws IllegalStateException if none was
   * seeded and NullPointerException if a null one is passed.
   */
  private final class UserActivitySubcomponentBuilder
      extends CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder {
    private UserActivity seedInstance;

    @Override
    public CommonModule_UserActivityInjector.UserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-LoginActivity graph holding the seeded activity, its view and its presenter providers.
   */
  private final class LoginActivitySubcomponentImpl
      implements CommonModule_LoginActivityInjector.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<ILoginView> loginViewProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Third copy of the 18-entry fragment map. It must list the same fragments as the other two so
     * that every activity can inject every fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
