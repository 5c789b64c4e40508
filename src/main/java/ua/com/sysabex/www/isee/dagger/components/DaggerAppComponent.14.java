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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_LoginActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SplashActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_LoaderManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.login.LoginActivityModule_LoginPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_CarFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_EventsFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MapBottomSheetFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MapFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MenuFragment;
import ua.com.sysabex.www.isee.dagger.modules.splash.SplashActivityModule_SplashPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.LoginPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.SplashPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISplashView;

/**
 * Root injection graph. It holds the app-wide providers for the user getter, session manager and
 * loader manager, plus one builder provider per shared fragment. Each activity gets its own
 * subcomponent that reads these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read directly by the presenter factories of the Login and Splash subcomponents, so it must be
   * set before either subcomponent's initialize runs.
   */
  private Provider<IGetUser> iGetUserProvider;

  private Provider<ISessionManager> iSessionManagerProvider;

  /**
   * Held as the concrete factory type rather than Provider, and passed to both presenter factories
   * as is.
   */
  private IseeModule_LoaderManagerFactory loaderManagerProvider;

  /**
   * The fragment builder providers from here down are shared by every activity subcomponent's map;
   * one field serves all three activities.
   */
  private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
      descriptionPartnerFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>
      purchasePartnerFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>
      mainPartnerEmptyFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>
      mainPartnerFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>
      payAllServicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>
      placePickOnMapFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
      cameraDescriptionFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
      addCarFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
      objectSettingsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
      sharingFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
      objectDetailsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>
      objectsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>
      docsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>
      advicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>
      fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
      fondyPaymentFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
      fragmentCalculationPaySubcomponentBuilderProvider;

  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
      servicesListFragmentSubcomponentBuilderProvider;

  /**
   * Per-LoginActivity graph: the activity, its view binding and a single LoginPresenter wired to
   * the root's app-wide providers.
   */
  private final class LoginActivitySubcomponentImpl
      implements CommonModule_LoginActivityInjector.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<ILoginView> loginViewProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Called once per injection, so each LoginActivity receives its own dispatching injector over
     * the shared fragment builders.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // The builder has already rejected a missing or null activity, so this provider always holds
      // a real instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The activity itself serves as its view: the seed provider is reused as is under the
      // ILoginView type through a raw cast, so this holds only while LoginActivity implements
      // ILoginView. DoubleCheck makes every request return that same activity.
      this.loginViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter is memoised per subcomponent, so repeated injections into one activity share
      // a single presenter. The outer provider fields are read at this moment, so they must
      // already be assigned before any activity subcomponent is built.
      this.loginPresenterProvider = DoubleCheck.provider(LoginActivityModule_LoginPresenterFactory.create(loginViewProvider, iSessionManagerProvider, loaderManagerProvider, iGetUserProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The fragment injector is set before the presenter. Both are plain member assignments on
      // the same instance, and the activity is returned only after both are set.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter comes from the memoised provider, so injecting the same subcomponent twice
      // yields the same presenter, not a new one.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Per-SplashActivity graph, mirroring the login one with SplashPresenter in place of
   * LoginPresenter.
   */
  private final class SplashActivitySubcomponentImpl
      implements CommonModule_SplashActivityInjector.SplashActivitySubcomponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<ISplashView> splashViewProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes: the dispatching injector looks up the fragment's runtime
     * class. A subclass of a listed fragment has no entry of its own and cannot be injected
     * through this map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 18 passed to the builder is the expected entry count and matches the puts below; keep
      // it in step when adding or removing a fragment.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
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
     * A fresh map and dispatching injector are built on every call; each activity injection makes
     * exactly one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The SplashActivity is reused as the ISplashView through a raw cast, so it must keep
      // implementing that interface; the cast itself would compile either way.
      this.splashViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Argument order here differs from the login presenter: session manager, loader manager,
      // view, then user getter, matching the splash factory's parameters.
      this.splashPresenterProvider = DoubleCheck.provider(SplashActivityModule_SplashPresenterFactory.create(iSessionManagerProvider, loaderManagerProvider, splashViewProvider, iGetUserProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Same two-step member injection as the login activity: fragment dispatcher first, then the
      // memoised splash presenter.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Per-MainActivity graph. Besides its own view and presenter providers, it adds five fragment
   * builders that no other activity exposes.
   */
  private final class MainActivitySubcomponentImpl
      implements CommonModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<IMainActivityView> iMainActivityViewProvider;

    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    /**
     * These fragment builders live in the MainActivity subcomponent, not the root, so only
     * MainActivity's map can inject CarFragment, EventsFragment, MapFragment, MapBottomSheet and
     * MenuFragment. The same fragments hosted elsewhere would find no entry.
     */
    private Provider<MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder> carFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder> eventsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder> mapBottomSheetSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 23 is the 18 fragments every activity offers plus the 5 that only MainActivity offers
      // (Car, Events, Map, MapBottomSheet, Menu).
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              23)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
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
          .put(CarFragment.class, (Provider) carFragmentSubcomponentBuilderProvider)
          .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(MapBottomSheet.class, (Provider) mapBottomSheetSubcomponentBuilderProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  /**
   * Collects the one required input, the LoginActivity being injected, and refuses to build
   * without it.
   */
  private final class LoginActivitySubcomponentBuilder
      extends CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public CommonModule_LoginActivityInjector.LoginActivitySubcomponent build() {
      // seedInstance already rejects null, so this check fires only when seedInstance was never
      // called before build.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // A null activity fails here at once instead of surfacing later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the login builder, for SplashActivity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public CommonModule_SplashActivityInjector.SplashActivitySubcomponent build() {
      // Fails only if seedInstance was never called; a null argument is rejected earlier by the
      // setter.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
