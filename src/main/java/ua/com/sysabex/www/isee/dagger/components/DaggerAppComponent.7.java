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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BjectSharingActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsActivity;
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
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectSharingActivity;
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

/**
 * Root component. It holds one provider of a subcomponent builder per injectable fragment, and
 * nested activity subcomponents that turn those providers into a per-activity fragment injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are read each time a fragment map is built, not copied when a subcomponent
   * is created. They must therefore be assigned before the first activity inject() call, or the
   * maps will carry whatever the fields hold at that moment.
   */
  private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
      cameraDescriptionFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
      objectDetailsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
      servicesListFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
      fragmentCalculationPaySubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
      fondyPaymentFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>
      fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

  private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>
      advicesFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>
      docsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>
      objectsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
      sharingFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
      objectSettingsFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
      addCarFragmentSubcomponentBuilderProvider;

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

  private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
      descriptionPartnerFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the ObjectSharingActivity subcomponent. Exactly one non-null activity must be
   * seeded before build() is called. A second seedInstance() call replaces the first.
   */
  private final class ObjectSharingActivitySubcomponentBuilder
      extends CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder {
    private ObjectSharingActivity seedInstance;

    @Override
    public CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent build() {
      // Calling build() before seedInstance() fails here with the activity's canonical class name
      // in the message, rather than later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectSharingActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ObjectSharingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObjectSharingActivity instance) {
      // A null activity is rejected when it is set, so the failure points at the caller of
      // seedInstance() rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an ObjectSharingActivity with the members declared on BaseActivity and
   * BaseSyncActivity. The fragment map here lets fragments hosted by this activity be injected
   * through it.
   */
  private final class ObjectSharingActivitySubcomponentImpl
      implements CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent {
    /**
     * The builder is taken only so that build() can refuse to run without a seed. Nothing from it
     * is stored, so this subcomponent carries no per-activity state.
     */
    private ObjectSharingActivitySubcomponentImpl(ObjectSharingActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment class
     * missing from this map cannot be injected through the injector built from it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) cast is needed because Java generics are invariant: a Provider of a
      // specific subcomponent Builder is not assignable to Provider<AndroidInjector.Factory<?
      // extends Fragment>>, even when that Builder is a Factory. The 18 passed to newMapBuilder
      // matches the 18 put() calls below, so keep the two in step when a fragment is added or
      // removed.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) DaggerAppComponent.this.servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) DaggerAppComponent.this.fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) DaggerAppComponent.this.fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) DaggerAppComponent.this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) DaggerAppComponent.this.advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) DaggerAppComponent.this.docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) DaggerAppComponent.this.objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) DaggerAppComponent.this.objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) DaggerAppComponent.this.sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) DaggerAppComponent.this.objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) DaggerAppComponent.this.addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) DaggerAppComponent.this.cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) DaggerAppComponent.this.placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) DaggerAppComponent.this.payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) DaggerAppComponent.this.mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) DaggerAppComponent.this.mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) DaggerAppComponent.this.purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) DaggerAppComponent.this.descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call builds a fresh map and a fresh DispatchingAndroidInjector, so every injected
     * activity gets its own fragment injector; nothing is shared between activity instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ObjectSharingActivity activity) {
      injectObjectSharingActivity(activity);
    }

    /**
     * Sets the fragment injector declared on BaseActivity, then the sound notificator declared on
     * BaseSyncActivity. The returned instance is the same object that was passed in; inject()
     * ignores it.
     */
    private ObjectSharingActivity injectObjectSharingActivity(ObjectSharingActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      return instance;
    }
  }

  /**
   * Builder for the ObjectDetailsActivity subcomponent, with the same seed rules as the
   * ObjectSharingActivity builder: non-null and set before build().
   */
  private final class ObjectDetailsActivitySubcomponentBuilder
      extends CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder {
    private ObjectDetailsActivity seedInstance;

    @Override
    public CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectDetailsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ObjectDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObjectDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an ObjectDetailsActivity with the same two base-class members as
   * ObjectSharingActivity, using an identical fragment map.
   */
  private final class ObjectDetailsActivitySubcomponentImpl
      implements CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent {
    private ObjectDetailsActivitySubcomponentImpl(ObjectDetailsActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 18 entries as the ObjectSharingActivity map. A fragment added to only one of these
      // maps can be injected only while hosted by that activity, so change all three together.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) DaggerAppComponent.this.servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) DaggerAppComponent.this.fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) DaggerAppComponent.this.fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) DaggerAppComponent.this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) DaggerAppComponent.this.advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) DaggerAppComponent.this.docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) DaggerAppComponent.this.objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) DaggerAppComponent.this.objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) DaggerAppComponent.this.sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) DaggerAppComponent.this.objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) DaggerAppComponent.this.addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) DaggerAppComponent.this.cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) DaggerAppComponent.this.placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) DaggerAppComponent.this.payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) DaggerAppComponent.this.mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) DaggerAppComponent.this.mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) DaggerAppComponent.this.purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) DaggerAppComponent.this.descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ObjectDetailsActivity activity) {
      injectObjectDetailsActivity(activity);
    }

    /**
     * The same two base-class members are set, in the same order, as for ObjectSharingActivity.
     */
    private ObjectDetailsActivity injectObjectDetailsActivity(ObjectDetailsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      return instance;
    }
  }

  /**
   * Builder for the FullscreenPhotoActivity subcomponent. The seed must be non-null and set before
   * build().
   */
  private final class FullscreenPhotoActivitySubcomponentBuilder
      extends CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder {
    private FullscreenPhotoActivity seedInstance;

    @Override
    public CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FullscreenPhotoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new FullscreenPhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FullscreenPhotoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the other two activity subcomponents, this one also supplies a photos manager, in
   * addition to the members declared on BaseActivity and BaseSyncActivity.
   */
  private final class FullscreenPhotoActivitySubcomponentImpl
      implements CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent {
    private FullscreenPhotoActivitySubcomponentImpl(FullscreenPhotoActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 18 entries as the other two activity maps; keep all three lists identical.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) DaggerAppComponent.this.servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) DaggerAppComponent.this.fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) DaggerAppComponent.this.fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) DaggerAppComponent.this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) DaggerAppComponent.this.advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) DaggerAppComponent.this.docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) DaggerAppComponent.this.objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) DaggerAppComponent.this.objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) DaggerAppComponent.this.sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) DaggerAppComponent.this.objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) DaggerAppComponent.this.addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) DaggerAppComponent.this.cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) DaggerAppComponent.this.placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) DaggerAppComponent.this.payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) DaggerAppComponent.this.mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) DaggerAppComponent.this.mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) DaggerAppComponent.this.purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) DaggerAppComponent.this.descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(FullscreenPhotoActivity activity) {
      injectFullscreenPhotoActivity(activity);
    }

    private FullscreenPhotoActivity injectFullscreenPhotoActivity(FullscreenPhotoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      // This member is declared on FullscreenPhotoActivity itself, so it is set only here and not
      // for the other activities.
      FullscreenPhotoActivity_MembersInjector.injectPhotosManager(instance, getPhotosManager());
      return instance;
    }
  }

  private final class ObjectPhotoGalleryActivitySubcomponentImpl
      implements CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent {
    private ObjectPhotoGalleryActivitySubcomponentImpl(ObjectPhotoGalleryActivitySubcomponentBuilder builder) {}
  }
}
