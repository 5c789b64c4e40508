package ua.com.sysabex.www.isee.dagger.components;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DeviceDetailsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DevicesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.devices.BeaconDescriptionModule_BeaconDescriptionPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_BeaconSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_SchedulleFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_TrackerSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.TrackerDescriptionModule_TrackerDescriptionPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.presenter.BeaconDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.TrackerDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconDescriptionView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerDescriptionView;

/**
 * Root injector. The three provider fields below belong to this instance and are shared by every
 * subcomponent it creates, so all fragment presenters receive the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ServicesManager> ServicesManagerProvider;

  private CommonModule_IDevicesManager20Factory iDevicesManager20Provider;

  private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private final class DevicesActivitySubcomponentImpl
      implements CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent {
    private Provider<DevicesPresenter> devicesPresenterProvider;

    private Provider<IDevicesView> iDevicesViewProvider;

    private Provider<DevicesActivity> seedInstanceProvider;

    private DevicesActivitySubcomponentImpl(DevicesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Child injector for one DeviceDetailsActivity. Its nested fragment injectors read the outer
   * component's providers, so it can only exist inside a DaggerAppComponent.
   */
  private final class DeviceDetailsActivitySubcomponentImpl
      implements CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent {

    /**
     * Collects the fragment to inject. It is reused as the fragment's view binding, so build()
     * refuses to run without it.
     */
    private final class BeaconDescriptionFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_BeaconDescriptionFragment
            .BeaconDescriptionFragmentSubcomponent.Builder {
      private BeaconDescriptionFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent
          build() {
        // Any path that reaches build() without seedInstance(...) fails here with
        // IllegalStateException, before a subcomponent is half-built.
        if (seedInstance == null) {
          throw new IllegalStateException(
              BeaconDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new BeaconDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BeaconDescriptionFragment instance) {
        // Null is rejected immediately (NullPointerException), so the check in build() only
        // catches a seed that was never supplied.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per fragment. The cached providers below live exactly as long as this object,
     * so each fragment gets its own presenter and view binding.
     */
    private final class BeaconDescriptionFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_BeaconDescriptionFragment
            .BeaconDescriptionFragmentSubcomponent {
      private Provider<BeaconDescriptionPresenter> beaconDescriptionPresenterProvider;

      private Provider<IBeaconDescriptionView> iBeaconDescriptionViewProvider;

      private Provider<BeaconDescriptionFragment> seedInstanceProvider;

      private BeaconDescriptionFragmentSubcomponentImpl(
          BeaconDescriptionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The unchecked raw cast lets a Provider<BeaconDescriptionFragment> serve as a
       * Provider<IBeaconDescriptionView>. It holds only while BeaconDescriptionFragment implements
       * IBeaconDescriptionView.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final BeaconDescriptionFragmentSubcomponentBuilder builder) {
        // This step must come first. Each provider below captures the previous field when it is
        // created, and moving it later would hand null to the presenter factory.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself serves as the view
        this.iBeaconDescriptionViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // DoubleCheck keeps the first presenter created and returns it on later get() calls.
        // Calling inject twice on this subcomponent therefore reuses the same presenter rather
        // than making a second one.
        this.beaconDescriptionPresenterProvider =
            DoubleCheck.provider(
                BeaconDescriptionModule_BeaconDescriptionPresenterFactory.create(
                    iBeaconDescriptionViewProvider,
                    ServicesManagerProvider,
                    iDevicesManager20Provider,
                    iObjectsStatusManagerProvider));
      }

      @Override
      public void inject(BeaconDescriptionFragment fragment) {
        injectBeaconDescriptionFragment(fragment);
      }

      /**
       * Returns the same fragment it received. The presenter is built lazily here, on the first
       * injection, not when the subcomponent is constructed.
       */
      private BeaconDescriptionFragment injectBeaconDescriptionFragment(
          BeaconDescriptionFragment instance) {
        BeaconDescriptionFragment_MembersInjector.injectPresenter(
            instance, beaconDescriptionPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the beacon builder: a non-null seed is required before build().
     */
    private final class TrackerDescriptionFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_TrackerDescriptionFragment
            .TrackerDescriptionFragmentSubcomponent.Builder {
      private TrackerDescriptionFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TrackerDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new TrackerDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrackerDescriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Mirrors the beacon description subcomponent. The view is the seeded fragment, and the
     * presenter is created once per subcomponent.
     */
    private final class TrackerDescriptionFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_TrackerDescriptionFragment
            .TrackerDescriptionFragmentSubcomponent {
      private Provider<ITrackerDescriptionView> iTrackerDescriptionViewProvider;

      private Provider<TrackerDescriptionFragment> seedInstanceProvider;

      private Provider<TrackerDescriptionPresenter> trackerDescriptionPresenterProvider;

      private TrackerDescriptionFragmentSubcomponentImpl(
          TrackerDescriptionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same ordering rule as the beacon version: seed, then view, then presenter. Each step reads
       * the field set just before it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TrackerDescriptionFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself serves as the view
        this.iTrackerDescriptionViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.trackerDescriptionPresenterProvider =
            DoubleCheck.provider(
                TrackerDescriptionModule_TrackerDescriptionPresenterFactory.create(
                    iTrackerDescriptionViewProvider,
                    ServicesManagerProvider,
                    iDevicesManager20Provider,
                    iObjectsStatusManagerProvider));
      }

      @Override
      public void inject(TrackerDescriptionFragment fragment) {
        injectTrackerDescriptionFragment(fragment);
      }

      private TrackerDescriptionFragment injectTrackerDescriptionFragment(
          TrackerDescriptionFragment instance) {
        TrackerDescriptionFragment_MembersInjector.injectPresenter(
            instance, trackerDescriptionPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The seed is checked here, but the settings subcomponent it builds never reads it.
     */
    private final class BeaconSettingsFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_BeaconSettingsFragment
            .BeaconSettingsFragmentSubcomponent.Builder {
      private BeaconSettingsFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BeaconSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new BeaconSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BeaconSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no state of its own. The builder argument is accepted and ignored, and injection depends
     * only on the outer component.
     */
    private final class BeaconSettingsFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_BeaconSettingsFragment
            .BeaconSettingsFragmentSubcomponent {
      private BeaconSettingsFragmentSubcomponentImpl(
          BeaconSettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BeaconSettingsFragment fragment) {
        injectBeaconSettingsFragment(fragment);
      }

      /**
       * Only the IDevicesManager20 member is set. Every call asks getIDevicesManager20() again
       * rather than caching the result in this subcomponent.
       */
      private BeaconSettingsFragment injectBeaconSettingsFragment(BeaconSettingsFragment instance) {
        BeaconSettingsFragment_MembersInjector.injectIDevicesManager20(
            instance, getIDevicesManager20());
        return instance;
      }
    }

    private final class TrackerSettingsFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_TrackerSettingsFragment
            .TrackerSettingsFragmentSubcomponent.Builder {
      private TrackerSettingsFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TrackerSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TrackerSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrackerSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless like BeaconSettingsFragmentSubcomponentImpl; the builder is ignored.
     */
    private final class TrackerSettingsFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_TrackerSettingsFragment
            .TrackerSettingsFragmentSubcomponent {
      private TrackerSettingsFragmentSubcomponentImpl(
          TrackerSettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TrackerSettingsFragment fragment) {
        injectTrackerSettingsFragment(fragment);
      }

      private TrackerSettingsFragment injectTrackerSettingsFragment(
          TrackerSettingsFragment instance) {
        TrackerSettingsFragment_MembersInjector.injectIDevicesManager20(
            instance, getIDevicesManager20());
        return instance;
      }
    }

    /**
     * Builder for the schedule fragment. It enforces the same non-null seed rule as the other
     * fragment builders.
     */
    private final class SchedulleFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder {
      private SchedulleFragment seedInstance;

      @Override
      public DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SchedulleFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Creates one DeviceDetailsActivitySubcomponentImpl per activity. seedInstance(...) must be
   * called before build().
   */
  private final class DeviceDetailsActivitySubcomponentBuilder
      extends CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder {
    private DeviceDetailsActivity seedInstance;

    @Override
    public CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent build() {
      // Same guard as the fragment builders: building without a seed throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeviceDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
