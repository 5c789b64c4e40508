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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ChangeSettingsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_StatisticActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnerDetailsActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnersActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.partners.PartnersActivitiesModule_PartnersPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.presenter.DashboardPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ChangeSettingActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity_MembersInjector;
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
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPartnersView;

/**
 * Root object graph for the app. It keeps one provider per fragment subcomponent builder, and
 * every activity subcomponent below builds its fragment map from these same fields, so all
 * activities can inject the same 18 fragment types.
 */
public final class DaggerAppComponent implements AppComponent {
    
    private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder> servicesListFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder> fragmentCalculationPaySubcomponentBuilderProvider;

    private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder> fondyPaymentFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder> fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

    private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder> advicesFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder> docsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder> objectsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder> objectDetailsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder> objectSettingsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder> addCarFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder> cameraDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder> placePickOnMapFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder> payAllServicesFragmentSubcomponentBuilderProvider;

    private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder> mainPartnerFragmentSubcomponentBuilderProvider;

    private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder> mainPartnerEmptyFragmentSubcomponentBuilderProvider;

    private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder> purchasePartnerFragmentSubcomponentBuilderProvider;

    private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder> descriptionPartnerFragmentSubcomponentBuilderProvider;

    /**
     * Read by PartnersActivitySubcomponentImpl.initialize. The value held at that moment is what
     * gets passed on, so a later reassignment is not seen by a subcomponent that was already
     * built.
     */
    private Provider<IPartnersManager> iPartnersManagerProvider;

    /**
     * Collects the activity for one ChangeSettingActivity subcomponent. seedInstance must be
     * called before build.
     */
    private final class ChangeSettingActivitySubcomponentBuilder extends CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder {

        private ChangeSettingActivity seedInstance;

        @Override
        public CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent build() {
            // Guards only against seedInstance never having been called. A null argument is
            // already rejected in seedInstance, so this message always means "not set".
            if (seedInstance == null) {
                throw new IllegalStateException(ChangeSettingActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangeSettingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangeSettingActivity instance) {
            // Fails right away on null rather than letting build report a missing instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class DashboardActivitySubcomponentImpl implements CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent {

        private Provider<DashboardPresenter> devicesPresenterProvider;
    }

    /**
     * Same contract as the ChangeSettingActivity builder: seed first, then build.
     */
    private final class PartnerDetailsActivitySubcomponentBuilder extends IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder {

        private PartnerDetailsActivity seedInstance;

        @Override
        public IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PartnerDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new PartnerDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PartnerDetailsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state, and the builder's seed is not read. Each inject only wires the fragment
     * injector.
     */
    private final class PartnerDetailsActivitySubcomponentImpl implements IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent {


        private PartnerDetailsActivitySubcomponentImpl(PartnerDetailsActivitySubcomponentBuilder builder) {
        }

        /**
         * Keys are fragment classes, and values are the shared builder providers. The raw Provider
         * cast is needed because each builder provider is typed to its own subcomponent builder,
         * not to AndroidInjector.Factory, even though the builder serves as that factory. The 18
         * passed to newMapBuilder matches the 18 puts that follow. This list is repeated in all
         * three activity subcomponents and must be kept identical. A fragment left out of one copy
         * cannot be injected while hosted in that activity, because the dispatching injector fails
         * for a class with no entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new map and a new dispatching injector on every call, which means once per
         * inject. The builder provider fields are read at that time, not at construction.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(PartnerDetailsActivity activity) {
            injectPartnerDetailsActivity(activity);
        }

        private PartnerDetailsActivity injectPartnerDetailsActivity(PartnerDetailsActivity instance) {
            // Gives the activity the injector that its fragments use to inject themselves.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Collects the PartnersActivity that later becomes the view behind the presenter. It must be
     * seeded before build.
     */
    private final class PartnersActivitySubcomponentBuilder extends IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder {

        private PartnersActivity seedInstance;

        @Override
        public IseeModule_PartnersActivity.PartnersActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PartnersActivity.class.getCanonicalName() + " must be set");
            }
            return new PartnersActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PartnersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Unlike the other activity subcomponents, this one holds providers. It creates one
     * PartnersPresenter per subcomponent instance.
     */
    private final class PartnersActivitySubcomponentImpl implements IseeModule_PartnersActivity.PartnersActivitySubcomponent {
        private Provider<PartnersActivity> seedInstanceProvider;

        private Provider<IPartnersView> iPartnersViewProvider;

        private Provider<PartnersPresenter> partnersPresenterProvider;

        private PartnersActivitySubcomponentImpl(PartnersActivitySubcomponentBuilder builder) {
            // Providers are set up here so that they exist before inject can be called.
            initialize(builder);
        }

        /**
         * Same 18 entries as the other activity subcomponents. Keep all three in sync.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The order of the three assignments matters, because each provider wraps the one assigned
         * before it. Reordering them would pass null into the next step.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PartnersActivitySubcomponentBuilder builder) {
            // Wraps the seeded activity. get always returns that same activity.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The raw cast reuses the activity provider as the IPartnersView provider. This only
            // works if PartnersActivity implements IPartnersView, and a mismatch would not show up
            // until the value is used.
            this.iPartnersViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // DoubleCheck memoizes the result. The first get creates the presenter with the
            // activity as its view, and every later get on this subcomponent returns that same
            // presenter.
            this.partnersPresenterProvider = DoubleCheck.provider(PartnersActivitiesModule_PartnersPresenterFactory.create(iPartnersViewProvider, iPartnersManagerProvider));
        }


        @Override
        public void inject(PartnersActivity activity) {
            injectPartnersActivity(activity);
        }

        /**
         * The fragment injector is set before the presenter. Both are plain field injections into
         * the same instance.
         */
        private PartnersActivity injectPartnersActivity(PartnersActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Repeated inject calls on one subcomponent hand out the same presenter, not a new
            // one.
            PartnersActivity_MembersInjector.injectPresenter(instance, partnersPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Mirrors PartnerDetailsActivitySubcomponentImpl. It holds no state and only wires the
     * fragment injector.
     */
    private final class ChangeSettingActivitySubcomponentImpl implements CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent {

        private ChangeSettingActivitySubcomponentImpl(ChangeSettingActivitySubcomponentBuilder builder) {
        }

        /**
         * Same 18 entries as the other activity subcomponents. Keep all three in sync.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(ChangeSettingActivity activity) {
            injectChangeSettingActivity(activity);
        }

        private ChangeSettingActivity injectChangeSettingActivity(ChangeSettingActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }
}
