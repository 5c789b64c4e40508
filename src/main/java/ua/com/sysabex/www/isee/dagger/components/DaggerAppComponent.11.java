package ua.com.sysabex.www.isee.dagger.components;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AddCarFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BuyBatteryActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DeviceDetailsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentStackManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_BeaconSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_SchedulleFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_TrackerSettingsFragment;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;

/**
 * Root component: keeps one Provider of subcomponent builder per app-wide fragment type, and nests
 * the activity subcomponents that read those providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder> addCarFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder> advicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder> cameraDescriptionFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder> descriptionPartnerFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder> docsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder> fondyPaymentFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder> fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder> fragmentCalculationPaySubcomponentBuilderProvider;

  private Provider<ISessionManager> iSessionManagerProvider;

  private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder> mainPartnerEmptyFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder> mainPartnerFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder> objectDetailsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder> objectSettingsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder> objectsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder> payAllServicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder> placePickOnMapFragmentSubcomponentBuilderProvider;

  private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder> purchasePartnerFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder> servicesListFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentSubcomponentBuilderProvider;

  /**
   * Injects BuyBatteryActivity. The seeded activity is not kept; only the members set in
   * injectBuyBatteryActivity are filled.
   */
  private final class BuyBatteryActivitySubcomponentImpl implements CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent {
    private BuyBatteryActivitySubcomponentImpl(BuyBatteryActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call makes a new dispatching injector over the fragment map of the enclosing component,
     * so the activity gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment injector is set before the other members, so every member is in place once
     * inject returns. The session manager is read through its Provider on every injection, not
     * held here.
     */
    private BuyBatteryActivity injectBuyBatteryActivity(BuyBatteryActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      BuyBatteryActivity_MembersInjector.injectFragmentStackManager(instance, CommonModule_FragmentStackManagerFactory.proxyFragmentStackManager());
      BuyBatteryActivity_MembersInjector.injectSessionManager(instance, iSessionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(BuyBatteryActivity activity) {
      injectBuyBatteryActivity(activity);
    }
  }

  private final class BuyBatteryActivitySubcomponentBuilder extends CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder {
    private BuyBatteryActivity seedInstance;

    @Override
    public CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent build() {
      // Fails fast when seedInstance was never called. Null cannot get in through seedInstance,
      // because checkNotNull throws there first. So this branch only catches a missing call.
      if (seedInstance == null) {
        throw new IllegalStateException(BuyBatteryActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyBatteryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyBatteryActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects DeviceDetailsActivity. Unlike BuyBatteryActivity, it owns six extra fragment builders
   * that fragments hosted by this activity can use.
   */
  private final class DeviceDetailsActivitySubcomponentImpl implements CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent {
    private Provider<DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.Builder> beaconDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.Builder> trackerDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.Builder> beaconSettingsFragmentSubcomponentBuilderProvider;

    private Provider<DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.Builder> trackerSettingsFragmentSubcomponentBuilderProvider;

    private Provider<DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder> schedulleFragmentSubcomponentBuilderProvider;

    private Provider<DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder> newBeaconTimersFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run in the constructor before any map is built. The map reads the six
     * provider fields, which would still be null if it were built earlier.
     */
    private DeviceDetailsActivitySubcomponentImpl(DeviceDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map covers both scopes: the 18 app-wide fragment providers from the enclosing component
     * plus this activity's 6 own ones, 18 + 6 = 24, matching the size hint. Adding or removing a
     * binding should keep the hint equal to the entry count. A fragment whose class has no key
     * here cannot be injected through this activity's dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Provider is invariant in Java generics.
      // Provider<X.Builder> is not assignable to Provider<AndroidInjector.Factory<? extends
      // Fragment>> even when the builder is such a factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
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
      .put(BeaconDescriptionFragment.class, (Provider) beaconDescriptionFragmentSubcomponentBuilderProvider)
      .put(TrackerDescriptionFragment.class, (Provider) trackerDescriptionFragmentSubcomponentBuilderProvider)
      .put(BeaconSettingsFragment.class, (Provider) beaconSettingsFragmentSubcomponentBuilderProvider)
      .put(TrackerSettingsFragment.class, (Provider) trackerSettingsFragmentSubcomponentBuilderProvider)
      .put(SchedulleFragment.class, (Provider) schedulleFragmentSubcomponentBuilderProvider)
      .put(NewBeaconTimersFragment.class, (Provider) newBeaconTimersFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * A new map and dispatcher are built on every call. Each injected DeviceDetailsActivity
     * therefore gets its own injector, holding the same provider objects.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). No builder or seed instance is shared
     * between two fragment injections.
     */
    private void initialize(final DeviceDetailsActivitySubcomponentBuilder builder) {
      this.beaconDescriptionFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.Builder get() {
          return new BeaconDescriptionFragmentSubcomponentBuilder();
        }
      };
      this.trackerDescriptionFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.Builder get() {
          return new TrackerDescriptionFragmentSubcomponentBuilder();
        }
      };
      this.beaconSettingsFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.Builder get() {
          return new BeaconSettingsFragmentSubcomponentBuilder();
        }
      };
      this.trackerSettingsFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.Builder get() {
          return new TrackerSettingsFragmentSubcomponentBuilder();
        }
      };
      this.schedulleFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder get() {
          return new SchedulleFragmentSubcomponentBuilder();
        }
      };
      this.newBeaconTimersFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder get() {
          return new NewBeaconTimersFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Only the base activity members are set here. The injection order matches BuyBatteryActivity:
     * fragment injector first, then the sound notificator.
     */
    private DeviceDetailsActivity injectDeviceDetailsActivity(DeviceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      return instance;
    }

    @Override
    public void inject(DeviceDetailsActivity activity) {
      injectDeviceDetailsActivity(activity);
    }

    /**
     * Builder for the SchedulleFragment subcomponent. It must be seeded with a non-null fragment
     * before build.
     */
    private final class SchedulleFragmentSubcomponentBuilder extends DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder {
      private SchedulleFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent build() {
        // Guards against build without a prior seedInstance call. The message names the fragment
        // class by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulleFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulleFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builder for the NewBeaconTimersFragment subcomponent, under the same seed-before-build rule
     * as SchedulleFragmentSubcomponentBuilder.
     */
    private final class NewBeaconTimersFragmentSubcomponentBuilder extends DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder {
      private NewBeaconTimersFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent build() {
        // Guards against build without a prior seedInstance call. A null seed is already rejected
        // inside seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(NewBeaconTimersFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBeaconTimersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBeaconTimersFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Nested inside DeviceDetailsActivitySubcomponentImpl, so it can reach members of that
     * subcomponent and of the root component. The builder passed in is not read.
     */
    private final class SchedulleFragmentSubcomponentImpl implements DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent {
      private SchedulleFragmentSubcomponentImpl(SchedulleFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the devices manager is set. Its value comes from getIDevicesManager20 in an enclosing
       * scope on each injection.
       */
      private SchedulleFragment injectSchedulleFragment(SchedulleFragment instance) {
        SchedulleFragment_MembersInjector.injectIDevicesManager20(instance, getIDevicesManager20());
        return instance;
      }

      @Override
      public void inject(SchedulleFragment fragment) {
        injectSchedulleFragment(fragment);
      }
    }

    /**
     * Same shape as SchedulleFragmentSubcomponentImpl. The only member filled is the devices
     * manager.
     */
    private final class NewBeaconTimersFragmentSubcomponentImpl implements DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent {
      private NewBeaconTimersFragmentSubcomponentImpl(NewBeaconTimersFragmentSubcomponentBuilder builder) {
      }

      /**
       * The devices manager is fetched through getIDevicesManager20 at the moment of injection,
       * not when the subcomponent is built.
       */
      private NewBeaconTimersFragment injectNewBeaconTimersFragment(NewBeaconTimersFragment instance) {
        NewBeaconTimersFragment_MembersInjector.injectIDevicesManager20(instance, getIDevicesManager20());
        return instance;
      }

      @Override
      public void inject(NewBeaconTimersFragment fragment) {
        injectNewBeaconTimersFragment(fragment);
      }
    }
  }
}
