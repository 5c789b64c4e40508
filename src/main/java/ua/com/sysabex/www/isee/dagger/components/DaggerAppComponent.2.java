package ua.com.sysabex.www.isee.dagger.components;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AddCarFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BjectSharingActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BuyBatteryActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CarSharingDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CarsSynchronizationService;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ChangeSettingsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ChatActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DeviceDetailsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DevicesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DevicesDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_EventsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FinancesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FirstStepActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GarageActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GeoFenceManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IGetUserFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_INewsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISaveUserFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISessionManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISharingsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IUserInfoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IUserManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_LoginActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainCarManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MapManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PhotosManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_RestorePasswordActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServiceContractsDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharedPreferencesFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SignUpActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SoundNotofocatorFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SplashActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_StatisticActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserSettingsDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DeviceInfoDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IAdvicesManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IDocumentsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IGeoFenceManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IObjectsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IObjectsStatusManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IPartnersManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IStartManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_LoaderManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnerDetailsActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnersActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;

/**
 * Implements AppComponent with Dagger. Bindings wrapped in DoubleCheck.provider are built once per
 * DaggerAppComponent instance and then shared by every consumer. All other bindings build a new
 * object on each get(). Adding or removing a DoubleCheck wrapper changes whether dependents share
 * state. The sharing is per component instance, not per process.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Typed as Provider because the binding is wrapped in DoubleCheck. Fields typed as a concrete
     * factory, such as carSharingDaoProvider, are never wrapped, so they hand out a new object on
     * each get().
     */
    private Provider<ServicesManager> ServicesManagerProvider;
    private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder> addCarFragmentSubcomponentBuilderProvider;
    private Provider<CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder> advicesActivitySubcomponentBuilderProvider;
    private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder> advicesFragmentSubcomponentBuilderProvider;
    private Provider<CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder> buyBatteryActivitySubcomponentBuilderProvider;
    private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder> cameraDescriptionFragmentSubcomponentBuilderProvider;
    /**
     * Unscoped. Each consumer that asks for it receives its own DAO instance rather than a shared
     * one.
     */
    private CommonModule_CarSharingDaoFactory carSharingDaoProvider;
    private Provider<CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder> carsSynchronizationServiceSubcomponentBuilderProvider;
    private Provider<CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder> changeSettingActivitySubcomponentBuilderProvider;
    private Provider<CommonModule_ChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    /**
     * Same object that contextProvider supplies, because both are taken from builder.context.
     */
    private Context context;
    private Provider<Context> contextProvider;
    private Provider<CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder> dashboardActivitySubcomponentBuilderProvider;
    private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder> descriptionPartnerFragmentSubcomponentBuilderProvider;
    private Provider<CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder> deviceDetailsActivitySubcomponentBuilderProvider;
    /**
     * Unscoped. Both iObjectsStatusManagerProvider and iDevicesManager20Provider receive this same
     * factory, not a shared DAO.
     */
    private IseeModule_DeviceInfoDaoFactory deviceInfoDaoProvider;
    private Provider<CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder> devicesActivitySubcomponentBuilderProvider;
    private CommonModule_DevicesDaoFactory devicesDaoProvider;
    private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder> docsFragmentSubcomponentBuilderProvider;
    private Provider<IEventsManager> eventsManagerProvider;
    private Provider<CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder> financesActivitySubcomponentBuilderProvider;
    private Provider<CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder> firstStepActivitySubcomponentBuilderProvider;
    private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder> fondyPaymentFragmentSubcomponentBuilderProvider;
    private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder> fragmentCalculatinPayRoamingSubcomponentBuilderProvider;
    private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder> fragmentCalculationPaySubcomponentBuilderProvider;
    private Provider<CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder> fullscreenPhotoActivitySubcomponentBuilderProvider;
    /**
     * A separate binding from iGeoFenceManagerProvider. This CommonModule one is unscoped, while
     * the IseeModule one is memoized. Swapping one for the other changes whether callers share an
     * instance.
     */
    private CommonModule_GeoFenceManagerFactory geoFenceManagerProvider;
    private Provider<IAdvicesManager> iAdvicesManagerProvider;
    private CommonModule_IDevicesManager20Factory iDevicesManager20Provider;
    private Provider<IDocumentsManager> iDocumentsManagerProvider;
    private Provider<IGeoFenceManager> iGeoFenceManagerProvider;
    private Provider<IGetUser> iGetUserProvider;
    private Provider<INewsManager> iNewsManagerProvider;
    private Provider<IObjectsManager> iObjectsManagerProvider;
    private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;
    private Provider<IPartnersManager> iPartnersManagerProvider;
    /**
     * Unscoped. Of the factories shown, it only feeds the memoized iUserInfoProvider.
     */
    private CommonModule_ISaveUserFactory iSaveUserProvider;
    private Provider<ISessionManager> iSessionManagerProvider;
    private CommonModule_ISharingsManagerFactory iSharingsManagerProvider;
    /**
     * Unscoped, and only loaderManagerProvider receives it.
     */
    private IseeModule_IStartManagerFactory iStartManagerProvider;
    private Provider<IUserInfo> iUserInfoProvider;
    private Provider<IUserManager> iUserManagerProvider;
    private IseeModule_LoaderManagerFactory loaderManagerProvider;
    private Provider<CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    /**
     * Every factory's create() stores the provider references it is given at that moment. Each
     * field must therefore be assigned before any later line passes it on. A field read before its
     * assignment is still null, and that null would be stored in the dependent factory.
     */
    private void initialize(final Builder builder) {
        // The subcomponent builder providers read no other field when created, so their place in
        // this method does not matter. Each get() returns a new builder, so no builder state is
        // shared between two screens or two launches of the same screen.
        this.mainActivitySubcomponentBuilderProvider = new Provider<CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.splashActivitySubcomponentBuilderProvider = new Provider<CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.loginActivitySubcomponentBuilderProvider = new Provider<CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        this.userActivitySubcomponentBuilderProvider = new Provider<CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder get() {
                return new UserActivitySubcomponentBuilder();
            }
        };
        this.devicesActivitySubcomponentBuilderProvider = new Provider<CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder get() {
                return new DevicesActivitySubcomponentBuilder();
            }
        };
        this.deviceDetailsActivitySubcomponentBuilderProvider = new Provider<CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder get() {
                return new DeviceDetailsActivitySubcomponentBuilder();
            }
        };
        this.buyBatteryActivitySubcomponentBuilderProvider = new Provider<CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder get() {
                return new BuyBatteryActivitySubcomponentBuilder();
            }
        };
        this.financesActivitySubcomponentBuilderProvider = new Provider<CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder get() {
                return new FinancesActivitySubcomponentBuilder();
            }
        };
        this.chatActivitySubcomponentBuilderProvider = new Provider<CommonModule_ChatActivity.ChatActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ChatActivity.ChatActivitySubcomponent.Builder get() {
                return new ChatActivitySubcomponentBuilder();
            }
        };
        this.advicesActivitySubcomponentBuilderProvider = new Provider<CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder get() {
                return new AdvicesActivitySubcomponentBuilder();
            }
        };
        this.restorePasswordActivitySubcomponentBuilderProvider = new Provider<CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder get() {
                return new RestorePasswordActivitySubcomponentBuilder();
            }
        };
        this.signUpActivitySubcomponentBuilderProvider = new Provider<CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder get() {
                return new SignUpActivitySubcomponentBuilder();
            }
        };
        this.objectsActivitySubcomponentBuilderProvider = new Provider<CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder get() {
                return new ObjectsActivitySubcomponentBuilder();
            }
        };
        this.firstStepActivitySubcomponentBuilderProvider = new Provider<CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder get() {
                return new FirstStepActivitySubcomponentBuilder();
            }
        };
        this.objectPhotoGalleryActivitySubcomponentBuilderProvider = new Provider<CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.Builder get() {
                return new ObjectPhotoGalleryActivitySubcomponentBuilder();
            }
        };
        this.fullscreenPhotoActivitySubcomponentBuilderProvider = new Provider<CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder get() {
                return new FullscreenPhotoActivitySubcomponentBuilder();
            }
        };
        this.objectDetailsActivitySubcomponentBuilderProvider = new Provider<CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder get() {
                return new ObjectDetailsActivitySubcomponentBuilder();
            }
        };
        this.objectSharingActivitySubcomponentBuilderProvider = new Provider<CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder get() {
                return new ObjectSharingActivitySubcomponentBuilder();
            }
        };
        this.placesAutoCompleteActivitySubcomponentBuilderProvider = new Provider<CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder get() {
                return new PlacesAutoCompleteActivitySubcomponentBuilder();
            }
        };
        this.dashboardActivitySubcomponentBuilderProvider = new Provider<CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder get() {
                return new DashboardActivitySubcomponentBuilder();
            }
        };
        this.changeSettingActivitySubcomponentBuilderProvider = new Provider<CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder get() {
                return new ChangeSettingActivitySubcomponentBuilder();
            }
        };
        this.partnersActivitySubcomponentBuilderProvider = new Provider<IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder>() {
            @Override
            public IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder get() {
                return new PartnersActivitySubcomponentBuilder();
            }
        };
        this.partnerDetailsActivitySubcomponentBuilderProvider = new Provider<IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder>() {
            @Override
            public IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder get() {
                return new PartnerDetailsActivitySubcomponentBuilder();
            }
        };
        // Follows the same pattern as the activity builders above. It yields a fresh builder for
        // every service instance that is injected.
        this.carsSynchronizationServiceSubcomponentBuilderProvider = new Provider<CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder>() {
            @Override
            public CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder get() {
                return new CarsSynchronizationServiceSubcomponentBuilder();
            }
        };
        // Fragment builder providers follow. They are likewise independent of the fields assigned
        // later and return a new builder on every get().
        this.servicesListFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder get() {
                return new ServicesListFragmentSubcomponentBuilder();
            }
        };
        this.fragmentCalculationPaySubcomponentBuilderProvider = new Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>() {
            @Override
            public CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder get() {
                return new FragmentCalculationPaySubcomponentBuilder();
            }
        };
        this.fondyPaymentFragmentSubcomponentBuilderProvider = new Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder get() {
                return new FondyPaymentFragmentSubcomponentBuilder();
            }
        };
        this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider = new Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>() {
            @Override
            public CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder get() {
                return new FragmentCalculatinPayRoamingSubcomponentBuilder();
            }
        };
        this.advicesFragmentSubcomponentBuilderProvider = new Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder get() {
                return new AdvicesFragmentSubcomponentBuilder();
            }
        };
        this.docsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder get() {
                return new DocsFragmentSubcomponentBuilder();
            }
        };
        this.objectsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder get() {
                return new ObjectsFragmentSubcomponentBuilder();
            }
        };
        this.objectDetailsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder get() {
                return new ObjectDetailsFragmentSubcomponentBuilder();
            }
        };
        this.sharingFragmentSubcomponentBuilderProvider = new Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder get() {
                return new SharingFragmentSubcomponentBuilder();
            }
        };
        this.objectSettingsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder get() {
                return new ObjectSettingsFragmentSubcomponentBuilder();
            }
        };
        this.addCarFragmentSubcomponentBuilderProvider = new Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder get() {
                return new AddCarFragmentSubcomponentBuilder();
            }
        };
        this.cameraDescriptionFragmentSubcomponentBuilderProvider = new Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder get() {
                return new CameraDescriptionFragmentSubcomponentBuilder();
            }
        };
        this.placePickOnMapFragmentSubcomponentBuilderProvider = new Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder get() {
                return new PlacePickOnMapFragmentSubcomponentBuilder();
            }
        };
        this.payAllServicesFragmentSubcomponentBuilderProvider = new Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder get() {
                return new PayAllServicesFragmentSubcomponentBuilder();
            }
        };
        this.mainPartnerFragmentSubcomponentBuilderProvider = new Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder get() {
                return new MainPartnerFragmentSubcomponentBuilder();
            }
        };
        this.mainPartnerEmptyFragmentSubcomponentBuilderProvider = new Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder get() {
                return new MainPartnerEmptyFragmentSubcomponentBuilder();
            }
        };
        this.purchasePartnerFragmentSubcomponentBuilderProvider = new Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder get() {
                return new PurchasePartnerFragmentSubcomponentBuilder();
            }
        };
        this.descriptionPartnerFragmentSubcomponentBuilderProvider = new Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder get() {
                return new DescriptionPartnerFragmentSubcomponentBuilder();
            }
        };
        // The raw context is kept alongside its provider. Everything below that needs a Context
        // reads contextProvider, so this assignment must come first.
        this.context = builder.context;
        // InstanceFactory always returns this one object. All Context-dependent bindings therefore
        // see the same context that was given to the builder.
        this.contextProvider = InstanceFactory.create(builder.context);
        // Unscoped. It must be assigned before the session manager, the main car manager, the user
        // getter and the user saver, which all capture it.
        this.sharedPreferencesProvider = CommonModule_SharedPreferencesFactory.create(contextProvider);
        // Memoized, so all managers below share one session manager. Almost every later line
        // passes this field, so it has to stay this early.
        this.iSessionManagerProvider = DoubleCheck.provider(CommonModule_ISessionManagerFactory.create(sharedPreferencesProvider));
        // Needs sharedPreferencesProvider, iSessionManagerProvider and contextProvider to be
        // assigned already. It is itself captured by the objects-status, events and map managers
        // further down.
        this.mainCarManagerProvider = DoubleCheck.provider(CommonModule_MainCarManagerFactory.create(sharedPreferencesProvider, iSessionManagerProvider, contextProvider));
        this.deviceInfoDaoProvider = IseeModule_DeviceInfoDaoFactory.create(contextProvider);
        this.iObjectsStatusManagerProvider = DoubleCheck.provider(IseeModule_IObjectsStatusManagerFactory.create(deviceInfoDaoProvider, iSessionManagerProvider, mainCarManagerProvider));
        // Has no dependencies, so it could move anywhere in this method without effect.
        this.iNewsManagerProvider = DoubleCheck.provider(CommonModule_INewsManagerFactory.create());
        // Unscoped. No later factory in this method receives it.
        this.soundNotofocatorProvider = CommonModule_SoundNotofocatorFactory.create(contextProvider);
        // Unscoped. It must precede the events manager, which captures it.
        this.photosManagerProvider = CommonModule_PhotosManagerFactory.create(iSessionManagerProvider, contextProvider);
        // Memoized. It captures the session, main car and photos providers, all assigned on the
        // lines above.
        this.eventsManagerProvider = DoubleCheck.provider(CommonModule_EventsManagerFactory.create(iSessionManagerProvider, mainCarManagerProvider, photosManagerProvider));
        // Memoized. It needs only the session and main car managers.
        this.mapManagerProvider = DoubleCheck.provider(CommonModule_MapManagerFactory.create(iSessionManagerProvider, mainCarManagerProvider));
        // DAO factories are unscoped, and each needs only the context.
        this.devicesDaoProvider = CommonModule_DevicesDaoFactory.create(contextProvider);
        this.objectsDaoProvider = CommonModule_ObjectsDaoFactory.create(contextProvider);
        this.carSharingDaoProvider = CommonModule_CarSharingDaoFactory.create(contextProvider);
        // Unscoped. It must come after carSharingDaoProvider and before iObjectsManagerProvider,
        // which captures it.
        this.iSharingsManagerProvider = CommonModule_ISharingsManagerFactory.create(iSessionManagerProvider, carSharingDaoProvider);
        this.iObjectsManagerProvider = DoubleCheck.provider(IseeModule_IObjectsManagerFactory.create(objectsDaoProvider, iSessionManagerProvider, iSharingsManagerProvider, iObjectsStatusManagerProvider));
        this.iDevicesManager20Provider = CommonModule_IDevicesManager20Factory.create(devicesDaoProvider, deviceInfoDaoProvider, iSessionManagerProvider, iObjectsStatusManagerProvider, iObjectsManagerProvider);
        // Memoized, unlike geoFenceManagerProvider on the next line.
        this.iGeoFenceManagerProvider = DoubleCheck.provider(IseeModule_IGeoFenceManagerFactory.create(contextProvider, iSessionManagerProvider));
        this.geoFenceManagerProvider = CommonModule_GeoFenceManagerFactory.create(contextProvider, iSessionManagerProvider);
        this.userDaoProvider = CommonModule_UserDaoFactory.create(contextProvider);
        // Memoized. It reads sharedPreferencesProvider and userDaoProvider.
        this.iGetUserProvider = DoubleCheck.provider(CommonModule_IGetUserFactory.create(sharedPreferencesProvider, userDaoProvider));
        this.serviceContractsDaoProvider = CommonModule_ServiceContractsDaoFactory.create(contextProvider);
        // Memoized. It needs the session manager and the service contracts DAO.
        this.ServicesManagerProvider = DoubleCheck.provider(CommonModule_ServicesManagerFactory.create(iSessionManagerProvider, serviceContractsDaoProvider));
        this.iAdvicesManagerProvider = DoubleCheck.provider(IseeModule_IAdvicesManagerFactory.create(iSessionManagerProvider));
        this.iDocumentsManagerProvider = DoubleCheck.provider(IseeModule_IDocumentsManagerFactory.create(iSessionManagerProvider));
        this.iPartnersManagerProvider = DoubleCheck.provider(IseeModule_IPartnersManagerFactory.create(iSessionManagerProvider));
        // Unscoped. It shares the same preferences and user DAO providers as iGetUserProvider.
        this.iSaveUserProvider = CommonModule_ISaveUserFactory.create(sharedPreferencesProvider, userDaoProvider);
        this.iUserInfoProvider = DoubleCheck.provider(CommonModule_IUserInfoFactory.create(iSaveUserProvider, iGetUserProvider));
        this.iStartManagerProvider = IseeModule_IStartManagerFactory.create(iUserInfoProvider, iDevicesManager20Provider);
        this.loaderManagerProvider = IseeModule_LoaderManagerFactory.create(ServicesManagerProvider, iAdvicesManagerProvider, eventsManagerProvider, iDocumentsManagerProvider, iPartnersManagerProvider, iStartManagerProvider, iObjectsManagerProvider, iObjectsStatusManagerProvider, iGeoFenceManagerProvider);
        this.userSettingsDaoProvider = CommonModule_UserSettingsDaoFactory.create(contextProvider);
        // Memoized. It must come after iUserInfoProvider, which itself depends on both the user
        // saver and the user getter.
        this.iUserManagerProvider = DoubleCheck.provider(CommonModule_IUserManagerFactory.create(userSettingsDaoProvider, iSessionManagerProvider, iUserInfoProvider));
    }
}
