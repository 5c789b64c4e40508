/*
 * Declares app-wide bindings: the managers that carry business logic, most kept as singletons, and
 * several Room DAOs obtained from MyDataBase. Managers depend on each other through their
 * interfaces, so requesting IObjectsManager first builds IObjectsStatusManager, which in turn
 * needs DeviceInfoDao and IMainCarManager, while LoaderManager pulls in nine managers at once.
 * Inputs such as ISessionManager, ISharingsManager, IMainCarManager, IEventsManager and
 * ServicesManager are not bound here and come from elsewhere in the graph.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.db.AdvicesDao;
import ua.com.sysabex.www.isee.mvp.model.db.CarInfosDao;
import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;
import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;
import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;
import ua.com.sysabex.www.isee.mvp.model.db.DocumentsDao;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.db.ObjectsDao;
import ua.com.sysabex.www.isee.mvp.model.db.ServicesDao;
import ua.com.sysabex.www.isee.mvp.model.managers.AdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.DevicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.DocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.GarageManager;
import ua.com.sysabex.www.isee.mvp.model.managers.GeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.ObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.ObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.PartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.StartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGarageManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;

/**
 * Including AndroidSupportInjectionModule brings in the dagger-android maps used for
 * support-library fragment injection.
 */
@Module(includes = {
        AndroidSupportInjectionModule.class,
})
public interface IseeModule {
    @ActivityScope
    PartnerDetailsActivity PartnerDetailsActivity();

    @FragmentScope
    DescriptionPartnerFragment DescriptionPartnerFragment();

    @FragmentScope
    PurchasePartnerFragment PurchasePartnerFragment();

    @FragmentScope
    MainPartnerEmptyFragment MainPartnerEmptyFragment();

    @FragmentScope
    MainPartnerFragment MainPartnerFragment();

    @ActivityScope
    PartnersActivity PartnersActivity();

//    Business logic: managers

    @Provides
    @Singleton
    static IDevicesManager iDevicesManager(ISessionManager sessionManager, DevicesDao devicesDao){
        // Singleton scope means one DevicesManager, holding the session manager and devices DAO,
        // serves the whole component.
        return new DevicesManager(sessionManager, devicesDao);
    }

    @Provides
    @Singleton
    static IPartnersManager iPartnersManager(ISessionManager sessionManager){
        // Needs only the session manager; @Singleton makes it one instance per component.
        return new PartnersManager(sessionManager);
    }

    @Provides
    @Singleton
    static IAdvicesManager iAdvicesManager(ISessionManager sessionManager){
        // Like the partners manager, built once from the session manager alone.
        return new AdvicesManager(sessionManager);
    }

    @Provides
    @Singleton
    static IDocumentsManager iDocumentsManager(ISessionManager sessionManager){
        // Built once from the session manager; the same instance reaches LoaderManager as
        // documentsManager.
        return new DocumentsManager(sessionManager);
    }

    @Provides
    @Singleton
    static IObjectsStatusManager iObjectsStatusManager(DeviceInfoDao deviceInfoDao,
                                                       ISessionManager enhancedSessionManager,
                                                       IMainCarManager mainCarManager){
        // Depends on IMainCarManager, so that binding is resolved first; being a singleton, the
        // same status manager is later handed to both ObjectsManager and LoaderManager.
        return new ObjectsStatusManager(deviceInfoDao, enhancedSessionManager, mainCarManager);
    }

    @Provides
    @Singleton
    static IGeoFenceManager iGeoFenceManager(Context context, ISessionManager enhancedSessionManager){
        // The Context is the graph's Context binding, the same one the DAO methods below pass to
        // MyDataBase.
        return new GeoFenceManager(context, enhancedSessionManager);
    }

    @Provides
    @Singleton
    static IObjectsManager iObjectsManager(ObjectsDao objectsDao,
                                           ISessionManager enhancedSessionManager,
                                           ISharingsManager sharingsManager,
                                           IObjectsStatusManager objectsStatusManager){
        // ObjectsManager is handed the singleton status manager, the same instance LoaderManager
        // later receives as statusManager.
        return new ObjectsManager(objectsDao, enhancedSessionManager, sharingsManager, objectsStatusManager);
    }

    @Provides
    static IStartManager iStartManager(IUserInfo iUserInfo,
                                       IDevicesManager20 devicesManager20){
        // Without @Singleton, every request for IStartManager creates a new StartManager,
        // including each time LoaderManager is built.
        return new StartManager(iUserInfo, devicesManager20);
    }

    @Provides
    @Singleton
    static IGarageManager iGarageManager(Context context,
                                         ObjectSettingsDao objectSettingsDao,
                                         CarSharingDao carSharingDao,
                                         CarInfosDao carInfosDao,
                                         IMainCarManager mainCarManager,
                                         ISessionManager enhancedSessionManager,
                                         IObjectSettingsManager objectSettingsManager,
                                         ISharingsManager sharingsManager){
        // GarageManager expects the Context sixth, after the session manager, unlike the parameter
        // list here, so reorder with care when editing either signature.
        return new GarageManager(objectSettingsDao, carSharingDao, carInfosDao,
                mainCarManager, enhancedSessionManager,
                context, objectSettingsManager, sharingsManager);
    }

    @Provides
    static LoaderManager loaderManager(ServicesManager servicesManager,
                                       IAdvicesManager advicesManager,
                                       IEventsManager eventsManager,
                                       IDocumentsManager documentsManager,
                                       IPartnersManager partnersManager,
                                       IStartManager startManager,
                                       IObjectsManager objectsManager,
                                       IObjectsStatusManager statusManager,
                                       IGeoFenceManager iGeoFenceManager){
        // Unscoped, so each injection site gets a fresh LoaderManager wrapping the singleton
        // managers above plus ServicesManager and IEventsManager; the constructor takes
        // eventsManager before advicesManager, unlike this method's parameter order.
        return new LoaderManager(servicesManager, eventsManager, advicesManager,
                documentsManager, partnersManager, startManager,
                objectsManager, statusManager, iGeoFenceManager);
    }

//    Model room

    @Provides
    static DeviceInfoDao deviceInfoDao(Context context) {
        // DAO bindings are unscoped: each request calls MyDataBase.getDatabase(context) again and
        // asks the returned database for a DAO, so whether the database instance is shared depends
        // on getDatabase.
        return MyDataBase.getDatabase(context).deviceInfoDao();
    }

    @Provides
    static AdvicesDao advicesDao(Context context) {
        return MyDataBase.getDatabase(context).advicesDao();
    }

    @Provides
    static DocumentsDao documentsDao(Context context) {
        return MyDataBase.getDatabase(context).documentsDao();
    }

    @Provides
    static ServicesDao servicesDao(Context context) {
        return MyDataBase.getDatabase(context).servicesDao();
    }
}
