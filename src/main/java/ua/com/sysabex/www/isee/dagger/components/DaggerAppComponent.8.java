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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FirstStepActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentStackManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GarageActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectPhotoGalleryActivity;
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
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity_MembersInjector;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read each time a fragment map is built or an activity is injected, so they
   * must be assigned before any subcomponent injects anything.
   */
  private Provider<IObjectsManager> iObjectsManagerProvider;
  private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;
  private Provider<ISessionManager> iSessionManagerProvider;
  /**
   * Each fragment has a provider of its subcomponent Builder, not of the fragment. The dispatching
   * injector uses that Builder as the AndroidInjector.Factory for the fragment class it is mapped
   * to.
   */
  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
      servicesListFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
      fragmentCalculationPaySubcomponentBuilderProvider;
  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
      fondyPaymentFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_FragmentCalculatinPayRoaming
          .FragmentCalculatinPayRoamingSubcomponent.Builder>
      fragmentCalculatinPayRoamingSubcomponentBuilderProvider;
  private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>
      advicesFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>
      docsFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>
      objectsFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
      objectDetailsFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
      sharingFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
      objectSettingsFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
      addCarFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_CameraDescriptionFragment
          .CameraDescriptionFragmentSubcomponent.Builder>
      cameraDescriptionFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>
      placePickOnMapFragmentSubcomponentBuilderProvider;
  private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>
      payAllServicesFragmentSubcomponentBuilderProvider;
  private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>
      mainPartnerFragmentSubcomponentBuilderProvider;
  private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>
      mainPartnerEmptyFragmentSubcomponentBuilderProvider;
  private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>
      purchasePartnerFragmentSubcomponentBuilderProvider;
  private Provider<IseeModule_DescriptionPartnerFragment
          .DescriptionPartnerFragmentSubcomponent.Builder>
      descriptionPartnerFragmentSubcomponentBuilderProvider;

  /**
   * Collects the ObjectPhotoGalleryActivity to inject. seedInstance must be called with a non-null
   * activity before build().
   */
  private final class ObjectPhotoGalleryActivitySubcomponentBuilder
      extends CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent
          .Builder {
    private ObjectPhotoGalleryActivity seedInstance;

    @Override
    public CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent build() {
      // A builder used without seedInstance fails here with IllegalStateException rather than
      // producing a subcomponent with nothing to inject.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ObjectPhotoGalleryActivity.class.getCanonicalName() + " must be set");
      }
      return new ObjectPhotoGalleryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObjectPhotoGalleryActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build() only sees null
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ObjectPhotoGalleryActivity. It reads the outer component's providers, so
   * it cannot exist without a DaggerAppComponent instance.
   */
  private final class ObjectPhotoGalleryActivitySubcomponentImpl
      implements CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent {
    /**
     * The builder is accepted but never read, so the seeded activity is not kept. The activity
     * passed to inject is the one that gets its fields set.
     */
    private ObjectPhotoGalleryActivitySubcomponentImpl(
        ObjectPhotoGalleryActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Rebuilt on every call, so each injected activity gets its own map and its own dispatching
      // injector. The 18 passed to newMapBuilder matches the 18 put calls below and is only a
      // sizing hint. Keys are exact fragment classes, so a fragment class without an entry here
      // cannot be injected through this activity's fragment injector.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector over a freshly built map is made on each call, and nothing
     * is cached between injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ObjectPhotoGalleryActivity activity) {
      injectObjectPhotoGalleryActivity(activity);
    }

    /**
     * Returns the same instance it was given. inject ignores the result.
     */
    private ObjectPhotoGalleryActivity injectObjectPhotoGalleryActivity(
        ObjectPhotoGalleryActivity instance) {
      // Base class members go first, then BaseSyncActivity members, then those of
      // ObjectPhotoGalleryActivity. A new member in any of these classes needs a matching call in
      // this method.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(
          instance, getSoundNotificator());
      ObjectPhotoGalleryActivity_MembersInjector.injectPhotosManager(
          instance, getPhotosManager());
      return instance;
    }
  }

  /**
   * Same contract as the gallery builder: seedInstance with a non-null FirstStepActivity, then
   * build().
   */
  private final class FirstStepActivitySubcomponentBuilder
      extends CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder {
    private FirstStepActivity seedInstance;

    @Override
    public CommonModule_FirstStepActivity.FirstStepActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FirstStepActivity.class.getCanonicalName() + " must be set");
      }
      return new FirstStepActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirstStepActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FirstStepActivity. It builds its own fragment map and reads the three manager
   * providers of the outer component.
   */
  private final class FirstStepActivitySubcomponentImpl
      implements CommonModule_FirstStepActivity.FirstStepActivitySubcomponent {
    private FirstStepActivitySubcomponentImpl(FirstStepActivitySubcomponentBuilder builder) {}

    /**
     * Same 18 fragment bindings as the gallery activity's map. A fragment added to one activity's
     * map must also be added to the others if those activities are to host it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(FirstStepActivity activity) {
      injectFirstStepActivity(activity);
    }

    /**
     * FirstStepActivity receives no sound notificator, unlike the other two activities here. Its
     * manager fields come from the component-level providers, with a fresh get() for each
     * injection.
     */
    private FirstStepActivity injectFirstStepActivity(FirstStepActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FirstStepActivity_MembersInjector.injectIStartManager(
          instance, getIStartManager());
      // Each injection asks the provider again, so two FirstStepActivity instances share a manager
      // only if the provider returns the same object.
      FirstStepActivity_MembersInjector.injectIObjectsManager(
          instance, iObjectsManagerProvider.get());
      FirstStepActivity_MembersInjector.injectIObjectsStatusManager(
          instance, iObjectsStatusManagerProvider.get());
      FirstStepActivity_MembersInjector.injectISessionManager(
          instance, iSessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Bound under CommonModule_GarageActivity but injects ObjectsActivity. Its fragment map and base
   * members match the gallery activity's.
   */
  private final class ObjectsActivitySubcomponentImpl
      implements CommonModule_GarageActivity.ObjectsActivitySubcomponent {
    private ObjectsActivitySubcomponentImpl(ObjectsActivitySubcomponentBuilder builder) {}

    /**
     * Same 18 fragment bindings as the other two activity subcomponents.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ObjectsActivity activity) {
      injectObjectsActivity(activity);
    }

    /**
     * Order is base activity, then BaseSyncActivity, then ObjectsActivity's own fragment stack
     * manager.
     */
    private ObjectsActivity injectObjectsActivity(ObjectsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(
          instance, getSoundNotificator());
      // proxyFragmentStackManager is called once for each injection, not once for the component.
      ObjectsActivity_MembersInjector.injectFragmentStackManager(
          instance, CommonModule_FragmentStackManagerFactory.proxyFragmentStackManager());
      return instance;
    }
  }

}
