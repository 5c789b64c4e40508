package ua.com.sysabex.www.isee.dagger.components;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GeoFenceManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SoundNotofocatorFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.CarFragmentModule_CarPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.EventsFragmentModule_EventsPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_CarFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_EventsFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MainActivityPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MapBottomSheetFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MapFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MenuFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MapBottomSheetModule_MapBottomSheetPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MapFragmentModule_MapPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.EventsPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MapBottomSheetPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MapPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ICarView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IEventsView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapBottomSheetView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;

/**
 * Root object graph for the app. The nested builder requires a Context before build(). Each
 * activity or fragment gets its own subcomponent, and through it its own presenter.
 */
public final class DaggerAppComponent implements AppComponent {
  private Context context;

  private Provider<IMainCarManager> mainCarManagerProvider;

  private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private Provider<ISessionManager> iSessionManagerProvider;

  private Provider<Context> contextProvider;

  private CommonModule_SoundNotofocatorFactory soundNotofocatorProvider;

  private Provider<IEventsManager> eventsManagerProvider;

  private CommonModule_IDevicesManager20Factory iDevicesManager20Provider;

  private Provider<IMapManager> mapManagerProvider;

  private Provider<IGeoFenceManager> iGeoFenceManagerProvider;

  private Provider<IGetUser> iGetUserProvider;

  private Provider<INewsManager> iNewsManagerProvider;

  private CommonModule_GeoFenceManagerFactory geoFenceManagerProvider;

  /**
   * Collects the MainActivity a subcomponent is built for. It is an inner class, so the
   * subcomponent it builds can read the providers held by the enclosing component.
   */
  private final class MainActivitySubcomponentBuilder extends CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public CommonModule_MainActivityInjector.MainActivitySubcomponent build() {
      // The seed is required because the view provider of the subcomponent is bound to it.
      // Building unseeded fails here instead of later, when a null view would reach the presenter.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity throws NullPointerException right away. Calling this again replaces the
      // earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one MainActivity. The presenter below is cached per instance of this class, so a new
   * subcomponent means a new presenter.
   */
  private final class MainActivitySubcomponentImpl implements CommonModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<IMainActivityView> iMainActivityViewProvider;

    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    private Provider<MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder> carFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder> eventsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder> mapBottomSheetSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters. The view provider must be assigned before the presenter factory is created,
     * because the factory receives the current field value. If it were created first, it would get
     * null.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so every fragment is seeded and built separately, and
      // no presenter is shared between fragments.
      this.carFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder get() {
          return new CarFragmentSubcomponentBuilder();
        }
      };
      this.eventsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder get() {
          return new EventsFragmentSubcomponentBuilder();
        }
      };
      this.mapFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder get() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      this.mapBottomSheetSubcomponentBuilderProvider = new Provider<MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder>() {
        @Override
        public MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder get() {
          return new MapBottomSheetSubcomponentBuilder();
        }
      };
      this.menuFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder get() {
          return new MenuFragmentSubcomponentBuilder();
        }
      };
      // The seed is bound as-is, so the view handed to the presenter is the very activity being
      // injected.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the activity provider stand in for the view-interface provider. Generics
      // are erased, so a mismatch would only show up where the value is used as IMainActivityView.
      this.iMainActivityViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // DoubleCheck makes the first get() create the presenter. Every later get() on this
      // subcomponent returns that same object.
      this.mainActivityPresenterProvider = DoubleCheck.provider(MainActivityModule_MainActivityPresenterFactory.create(iMainActivityViewProvider, mainCarManagerProvider, iObjectsStatusManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base-class members are set first, then MainActivity's own. The sound notificator is set
     * twice, once for the BaseSyncActivity member and once for the MainActivity member, and each
     * is supplied by its own getSoundNotificator() call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      // If inject is called again on the same subcomponent, the presenter from the first call is
      // reused.
      MainActivity_MembersInjector.injectPresenter(instance, mainActivityPresenterProvider.get());
      MainActivity_MembersInjector.injectContactService(instance, getContactService());
      MainActivity_MembersInjector.injectINewsManager(instance, iNewsManagerProvider.get());
      MainActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      MainActivity_MembersInjector.injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
      return instance;
    }

    private final class CarFragmentSubcomponentBuilder extends MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder {
      private CarFragment seedInstance;

      @Override
      public MainActivityModule_CarFragment.CarFragmentSubcomponent build() {
        // Same rule as the activity builder: an unseeded build fails at once with
        // IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(CarFragment.class.getCanonicalName() + " must be set");
        }
        return new CarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventsFragmentSubcomponentBuilder extends MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder {
      private EventsFragment seedInstance;

      @Override
      public MainActivityModule_EventsFragment.EventsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventsFragment.class.getCanonicalName() + " must be set");
        }
        return new EventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MapFragmentSubcomponentBuilder extends MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      @Override
      public MainActivityModule_MapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MapBottomSheetSubcomponentBuilder extends MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder {
      private MapBottomSheet seedInstance;

      @Override
      public MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new MapBottomSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MenuFragmentSubcomponentBuilder extends MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder {
      private MenuFragment seedInstance;

      @Override
      public MainActivityModule_MenuFragment.MenuFragmentSubcomponent build() {
        // The menu subcomponent does not keep the seed, but the builder still demands one so that
        // all fragment builders behave the same.
        if (seedInstance == null) {
          throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
        }
        return new MenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Graph for one CarFragment. Its presenter gets the fragment as ICarView plus the shared
     * managers, the context provider and soundNotofocatorProvider.
     */
    private final class CarFragmentSubcomponentImpl implements MainActivityModule_CarFragment.CarFragmentSubcomponent {
      private Provider<CarFragment> seedInstanceProvider;

      private Provider<ICarView> iCarViewProvider;

      private Provider<CarPresenter> carPresenterProvider;

      private CarFragmentSubcomponentImpl(CarFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * As in the activity, the view provider is assigned before the presenter factory, because
       * the factory receives the current field value.
       */
      private void initialize(final CarFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast treats the fragment provider as the ICarView provider. A type mismatch
        // would only surface where the view is used.
        this.iCarViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.carPresenterProvider = DoubleCheck.provider(CarFragmentModule_CarPresenterFactory.create(iCarViewProvider, mainCarManagerProvider, iObjectsStatusManagerProvider, iSessionManagerProvider, contextProvider, soundNotofocatorProvider));
      }

      @Override
      public void inject(CarFragment fragment) {
        injectCarFragment(fragment);
      }

      private CarFragment injectCarFragment(CarFragment instance) {
        // The first call creates the presenter through DoubleCheck. Any later injection through
        // this subcomponent gets the same one.
        CarFragment_MembersInjector.injectCarPresenter(instance, carPresenterProvider.get());
        CarFragment_MembersInjector.injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
        return instance;
      }
    }

    private final class EventsFragmentSubcomponentImpl implements MainActivityModule_EventsFragment.EventsFragmentSubcomponent {
      private Provider<EventsFragment> seedInstanceProvider;

      private Provider<IEventsView> iEventsViewProvider;

      private Provider<EventsPresenter> eventsPresenterProvider;

      private EventsFragmentSubcomponentImpl(EventsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The events presenter depends on the events view, the events manager and the main car
       * manager. The view provider must therefore be set before the presenter provider.
       */
      private void initialize(final EventsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.iEventsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.eventsPresenterProvider = DoubleCheck.provider(EventsFragmentModule_EventsPresenterFactory.create(iEventsViewProvider, eventsManagerProvider, mainCarManagerProvider));
      }

      @Override
      public void inject(EventsFragment fragment) {
        injectEventsFragment(fragment);
      }

      private EventsFragment injectEventsFragment(EventsFragment instance) {
        EventsFragment_MembersInjector.injectEventsPresenter(instance, eventsPresenterProvider.get());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentImpl implements MainActivityModule_MapFragment.MapFragmentSubcomponent {
      private Provider<MapFragment> seedInstanceProvider;

      private Provider<IMapView> iMapViewProvider;

      private Provider<MapPresenter> mapPresenterProvider;

      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The map presenter uses six providers. Only the view is specific to this fragment; the rest
       * come from the enclosing component.
       */
      private void initialize(final MapFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.iMapViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.mapPresenterProvider = DoubleCheck.provider(MapFragmentModule_MapPresenterFactory.create(iMapViewProvider, iObjectsStatusManagerProvider, mapManagerProvider, mainCarManagerProvider, iDevicesManager20Provider, iGeoFenceManagerProvider));
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectMapPresenter(instance, mapPresenterProvider.get());
        return instance;
      }
    }

    private final class MapBottomSheetSubcomponentImpl implements MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent {
      private Provider<MapBottomSheet> seedInstanceProvider;

      private Provider<IMapBottomSheetView> iMapBottomSheetViewProvider;

      private Provider<MapBottomSheetPresenter> mapBottomSheetPresenterProvider;

      private MapBottomSheetSubcomponentImpl(MapBottomSheetSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view provider is assigned first so that the presenter factory receives a non-null
       * provider for the sheet.
       */
      private void initialize(final MapBottomSheetSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.iMapBottomSheetViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.mapBottomSheetPresenterProvider = DoubleCheck.provider(MapBottomSheetModule_MapBottomSheetPresenterFactory.create(iMapBottomSheetViewProvider, geoFenceManagerProvider, iDevicesManager20Provider));
      }

      @Override
      public void inject(MapBottomSheet sheet) {
        injectMapBottomSheet(sheet);
      }

      private MapBottomSheet injectMapBottomSheet(MapBottomSheet instance) {
        MapBottomSheet_MembersInjector.injectPresenter(instance, mapBottomSheetPresenterProvider.get());
        return instance;
      }
    }

    /**
     * This subcomponent has no providers of its own. Every member comes from the enclosing
     * component, so the builder's seed is never read.
     */
    private final class MenuFragmentSubcomponentImpl implements MainActivityModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      /**
       * The menu gets no presenter. It reads managers directly, and each get() is resolved by the
       * enclosing component's providers.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectIGetUser(instance, iGetUserProvider.get());
        MenuFragment_MembersInjector.injectISessionManager(instance, iSessionManagerProvider.get());
        MenuFragment_MembersInjector.injectINewsManager(instance, iNewsManagerProvider.get());
        MenuFragment_MembersInjector.injectServiceContractsDao(instance, getServiceContractsDao());
        return instance;
      }
    }
  }

  /**
   * Collects the application-level Context. Without it build() fails, so a component is never
   * created without one.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public AppComponent build() {
      // An unset context fails here with IllegalStateException rather than at first use.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder context(Context context) {
      // A null context throws NullPointerException at once. Calling this again replaces the
      // earlier context, and the builder is returned so calls can be chained.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
