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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BuyBatteryActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ChatActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FinancesActivityInjector;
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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SoundNotofocatorFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.chat.ChatActivityModule_ChatPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.ChatPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity_MembersInjector;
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
import ua.com.sysabex.www.isee.mvp.view.interfaces.IChatView;

/**
 * The raw Provider casts in the fragment tables need the unchecked and rawtypes suppressions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

    // One instance exists per injected ChatActivity. Providers created in initialize live as long
    // as this object, which gives the presenter its per-activity scope.
    private final class ChatActivitySubcomponentImpl implements CommonModule_ChatActivity.ChatActivitySubcomponent {
        private Provider<ChatActivity> seedInstanceProvider;

        private Provider<IChatView> IChatViewProvider;

        private Provider<ChatPresenter> chatPresenterProvider;

        private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The instance returned by the helper is dropped; injection only mutates the activity.
         */
        @Override
        public void inject(ChatActivity activity) {
            injectChatActivity(activity);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity 18 matches the 18 entries below; adding or removing a fragment means
            // changing it here too. The same table is repeated in the BuyBattery and Finances
            // subcomponents, and all three copies must stay in sync. Otherwise a fragment injects
            // under one activity and fails under another. Lookup is by the fragment's exact class,
            // so a fragment class missing from the table cannot be injected through this activity.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    18)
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
                    .put(
                            DescriptionPartnerFragment.class,
                            (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatching injector and a new map are built on each call. Nothing is cached
         * between activities, only the shared builder providers.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ChatActivitySubcomponentBuilder builder) {
            // builder.seedInstance is non-null at this point because build() refuses to proceed
            // without it.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The activity seed is handed out through a raw cast as the IChatView for the
            // presenter. DoubleCheck memoizes it, so every consumer in this subcomponent sees the
            // same activity object.
            this.IChatViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Memoized per subcomponent, so each ChatActivity gets exactly one ChatPresenter,
            // created on the first get(). The outer fields are read here, at build time, so
            // iSessionManagerProvider and soundNotofocatorProvider must already be assigned.
            // Otherwise their current null value is captured for good.
            this.chatPresenterProvider =
                    DoubleCheck.provider(
                            ChatActivityModule_ChatPresenterFactory.create(
                                    IChatViewProvider, iSessionManagerProvider, soundNotofocatorProvider));
        }

        /**
         * Members are set in this order: fragment injector, sound notificator, then presenter. The
         * presenter is set last, and the first call here creates it. The activity must run inject
         * before touching any of these fields, since none is set at construction.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The notificator comes from the outer component, so it is shared across all activity
            // subcomponents rather than scoped to this one.
            BaseSyncActivity_MembersInjector.injectSoundNotificator(
                    instance, DaggerAppComponent.this.getSoundNotificator());
            ChatActivity_MembersInjector.injectChatPresenter(instance, chatPresenterProvider.get());
            return instance;
        }
    }

    // build() succeeds only after seedInstance has been called with a non-null activity.
    private final class ChatActivitySubcomponentBuilder
            extends CommonModule_ChatActivity.ChatActivitySubcomponent.Builder {
        private ChatActivity seedInstance;

        @Override
        public CommonModule_ChatActivity.ChatActivitySubcomponent build() {
            // A missing seed fails here with IllegalStateException rather than later inside
            // injection.
            if (seedInstance == null) {
                throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
            }
            return new ChatActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatActivity instance) {
            // A null activity throws NullPointerException at once. A second call replaces the
            // earlier seed.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Same contract as the other builders: seedInstance is required, non-null, and the last value
    // set wins.
    private final class AdvicesActivitySubcomponentBuilder
            extends CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder {
        private AdvicesActivity seedInstance;

        @Override
        public CommonModule_AdvicesActivity.AdvicesActivitySubcomponent build() {
            // Calling build() without seeding fails here with IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(AdvicesActivity.class.getCanonicalName() + " must be set");
            }
            return new AdvicesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdvicesActivity instance) {
            // Null is rejected with NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class BuyBatteryActivitySubcomponentImpl
            implements CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent {
        /**
         * The builder is not read; this subcomponent keeps no reference to its seed activity.
         */
        private BuyBatteryActivitySubcomponentImpl(BuyBatteryActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Same 18 fragment bindings as the Chat and Finances subcomponents; keep the entries
            // and the capacity identical.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    18)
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
                    .put(
                            DescriptionPartnerFragment.class,
                            (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
                    .build();
        }
    }

    private final class FinancesActivitySubcomponentImpl
            implements CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent {
        /**
         * The builder is not read here. The seed instance is checked in build() but not kept,
         * since nothing injected into FinancesActivity depends on it.
         */
        private FinancesActivitySubcomponentImpl(FinancesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FinancesActivity activity) {
            injectFinancesActivity(activity);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    18)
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
                    .put(
                            DescriptionPartnerFragment.class,
                            (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private FinancesActivity injectFinancesActivity(FinancesActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseSyncActivity_MembersInjector.injectSoundNotificator(
                    instance, DaggerAppComponent.this.getSoundNotificator());
            // This is called directly on every injection. No provider caches the result here, so
            // each FinancesActivity gets whatever that call returns at that moment.
            FinancesActivity_MembersInjector.injectFragmentStackManager(
                    instance, CommonModule_FragmentStackManagerFactory.proxyFragmentStackManager());
            return instance;
        }
    }

    private final class FinancesActivitySubcomponentBuilder
            extends CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder {
        private FinancesActivity seedInstance;

        @Override
        public CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent build() {
            // The seed must be set before build(), even though the built subcomponent does not
            // keep it.
            if (seedInstance == null) {
                throw new IllegalStateException(FinancesActivity.class.getCanonicalName() + " must be set");
            }
            return new FinancesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinancesActivity instance) {
            // Null is rejected with NullPointerException; a repeated call overwrites the earlier
            // instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // This is read when a ChatActivity subcomponent is initialized. Assign it before any
    // ChatActivity is injected.
    private Provider<ISessionManager> iSessionManagerProvider;

    // This is held as the concrete factory type and passed straight in as the presenter's
    // provider. It is not wrapped in DoubleCheck here, so the factory decides whether its result
    // is shared.
    private CommonModule_SoundNotofocatorFactory soundNotofocatorProvider;

    // These builder providers back the fragment tables of every activity subcomponent. Each get
    // yields the builder used to inject one fragment instance.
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

    private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
            objectDetailsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
            sharingFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
            objectSettingsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
            addCarFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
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

    private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
            descriptionPartnerFragmentSubcomponentBuilderProvider;

}
