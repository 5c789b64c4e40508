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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GarageActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IRegistrationManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_RestorePasswordActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SignUpActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.signUp.SignUpActivityModule_SignUpPresenterFactory;
import ua.com.sysabex.www.isee.mvp.presenter.SignUpPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.RestorePasswordActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity_MembersInjector;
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
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISignUpView;

/**
 * Implements AppComponent. The fields below hold one builder provider per fragment type, and every
 * activity subcomponent in this class reads them to build its fragment injector map. A new
 * fragment type needs a field here and an entry in each of those maps.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
      servicesListFragmentSubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
      fragmentCalculationPaySubcomponentBuilderProvider;

  private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
      fondyPaymentFragmentSubcomponentBuilderProvider;

  private Provider<
          CommonModule_FragmentCalculatinPayRoaming
              .FragmentCalculatinPayRoamingSubcomponent
              .Builder>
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

  private Provider<
          CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
      cameraDescriptionFragmentSubcomponentBuilderProvider;

  private Provider<
          CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>
      placePickOnMapFragmentSubcomponentBuilderProvider;

  private Provider<
          CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>
      payAllServicesFragmentSubcomponentBuilderProvider;

  private Provider<
          IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>
      mainPartnerFragmentSubcomponentBuilderProvider;

  private Provider<
          IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>
      mainPartnerEmptyFragmentSubcomponentBuilderProvider;

  private Provider<
          IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>
      purchasePartnerFragmentSubcomponentBuilderProvider;

  private Provider<
          IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
      descriptionPartnerFragmentSubcomponentBuilderProvider;

  private final class ObjectsActivitySubcomponentBuilder
      extends CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder {
    private ObjectsActivity seedInstance;

    @Override
    public CommonModule_GarageActivity.ObjectsActivitySubcomponent build() {
      // A subcomponent cannot be built before seedInstance() is called. Without a seed, build()
      // throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectsActivity.class.getCanonicalName() + " must be set");
      }
      return new ObjectsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObjectsActivity seedInstance) {
      // A null seed fails here with a NullPointerException, so build() only has to check whether
      // seedInstance() was called at all. Calling it again replaces the earlier seed.
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }

  /**
   * Keeps no state and ignores its builder, so the seed activity is not used. inject() works only
   * on the activity passed to it.
   */
  private final class AdvicesActivitySubcomponentImpl
      implements CommonModule_AdvicesActivity.AdvicesActivitySubcomponent {
    private AdvicesActivitySubcomponentImpl(
        AdvicesActivitySubcomponentBuilder advicesActivitySubcomponentBuilderParam) {
    }

    /**
     * The raw Provider casts are needed because a provider of a subcomponent builder is not, in
     * Java generics, a provider of AndroidInjector.Factory. They are correct only while each
     * builder is the injector factory for the fragment class it is keyed by. A mismatch would
     * surface as a ClassCastException during injection, not at compile time.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 18 equals the number of put calls below. Adding or removing a fragment
      // means changing both, here and in the two other activity subcomponents that repeat this
      // map.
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
          .put(
              CameraDescriptionFragment.class,
              (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(
              MainPartnerEmptyFragment.class,
              (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(
              DescriptionPartnerFragment.class,
              (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call builds a new map and a new dispatcher; nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AdvicesActivity activity) {
      injectAdvicesActivity(activity);
    }

    /**
     * The fragment injector and the sound notificator are the only two members set on this
     * activity.
     */
    private AdvicesActivity injectAdvicesActivity(AdvicesActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseSyncActivity_MembersInjector.injectSoundNotificator(
          instance, getSoundNotificator());
      return instance;
    }
  }

  /**
   * A new builder is needed for each subcomponent; it is not reset after build().
   */
  private final class AdvicesActivitySubcomponentBuilder
      extends CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder {
    private AdvicesActivity seedInstance;

    @Override
    public CommonModule_AdvicesActivity.AdvicesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdvicesActivity.class.getCanonicalName() + " must be set");
      }
      return new AdvicesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvicesActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }

  private final class RestorePasswordActivitySubcomponentImpl
      implements CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
    /**
     * As with the Advices subcomponent, the builder and its seed are not kept.
     */
    private RestorePasswordActivitySubcomponentImpl(
        RestorePasswordActivitySubcomponentBuilder restorePasswordActivitySubcomponentBuilderParam) {
    }

    @SuppressWarnings("unchecked")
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
          .put(
              CameraDescriptionFragment.class,
              (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(
              MainPartnerEmptyFragment.class,
              (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(
              DescriptionPartnerFragment.class,
              (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(RestorePasswordActivity activity) {
      injectRestorePasswordActivity(activity);
    }

    /**
     * Unlike AdvicesActivity, only the fragment injector is set on this activity.
     */
    private RestorePasswordActivity injectRestorePasswordActivity(
        RestorePasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class RestorePasswordActivitySubcomponentBuilder
      extends CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder {
    private RestorePasswordActivity seedInstance;

    @Override
    public CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestorePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new RestorePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestorePasswordActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }

  /**
   * The only subcomponent here that uses its seed. The seed becomes the ISignUpView handed to the
   * presenter.
   */
  private final class SignUpActivitySubcomponentImpl
      implements CommonModule_SignUpActivity.SignUpActivitySubcomponent {
    private Provider<SignUpActivity> seedInstanceProvider;

    private Provider<ISignUpView> signUpViewProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    private SignUpActivitySubcomponentImpl(
        SignUpActivitySubcomponentBuilder signUpActivitySubcomponentBuilderParam) {

      // All providers are wired once, in the constructor. Later changes to the builder do not
      // reach this subcomponent.
      initialize(signUpActivitySubcomponentBuilderParam);
    }

    @SuppressWarnings("unchecked")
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
          .put(
              CameraDescriptionFragment.class,
              (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(
              MainPartnerEmptyFragment.class,
              (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(
              DescriptionPartnerFragment.class,
              (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters. signUpViewProvider must be assigned before it is passed to the presenter
     * factory, or the factory would hold a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(SignUpActivitySubcomponentBuilder signUpActivitySubcomponentBuilderParam) {
      // build() has already rejected a missing seed, so this instance provider always hands out
      // the activity given to seedInstance().
      this.seedInstanceProvider =
          InstanceFactory.create(signUpActivitySubcomponentBuilderParam.seedInstance);
      // The raw cast lets the activity provider serve as the view provider. A seed that is not an
      // ISignUpView would not fail here; it would fail only when the view is first read through
      // get(). DoubleCheck keeps the first value and returns it on every later call.
      this.signUpViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // DoubleCheck makes the presenter a single instance for this subcomponent. Every inject()
      // call on the same subcomponent receives the same presenter, built with the seed activity as
      // its view.
      this.signUpPresenterProvider =
          DoubleCheck.provider(
              SignUpActivityModule_SignUpPresenterFactory.create(
                  signUpViewProvider, CommonModule_IRegistrationManagerFactory.create()));
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * The presenter's view is the seed activity, not necessarily the instance passed in. Injecting
     * a different SignUpActivity through this subcomponent would give it a presenter bound to the
     * seed.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is created lazily on the first inject(), and the fragment injector is set
      // before that.
      SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance() must receive a non-null activity before
   * build().
   */
  private final class SignUpActivitySubcomponentBuilder
      extends CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    @Override
    public CommonModule_SignUpActivity.SignUpActivitySubcomponent build() {
      // Without this check, initialize() would wrap a null seed, and the failure would move from
      // build time into the InstanceFactory call.
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }
}
