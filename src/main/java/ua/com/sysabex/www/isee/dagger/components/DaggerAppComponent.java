package ua.com.sysabex.www.isee.dagger.components;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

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
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FinancesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FirstStepActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GarageActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GeoFenceManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISaveUserFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISharingsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_LoginActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainActivityInjector;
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
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChangeSettingActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectSharingActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.RestorePasswordActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;

/**
 * Root Dagger component for the app. Each activity, fragment and service that takes part in
 * Android injection has a subcomponent builder provider here; the other fields supply the shared
 * managers, DAOs and context those subcomponents draw on.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Activity builder providers are stored, not builders. The activity map below holds these
     * fields directly, so a builder is requested only when an activity of the matching class is
     * actually injected.
     */
    private Provider<CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>
            restorePasswordActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    /**
     * This provider serves ObjectSharingActivity even though its module name reads
     * BjectSharingActivity. The key in the activity map, not the module name, decides which
     * activity it injects.
     */
    private Provider<CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder>
            objectSharingActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder>
            devicesActivitySubcomponentBuilderProvider;

    private Provider<IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder>
            partnerDetailsActivitySubcomponentBuilderProvider;

    /**
     * Some bindings are held as their concrete factory types rather than as Provider. Code reading
     * them still works through the factory, and the field type has to match whatever initialize
     * assigns.
     */
    private CommonModule_ObjectsDaoFactory objectsDaoProvider;
    private Context context;

    private Provider<CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder>
            loginActivitySubcomponentBuilderProvider;

    private Provider<ServicesManager> ServicesManagerProvider;

    private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
            addCarFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder>
            advicesActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>
            advicesFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder>
            buyBatteryActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
            cameraDescriptionFragmentSubcomponentBuilderProvider;

    private CommonModule_CarSharingDaoFactory carSharingDaoProvider;

    /**
     * This is the only service binding. It is the sole entry in the service map, so without it
     * CarsSynchronizationService cannot be injected.
     */
    private Provider<CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder>
            carsSynchronizationServiceSubcomponentBuilderProvider;

    private Provider<CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder>
            changeSettingActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_ChatActivity.ChatActivitySubcomponent.Builder>
            chatActivitySubcomponentBuilderProvider;

    /**
     * This is kept separate from the plain context field. Bindings that take a Provider of Context
     * read this one, so both must be set before any subcomponent is built.
     */
    private Provider<Context> contextProvider;

    /**
     * This builder comes from the StatisticActivityInjector module but is keyed to
     * DashboardActivity in the activity map. Renaming either side must keep that pairing.
     */
    private Provider<CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder>
            dashboardActivitySubcomponentBuilderProvider;

    private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
            descriptionPartnerFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder>
            deviceDetailsActivitySubcomponentBuilderProvider;

    private IseeModule_DeviceInfoDaoFactory deviceInfoDaoProvider;
    private CommonModule_DevicesDaoFactory devicesDaoProvider;

    private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>
            docsFragmentSubcomponentBuilderProvider;

    private Provider<IEventsManager> eventsManagerProvider;

    private Provider<CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder>
            financesActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder>
            firstStepActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
            fondyPaymentFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>
            fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

    private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
            fragmentCalculationPaySubcomponentBuilderProvider;

    private Provider<CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder>
            fullscreenPhotoActivitySubcomponentBuilderProvider;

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
    private CommonModule_ISaveUserFactory iSaveUserProvider;
    private Provider<ISessionManager> iSessionManagerProvider;
    private CommonModule_ISharingsManagerFactory iSharingsManagerProvider;
    private IseeModule_IStartManagerFactory iStartManagerProvider;
    private Provider<IUserInfo> iUserInfoProvider;
    private Provider<IUserManager> iUserManagerProvider;
    private IseeModule_LoaderManagerFactory loaderManagerProvider;
    private Provider<IMainCarManager> mainCarManagerProvider;

    private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>
            mainPartnerEmptyFragmentSubcomponentBuilderProvider;

    private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>
            mainPartnerFragmentSubcomponentBuilderProvider;

    private Provider<IMapManager> mapManagerProvider;

    private Provider<CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder>
            objectDetailsActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
            objectDetailsFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.Builder>
            objectPhotoGalleryActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
            objectSettingsFragmentSubcomponentBuilderProvider;

    /**
     * This builder comes from the GarageActivity module but is keyed to ObjectsActivity in the
     * activity map.
     */
    private Provider<CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder>
            objectsActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>
            objectsFragmentSubcomponentBuilderProvider;

    private Provider<IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder>
            partnersActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>
            payAllServicesFragmentSubcomponentBuilderProvider;

    private CommonModule_PhotosManagerFactory photosManagerProvider;

    private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>
            placePickOnMapFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder>
            placesAutoCompleteActivitySubcomponentBuilderProvider;

    private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>
            purchasePartnerFragmentSubcomponentBuilderProvider;

    private CommonModule_ServiceContractsDaoFactory serviceContractsDaoProvider;

    private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
            servicesListFragmentSubcomponentBuilderProvider;

    private CommonModule_SharedPreferencesFactory sharedPreferencesProvider;

    private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
            sharingFragmentSubcomponentBuilderProvider;

    private Provider<CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder>
            signUpActivitySubcomponentBuilderProvider;

    private CommonModule_SoundNotofocatorFactory soundNotofocatorProvider;

    private Provider<CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder>
            splashActivitySubcomponentBuilderProvider;

    private Provider<CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder>
            userActivitySubcomponentBuilderProvider;

    private CommonModule_UserDaoFactory userDaoProvider;
    private CommonModule_UserSettingsDaoFactory userSettingsDaoProvider;

    /**
     * Construction goes only through Builder. initialize fills every provider field, and the map
     * methods below read those fields. Calling them before initialize has run would put null
     * providers into the maps.
     */
    private DaggerAppComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * This is the single public entry point for creating the component. The constructor is
     * private, so every instance passes through Builder.
     */
    public static AppComponent.Builder builder() {

        return new Builder();
    }

    /**
     * Builds the activity class to subcomponent builder map used by the activity injector. An
     * Activity subclass with no entry here cannot be injected through this component. A new
     * activity therefore needs its own builder field and its own put line below.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        // The 23 passed in matches the number of put calls that follow. Adding or removing an
        // activity should keep the two in step so the map is sized for its contents. Each activity
        // class should appear once, since entries are looked up by class key. The order of the
        // puts has no effect on lookup.
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
                23)
                .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
                .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
                .put(LoginActivity.class, loginActivitySubcomponentBuilderProvider)
                .put(UserActivity.class, userActivitySubcomponentBuilderProvider)
                .put(DevicesActivity.class, devicesActivitySubcomponentBuilderProvider)
                .put(DeviceDetailsActivity.class, deviceDetailsActivitySubcomponentBuilderProvider)
                .put(BuyBatteryActivity.class, buyBatteryActivitySubcomponentBuilderProvider)
                .put(FinancesActivity.class, financesActivitySubcomponentBuilderProvider)
                .put(ChatActivity.class, chatActivitySubcomponentBuilderProvider)
                .put(AdvicesActivity.class, advicesActivitySubcomponentBuilderProvider)
                .put(RestorePasswordActivity.class, restorePasswordActivitySubcomponentBuilderProvider)
                .put(SignUpActivity.class, signUpActivitySubcomponentBuilderProvider)
                .put(ObjectsActivity.class, objectsActivitySubcomponentBuilderProvider)
                .put(FirstStepActivity.class, firstStepActivitySubcomponentBuilderProvider)
                .put(ObjectPhotoGalleryActivity.class,
                        objectPhotoGalleryActivitySubcomponentBuilderProvider)
                .put(FullscreenPhotoActivity.class,
                        fullscreenPhotoActivitySubcomponentBuilderProvider)
                .put(ObjectDetailsActivity.class, objectDetailsActivitySubcomponentBuilderProvider)
                .put(ObjectSharingActivity.class, objectSharingActivitySubcomponentBuilderProvider)
                .put(PlacesAutoCompleteActivity.class, placesAutoCompleteActivitySubcomponentBuilderProvider)
                .put(DashboardActivity.class, dashboardActivitySubcomponentBuilderProvider)
                .put(ChangeSettingActivity.class, changeSettingActivitySubcomponentBuilderProvider)
                .put(PartnersActivity.class, partnersActivitySubcomponentBuilderProvider)
                .put(PartnerDetailsActivity.class, partnerDetailsActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Creates a fresh injector, and a fresh map, on each call. Injection state is therefore not
     * shared between calls; only the provider fields are.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds the service class to subcomponent builder map. CarsSynchronizationService is the only
     * injectable service.
     */
    private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
    getMapOfClassOfAndProviderOfFactoryOf2() {
        // A singleton map holds exactly one entry and cannot be added to. Injecting a second
        // service type means switching to a map builder like the activity map uses.
        return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
                singletonMap(
                CarsSynchronizationService.class, carsSynchronizationServiceSubcomponentBuilderProvider);
    }
}
