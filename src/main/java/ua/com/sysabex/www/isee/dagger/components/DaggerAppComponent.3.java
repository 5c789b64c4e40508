package ua.com.sysabex.www.isee.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.MainApplication_MembersInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AddCarFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.partners.MainPartnerFragmentModule_MainPartnerPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectDetailsPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainPartnerView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectDetailsView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;

/**
 * Top-level component that holds the app-wide providers. The fragment subcomponents are non-static
 * inner classes, so each one reads these outer fields directly instead of receiving them through
 * its builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as the concrete factory type rather than Provider, and passed as a provider into the
   * ObjectDetails presenter factory.
   */
  private CommonModule_IDevicesManager20Factory iDevicesManager20Provider;

  /**
   * Shared by several subcomponents: the MainPartner presenter, MainPartnerEmpty, PurchasePartner
   * and PayAllServices all read it.
   */
  private Provider<ISessionManager> iSessionManagerProvider;

  private Provider<IPartnersManager> iPartnersManagerProvider;

  private Provider<IGetUser> iGetUserProvider;

  /**
   * Read by the AddCar, ObjectSettings and ObjectDetails subcomponents.
   */
  private Provider<IObjectsManager> iObjectsManagerProvider;

  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Fills the application's activity and service dispatchers. Returns the same instance it was
   * given, so the call can be chained.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MainApplication_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * One builder per fragment instance. seedInstance must be called with a non-null fragment before
   * build; otherwise build throws IllegalStateException naming the fragment class.
   */
  private final class MainPartnerFragmentSubcomponentBuilder extends IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder {
    private MainPartnerFragment seedInstance;

    @Override
    public IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainPartnerFragment.class.getCanonicalName() + " must be set");
      }
      return new MainPartnerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainPartnerFragment instance) {
      // checkNotNull throws NullPointerException on null, so the field is either unset or
      // non-null. A null argument fails here rather than at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * State is per fragment instance. Repeated inject calls on the same subcomponent reuse the
   * cached presenter.
   */
  private final class MainPartnerFragmentSubcomponentImpl implements IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent {
    private Provider<MainPartnerFragment> seedInstanceProvider;

    private Provider<IMainPartnerView> IMainPartnerViewProvider;

    private Provider<MainPartnerPresenter> MainPartnerPresenterProvider;

    private MainPartnerFragmentSubcomponentImpl(MainPartnerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MainPartnerFragmentSubcomponentBuilder builder) {
      // The builder guarantees a non-null seed here, because build refuses to run without it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast is unchecked. It holds only while MainPartnerFragment implements
      // IMainPartnerView, and a mismatch surfaces when the provider's value is used. DoubleCheck
      // caches the single value.
      this.IMainPartnerViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter is built from the fragment-as-view plus the app-wide session manager.
      // DoubleCheck makes it one presenter per subcomponent, created on first get().
      this.MainPartnerPresenterProvider = DoubleCheck.provider(MainPartnerFragmentModule_MainPartnerPresenterFactory.create(IMainPartnerViewProvider, iSessionManagerProvider));
    }

    @Override
    public void inject(MainPartnerFragment mainPartnerFragment) {
      injectMainPartnerFragment(mainPartnerFragment);
    }

    private MainPartnerFragment injectMainPartnerFragment(MainPartnerFragment instance) {
      // The first call creates the presenter; later calls on this subcomponent return the same
      // object.
      MainPartnerFragment_MembersInjector.injectPartnerPresenter(instance, MainPartnerPresenterProvider.get());
      return instance;
    }
  }

  private final class MainPartnerEmptyFragmentSubcomponentBuilder extends IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder {
    private MainPartnerEmptyFragment seedInstance;

    @Override
    public IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainPartnerEmptyFragment.class.getCanonicalName() + " must be set");
      }
      return new MainPartnerEmptyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainPartnerEmptyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state, and the builder's seed is not used. Every value comes from the outer
   * component's providers at inject time.
   */
  private final class MainPartnerEmptyFragmentSubcomponentImpl implements IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent {
    private MainPartnerEmptyFragmentSubcomponentImpl(MainPartnerEmptyFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MainPartnerEmptyFragment mainPartnerEmptyFragment) {
      injectMainPartnerEmptyFragment(mainPartnerEmptyFragment);
    }

    private MainPartnerEmptyFragment injectMainPartnerEmptyFragment(MainPartnerEmptyFragment instance) {
      // get() is called on each injection. Whether two fragments see the same manager depends on
      // how the outer provider is scoped.
      MainPartnerEmptyFragment_MembersInjector.injectSessionManager(instance, iSessionManagerProvider.get());
      // Session manager is set before the partners manager. Both are plain field sets with no
      // dependency between them.
      MainPartnerEmptyFragment_MembersInjector.injectIPartnersManager(instance, iPartnersManagerProvider.get());
      return instance;
    }
  }

  private final class PurchasePartnerFragmentSubcomponentBuilder extends IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder {
    private PurchasePartnerFragment seedInstance;

    @Override
    public IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PurchasePartnerFragment.class.getCanonicalName() + " must be set");
      }
      return new PurchasePartnerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PurchasePartnerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless, like the MainPartnerEmpty subcomponent. The seed fragment is checked by the builder
   * but not kept.
   */
  private final class PurchasePartnerFragmentSubcomponentImpl implements IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent {
    private PurchasePartnerFragmentSubcomponentImpl(PurchasePartnerFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PurchasePartnerFragment purchasePartnerFragment) {
      injectPurchasePartnerFragment(purchasePartnerFragment);
    }

    private PurchasePartnerFragment injectPurchasePartnerFragment(PurchasePartnerFragment instance) {
      PurchasePartnerFragment_MembersInjector.injectSessionManager(instance, iSessionManagerProvider.get());
      // The user source comes from the outer component, shared with nothing else in this
      // subcomponent.
      PurchasePartnerFragment_MembersInjector.injectIGetUser(instance, iGetUserProvider.get());
      return instance;
    }
  }

  private final class DescriptionPartnerFragmentSubcomponentBuilder extends IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder {
    private DescriptionPartnerFragment seedInstance;

    @Override
    public IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DescriptionPartnerFragment.class.getCanonicalName() + " must be set");
      }
      return new DescriptionPartnerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DescriptionPartnerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * inject sets nothing. The subcomponent still has to exist so that building one for this
   * fragment class succeeds.
   */
  private final class DescriptionPartnerFragmentSubcomponentImpl implements IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent {
    private DescriptionPartnerFragmentSubcomponentImpl(DescriptionPartnerFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DescriptionPartnerFragment descriptionPartnerFragment) {
    }
  }

  private final class CameraDescriptionFragmentSubcomponentBuilder extends CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder {
    private CameraDescriptionFragment seedInstance;

    @Override
    public CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraDescriptionFragment.class.getCanonicalName() + " must be set");
      }
      return new CameraDescriptionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CameraDescriptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * inject sets nothing. The builder still rejects a missing or null fragment.
   */
  private final class CameraDescriptionFragmentSubcomponentImpl implements CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent {
    private CameraDescriptionFragmentSubcomponentImpl(CameraDescriptionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CameraDescriptionFragment cameraDescriptionFragment) {
    }
  }

  private final class PlacePickOnMapFragmentSubcomponentBuilder extends CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder {
    private PlacePickOnMapFragment seedInstance;

    @Override
    public CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlacePickOnMapFragment.class.getCanonicalName() + " must be set");
      }
      return new PlacePickOnMapFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlacePickOnMapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * inject sets nothing. The builder still rejects a missing or null fragment.
   */
  private final class PlacePickOnMapFragmentSubcomponentImpl implements CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent {
    private PlacePickOnMapFragmentSubcomponentImpl(PlacePickOnMapFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PlacePickOnMapFragment placePickOnMapFragment) {
    }
  }

  private final class PayAllServicesFragmentSubcomponentBuilder extends CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder {
    private PayAllServicesFragment seedInstance;

    @Override
    public CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayAllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new PayAllServicesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayAllServicesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless. Only the session manager is set on the fragment.
   */
  private final class PayAllServicesFragmentSubcomponentImpl implements CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent {
    private PayAllServicesFragmentSubcomponentImpl(PayAllServicesFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PayAllServicesFragment payAllServicesFragment) {
      injectPayAllServicesFragment(payAllServicesFragment);
    }

    private PayAllServicesFragment injectPayAllServicesFragment(PayAllServicesFragment instance) {
      PayAllServicesFragment_MembersInjector.injectISessionManager(instance, iSessionManagerProvider.get());
      return instance;
    }
  }

  private final class ObjectsFragmentSubcomponentImpl implements CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent {
    private Provider<ObjectsFragment> seedInstanceProvider;

    private Provider<IObjectsView> iObjectsViewProvider;

    private Provider<ObjectsPresenter> ObjectsPresenterProvider;

    private ObjectsFragmentSubcomponentImpl(ObjectsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  private final class AddCarFragmentSubcomponentBuilder extends CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder {
    private AddCarFragment seedInstance;

    @Override
    public CommonModule_AddCarFragment.AddCarFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCarFragment.class.getCanonicalName() + " must be set");
      }
      return new AddCarFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddCarFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless. The fragment gets the objects manager straight from the outer provider on each
   * injection.
   */
  private final class AddCarFragmentSubcomponentImpl implements CommonModule_AddCarFragment.AddCarFragmentSubcomponent {
    private AddCarFragmentSubcomponentImpl(AddCarFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddCarFragment addCarFragment) {
      injectAddCarFragment(addCarFragment);
    }

    private AddCarFragment injectAddCarFragment(AddCarFragment instance) {
      AddCarFragment_MembersInjector.injectIObjectsManager(instance, iObjectsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance with a non-null fragment, then build, or
   * build throws IllegalStateException.
   */
  private final class ObjectDetailsFragmentSubcomponentBuilder extends CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder {
    private ObjectDetailsFragment seedInstance;

    @Override
    public CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ObjectDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObjectDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-fragment state like the MainPartner subcomponent. The fragment is exposed as its view
   * interface, and one presenter is cached per subcomponent.
   */
  private final class ObjectDetailsFragmentSubcomponentImpl implements CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent {
    private Provider<ObjectDetailsFragment> seedInstanceProvider;

    private Provider<IObjectDetailsView> IObjectDetailsViewProvider;

    private Provider<ObjectDetailsPresenter> ObjectDetailsPresenterProvider;

    private ObjectDetailsFragmentSubcomponentImpl(ObjectDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ObjectDetailsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked raw cast. It holds only while ObjectDetailsFragment implements
      // IObjectDetailsView.
      this.IObjectDetailsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Argument order (view, objects manager, devices manager) must match the factory's create
      // parameters. The two managers come from the outer component, so they are not tied to this
      // fragment's lifetime.
      this.ObjectDetailsPresenterProvider = DoubleCheck.provider(ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory.create(IObjectDetailsViewProvider, iObjectsManagerProvider, iDevicesManager20Provider));
    }

    @Override
    public void inject(ObjectDetailsFragment objectDetailsFragment) {
      injectObjectDetailsFragment(objectDetailsFragment);
    }

    private ObjectDetailsFragment injectObjectDetailsFragment(ObjectDetailsFragment instance) {
      // The presenter is created on the first injection and reused on later ones for this
      // subcomponent.
      ObjectDetailsFragment_MembersInjector.injectPresenter(instance, ObjectDetailsPresenterProvider.get());
      return instance;
    }
  }

  private final class ObjectSettingsFragmentSubcomponentBuilder extends CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder {
    private ObjectSettingsFragment seedInstance;

    @Override
    public CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new ObjectSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObjectSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless. The objects manager is read from the outer provider each time inject runs.
   */
  private final class ObjectSettingsFragmentSubcomponentImpl implements CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent {
    private ObjectSettingsFragmentSubcomponentImpl(ObjectSettingsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ObjectSettingsFragment objectSettingsFragment) {
      injectObjectSettingsFragment(objectSettingsFragment);
    }

    private ObjectSettingsFragment injectObjectSettingsFragment(ObjectSettingsFragment instance) {
      ObjectSettingsFragment_MembersInjector.injectIObjectsManager(instance, iObjectsManagerProvider.get());
      return instance;
    }
  }

  private final class SharingFragmentSubcomponentBuilder extends CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder {
    private SharingFragment seedInstance;

    @Override
    public CommonModule_SharingFragment.SharingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
      }
      return new SharingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SharingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless. The sharings manager is obtained from the outer component on each injection.
   */
  private final class SharingFragmentSubcomponentImpl implements CommonModule_SharingFragment.SharingFragmentSubcomponent {
    private SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SharingFragment sharingFragment) {
      injectSharingFragment(sharingFragment);
    }

    private SharingFragment injectSharingFragment(SharingFragment instance) {
      SharingFragment_MembersInjector.injectISharingsManager(instance, getISharingsManager());
      return instance;
    }
  }
}
