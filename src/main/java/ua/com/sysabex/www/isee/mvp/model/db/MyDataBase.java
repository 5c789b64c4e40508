/*
 * Builds and hands out one shared Room database for the app's cached tables, and gives each group
 * of tables an abstract DAO accessor that Room implements. Callers first get the instance through
 * getDatabase, then reach a table through the matching accessor. The entity classes listed in
 * @Database become the tables. The @TypeConverters classes turn list, date and id fields into
 * storable columns for every entity and DAO of this database. The static instance is the only
 * state shared between callers.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import ua.com.sysabex.www.isee.mvp.model.db.converters.BTStatusConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.DateTimeConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.DevicesConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.DevicesShortConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.ObjectIdConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.PositionsConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.SettingsConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.SharedAccountsConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.Document;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet.ServiceInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.PhoneSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse;

/**
 * The app's local cache of server data. MyDataBase_Impl holds the schema and the DAO code.
 * Some DAO calls run on the main thread (UserDao.loadUser when a screen reads the user), so main
 * thread queries are allowed. Every table is refilled from the server, so a schema version change
 * simply recreates the tables.
 */
@Database(entities = {UserSettings.class, PhoneSettings.class, ServiceInfo.class, CarInfo.class,
        ObjectSettings.class, SharingResponse.class, Advice.class, DeviceShort.class, GeoFence.class,
        Document.class, Device.class, IseeObject.class, Setting.class, User.class,
        ServiceContract.class}, version = 25)
@TypeConverters({BTStatusConverter.class, DateTimeConverter.class, DevicesConverter.class,
        DevicesShortConverter.class, ObjectIdConverter.class, PositionsConverter.class,
        SettingsConverter.class, SharedAccountsConverter.class})
public abstract class MyDataBase extends RoomDatabase {

    // Name of the file Room opens in the app's database directory; changing it makes Room open a
    // different, empty file.
    private static final String DATABASE_NAME = "isee_database";

    // volatile so a thread that reads a non-null instance outside the lock also sees it fully
    // built, which the double check in getDatabase relies on.
    private static volatile MyDataBase instance;

    public abstract UserSettingsDao userSettingsDao();

    public abstract CarInfosDao carInfosDao();

    public abstract ObjectSettingsDao objectSettingsDao();

    public abstract CarSharingDao carSharingDao();

    public abstract AdvicesDao advicesDao();

    public abstract ServicesDao servicesDao();

    public abstract DeviceInfoDao deviceInfoDao();

    public abstract DocumentsDao documentsDao();

    public abstract ObjectsDao objectsDao();

    public abstract DevicesDao devicesDao();

    public abstract UserDao userDao();

    public abstract GeoFenceDao geoFenceDao();

    public abstract ServiceContractsDao serviceContractsDao();

    /**
     * One instance per process, built on first use from the application context.
     */
    public static MyDataBase getDatabase(Context context) {
        // The first check, without the lock, keeps every call after the first free of
        // synchronization.
        if (instance == null) {
            // Locking on the class keeps two threads that both saw null from building two
            // databases.
            synchronized (MyDataBase.class) {
                // Second check: a thread that waited on the lock finds the instance the first
                // thread built and returns it instead of building another.
                if (instance == null) {
                    // Taking the application context keeps this process-wide instance from holding
                    // on to whichever activity or service happened to call first.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            MyDataBase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Every later call returns this same object, so the context passed then is not used.
        return instance;
    }
}
