/*
 * Declares the app-level bindings in one interface. Static @Provides methods build preferences,
 * the account manager, DAOs taken from MyDataBase, managers and utilities, all starting from the
 * Context bound in AppComponent. Abstract @ContributesAndroidInjector methods each register one
 * injector subcomponent for an activity, fragment or service. Many managers share the single
 * @Singleton ISessionManager, which reads the same SharedPreferences file as the user and car
 * managers. Unscoped providers run again on every injection, so only the @Singleton ones carry
 * state across screens.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.contacts.ContactService;
import ua.com.sysabex.www.isee.mvp.model.db.CarInfosDao;
import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;
import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;
import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.db.ObjectsDao;
import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;
import ua.com.sysabex.www.isee.mvp.model.db.UserDao;
import ua.com.sysabex.www.isee.mvp.model.db.UserSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.DevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.EventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.GeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.GetUserImpl;
import ua.com.sysabex.www.isee.mvp.model.managers.MainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.MapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.NewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.ObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.PhotosManagerImpl;
import ua.com.sysabex.www.isee.mvp.model.managers.RegistrationManager;
import ua.com.sysabex.www.isee.mvp.model.managers.SaveUserImpl;
import ua.com.sysabex.www.isee.mvp.model.managers.ServicesManagerImpl;
import ua.com.sysabex.www.isee.mvp.model.managers.SessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.SharingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.UserInfoImpl;
import ua.com.sysabex.www.isee.mvp.model.managers.UserManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IRegistrationManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISaveUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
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
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.RestorePasswordActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

@Module(includes = AndroidSupportInjectionModule.class)
public interface CommonModule {

    @Provides
    static SharedPreferences sharedPreferences(Context context) {
        // Opened through the application context with MODE_PRIVATE. The file name is the app_name
        // string resource, so renaming that resource, or translating it per locale, points every
        // reader at a different file and earlier saved values stop being found.
        return context
                .getApplicationContext()
                .getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Provides
    static AccountManager accountManager(Context context) {
        // Unscoped, so each injection calls AccountManager.get again on the application context.
        return AccountManager.get(context.getApplicationContext());
    }

    // Database
    @Provides
    static UserSettingsDao userSettingsDao(Context context) {
        // Unscoped, so getDatabase runs on every injection and the DAO is read from whatever it
        // returns; the other DAO providers in this interface follow the same pattern.
        return MyDataBase.getDatabase(context).userSettingsDao();
    }

    @Provides
    static CarInfosDao carInfosDao(Context context) {
        return MyDataBase.getDatabase(context).carInfosDao();
    }

    @Provides
    static ObjectSettingsDao objectSettingsDao(Context context) {
        return MyDataBase.getDatabase(context).objectSettingsDao();
    }

    @Provides
    static CarSharingDao carSharingDao(Context context) {
        return MyDataBase.getDatabase(context).carSharingDao();
    }

    @Provides
    static DevicesDao devicesDao(Context context) {
        return MyDataBase.getDatabase(context).devicesDao();
    }

    @Provides
    static ObjectsDao objectsDao(Context context) {
        return MyDataBase.getDatabase(context).objectsDao();
    }

    @Provides
    static UserDao userDao(Context context) {
        return MyDataBase.getDatabase(context).userDao();
    }

    @ActivityScope
    @ContributesAndroidInjector
    LoginActivity loginActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    ChangeSettingActivity changeSettingsActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    BuyBatteryActivity buyBatteryActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    MainActivity mainActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    DeviceDetailsActivity deviceDetailsActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    SplashActivity splashActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    FinancesActivity financesActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    DevicesActivity devicesActivityInjector();

    /**
     * The key is the return type DashboardActivity, not the method name statisticActivityInjector;
     * the same holds for GarageActivity below, which serves ObjectsActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    DashboardActivity statisticActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    UserActivity userActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    ObjectDetailsActivity objectDetailsActivity();

    @ActivityScope
    @ContributesAndroidInjector
    ObjectsActivity GarageActivity();

    @ActivityScope
    @ContributesAndroidInjector
    SignUpActivity SignUpActivity();

    @ActivityScope
    @ContributesAndroidInjector
    RestorePasswordActivity RestorePasswordActivity();

    @ActivityScope
    @ContributesAndroidInjector
    FirstStepActivity FirstStepActivity();

    @ContributesAndroidInjector
    FullscreenPhotoActivity FullscreenPhotoActivity();

    @ContributesAndroidInjector
    ObjectPhotoGalleryActivity ObjectPhotoGalleryActivity();

    /**
     * Keyed by ObjectSharingActivity; the method name bjectSharingActivity is what
     * CommonModule_BjectSharingActivity is named after, so renaming the method renames that
     * module.
     */
    @ActivityScope
    @ContributesAndroidInjector
    ObjectSharingActivity bjectSharingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    AdvicesActivity AdvicesActivity();

    @ActivityScope
    @ContributesAndroidInjector
    ChatActivity ChatActivity();

    @ActivityScope
    @ContributesAndroidInjector
    PlacesAutoCompleteActivity placesAutoCompleteActivity();

    /**
     * A fragment injector placed among the activities. It is left unscoped and still registers
     * into the androidx fragment map under CameraDescriptionFragment's class.
     */
    @ContributesAndroidInjector
    CameraDescriptionFragment CameraDescriptionFragment();

    /**
     * Lets CarsSynchronizationService request managers from this graph; like the photo activities,
     * it has no scope of its own.
     */
    @ContributesAndroidInjector
    CarsSynchronizationService CarsSynchronizationService();

    // Managers
    @Provides
    @Singleton
    static IEventsManager eventsManager(ISessionManager sessionManager, IMainCarManager mainCarManager, PhotosManager photosManager) {
        // @Singleton, so one EventsManager is built on first request. It keeps the PhotosManager
        // it received then, even though PhotosManager is unscoped and other injectees get fresh
        // ones.
        return new EventsManager(sessionManager, mainCarManager, photosManager);
    }

    @Provides
    @Singleton
    static IMainCarManager mainCarManager(SharedPreferences sharedPreferences, ISessionManager sessionManager, Context context) {
        // Receives the same preferences file and singleton session as the other managers, plus
        // whichever Context the AppComponent builder was given.
        return new MainCarManager(sharedPreferences, sessionManager, context);
    }

    @Provides
    @Singleton
    static IMapManager mapManager(ISessionManager sessionManager, IMainCarManager mainCarManager) {
        // MapManager and EventsManager end up with the same IMainCarManager and ISessionManager
        // objects, because all three of these providers are @Singleton.
        return new MapManager(sessionManager, mainCarManager);
    }

    @Provides
    static IRegistrationManager iRegistrationManager() {
        // Unscoped and without dependencies: each injection gets a new RegistrationManager, so no
        // state in one instance reaches another injectee.
        return new RegistrationManager();
    }

    @Provides
    @Singleton
    static ISessionManager iSessionManager(SharedPreferences Shared_prefs) {
        // The one session manager for the component, built on the shared preferences. Many
        // providers here take it, so dropping @Singleton would give each of them a separate
        // session object.
        return new SessionManager(Shared_prefs);
    }

    @Provides
    static IObjectSettingsManager iObjectSettingsManager(ISessionManager sessionManager, ObjectSettingsDao objectSettingsDao) {
        // Unscoped: each injection builds a new ObjectSettingsManager over the shared session and
        // a DAO obtained from MyDataBase.
        return new ObjectSettingsManager(sessionManager, objectSettingsDao);
    }

    @Provides
    static ISharingsManager iSharingsManager(ISessionManager sessionManager, CarSharingDao carSharingDao) {
        // Same shape as the settings manager: a fresh SharingsManager per injection, backed by the
        // singleton session.
        return new SharingsManager(sessionManager, carSharingDao);
    }

    @Provides
    @Singleton
    static IUserInfo iUserInfo(ISaveUser iSaveUser, IGetUser iGetUser) {
        // Singleton that combines the user reader and writer. The ISaveUser it receives is fixed
        // when it is created, while other ISaveUser injectees get separate instances from the
        // unscoped provider below.
        return new UserInfoImpl(iSaveUser, iGetUser);
    }

    @Provides
    @Singleton
    static IGetUser iGetUser(SharedPreferences sharedPreferences, UserDao userDao) {
        // Uses the same SharedPreferences and UserDao that SaveUserImpl is given, so both sides
        // see one store.
        return new GetUserImpl(sharedPreferences, userDao);
    }

    @Provides
    static ISaveUser iSaveUser(SharedPreferences sharedPreferences, UserDao userDao) {
        return new SaveUserImpl(sharedPreferences, userDao);
    }

    @Provides
    @Singleton
    static IUserManager iUserManager(UserSettingsDao dao, ISessionManager iSessionManager, IUserInfo iUserInfo) {
        // Bound to the interface as @Singleton. This object is distinct from the UserManager
        // instances made by the unscoped provider that follows, so state held in one is not
        // visible through the other.
        return new UserManager(dao, iSessionManager, iUserInfo);
    }

    @Provides
    static UserManager userManager(UserSettingsDao dao, ISessionManager iSessionManager, IUserInfo iUserInfo, SharedPreferences sharedPreferences) {
        // Injecting the concrete UserManager type resolves here and builds a new object on every
        // request, with the same three collaborators as the singleton.
        UserManager manager = new UserManager(dao, iSessionManager, iUserInfo);
        return manager;
    }

    @Provides
    static GeoFenceManager geoFenceManager(Context context, ISessionManager sessionManager){
        // Unscoped: each injectee gets its own GeoFenceManager built on the bound Context and the
        // shared session.
        return new GeoFenceManager(context, sessionManager);
    }

    @Provides
    static IDevicesManager20 iDevicesManager20(DevicesDao devicesDao,
                                               DeviceInfoDao deviceInfoDao,
                                               ISessionManager sessionManager,
                                               IObjectsStatusManager objectsStatusManager,
                                               IObjectsManager objectsManager){
        // DeviceInfoDao, IObjectsStatusManager and IObjectsManager are resolved elsewhere in
        // AppComponent's graph, since CommonModule binds none of them; all five are passed in
        // constructor order.
        return new DevicesManager20(devicesDao, deviceInfoDao, sessionManager, objectsStatusManager, objectsManager);
    }

    @Provides
    static PhotosManager photosManager(ISessionManager sessionManager, Context context) {
        // Hands PhotosManagerImpl the app's private files directory and content resolver instead
        // of the Context. It is unscoped, so every injectee gets its own instance working over the
        // same directory.
        return new PhotosManagerImpl(sessionManager, context.getFilesDir(), context.getContentResolver());
    }

    // Util
    @Provides
    static FragmentStackManager fragmentStackManager() {
        // A new FragmentStackManager per injection, so two classes that inject it never share an
        // instance.
        return new FragmentStackManager();
    }

    @Provides
    static ContactService contactService(Context context) {
        // Each injection builds a new ContactService on the bound Context.
        return new ContactService(context);
    }

    @Provides
    static SoundNotificator soundNotofocator(Context context) {
        // Likewise a fresh SoundNotificator for every injectee.
        return new SoundNotificator(context);
    }

    @Provides
    @Singleton
    static INewsManager iNewsManager(){
        // Singleton with no dependencies, so one NewsManager serves every injectee for the
        // component's lifetime.
        return new NewsManager();
    }

    @Provides
    @Singleton
    static ServicesManager ServicesManager(ISessionManager sessionManager, ServiceContractsDao serviceContractsDao){
        // Singleton; it keeps the ServiceContractsDao obtained on first creation from the unscoped
        // provider below.
        return new ServicesManagerImpl(sessionManager, serviceContractsDao);
    }

    @Provides
    static ServiceContractsDao serviceContractsDao(Context context) {
        // Declared after its consumer. Dagger resolves bindings by type, so the order of methods
        // in the interface does not matter.
        return MyDataBase.getDatabase(context).serviceContractsDao();
    }

    // Fragments
    @FragmentScope
    @ContributesAndroidInjector
    ObjectsFragment ObjectsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ObjectDetailsFragment ObjectDetailsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    AdvicesFragment AdvicesFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ObjectSettingsFragment ObjectSettingsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    DocsFragment DocsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    SharingFragment SharingFragment();

    @FragmentScope
    @ContributesAndroidInjector
    AddCarFragment AddCarFragment();

    @FragmentScope
    @ContributesAndroidInjector
    FragmentCalculationPay FragmentCalculationPay();

    @FragmentScope
    @ContributesAndroidInjector
    FragmentCalculatinPayRoaming FragmentCalculatinPayRoaming();

    /**
     * Keyed by FondyPaymentFragment; the method name FragmentFondyPayment only affects the
     * companion module's name.
     */
    @FragmentScope
    @ContributesAndroidInjector
    FondyPaymentFragment FragmentFondyPayment();

    @FragmentScope
    @ContributesAndroidInjector
    PayAllServicesFragment payAllSerivceFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ServicesListFragment servicesListFragment();

    /**
     * A new fragment needs a method like this one; without it the dispatcher finds no factory for
     * that class and throws when injection is attempted.
     */
    @FragmentScope
    @ContributesAndroidInjector
    PlacePickOnMapFragment placePickOnMapFragment();

}
