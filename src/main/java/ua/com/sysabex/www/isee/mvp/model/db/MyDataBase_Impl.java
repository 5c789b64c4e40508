/*
 * Defines the app's Room database schema and hands out one shared data-access object per entity
 * group. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates 15
 * tables and forwards open, create and destructive-migration events to the registered callbacks.
 * The same 15 table names appear in six places: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker, clearAllTables and the class-qualified validation messages. Adding,
 * renaming or retyping a column or table means changing every one of those places together, or the
 * schema check fails on open. The DAO getters create each DAO lazily under the database monitor,
 * and every later call returns that same instance.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that the abstract MyDataBase declares; it supplies the SQLite open helper, the
 * invalidation tracker, bulk clearing and the DAO accessors. The suppressed warnings cover raw or
 * deprecated library calls and change nothing at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
    // Each DAO field starts null and is set at most once by its getter; volatile makes the fully
    // built DAO visible to threads that read it through the unsynchronized fast path without
    // taking the lock.
    private volatile UserSettingsDao _userSettingsDao;

    private volatile CarInfosDao _carInfosDao;

    private volatile ObjectSettingsDao _objectSettingsDao;

    private volatile CarSharingDao _carSharingDao;

    private volatile AdvicesDao _advicesDao;

    private volatile ServicesDao _servicesDao;

    private volatile DeviceInfoDao _deviceInfoDao;

    private volatile DocumentsDao _documentsDao;

    private volatile ObjectsDao _objectsDao;

    private volatile DevicesDao _devicesDao;

    private volatile UserDao _userDao;

    private volatile GeoFenceDao _geoFenceDao;

    // Thirteen DAO fields serve fifteen tables, so some DAOs work on more than one table; which
    // tables each uses is decided inside its own implementation class.
    private volatile ServiceContractsDao _serviceContractsDao;

    // Builds the open helper Room uses for every connection. The delegate below holds the schema,
    // version 25, which is passed to RoomOpenHelper.Delegate. When the stored version differs,
    // RoomOpenHelper runs the configured migrations, then onValidateSchema, or, if no migration
    // path exists and destructive fallback is enabled, it calls dropAllTables and then
    // createAllTables.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The anonymous delegate is an inner class, so mCallbacks, mDatabase and
        // internalInitInvalidationTracker below refer to this database instance's state.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
            // Runs only for a brand-new file or after a destructive drop. IF NOT EXISTS keeps each
            // statement harmless if a table is already there, but it also means an existing table
            // with an older column layout is left untouched and will then fail validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The primary key here is maxObjects, so two settings rows with the same
                // maxObjects replace or conflict with each other rather than coexist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettings` (`maxObjects` INTEGER NOT NULL, `commonPhone` TEXT, `smsPhone1` TEXT, `smsPhone2` TEXT, `callPhone1` TEXT, `callPhone2` TEXT, PRIMARY KEY(`maxObjects`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneSettings` (`commonPhone` TEXT NOT NULL, `smsPhone1` TEXT, `smsPhone2` TEXT, `callPhone1` TEXT, `callPhone2` TEXT, PRIMARY KEY(`commonPhone`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceInfo` (`contractID` INTEGER NOT NULL, `serviceID` INTEGER NOT NULL, `serviceName` TEXT, `price` INTEGER NOT NULL, `period` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `deviceID` INTEGER NOT NULL, `deviceNum` TEXT, `serviceStatus` INTEGER NOT NULL, `finishDate` TEXT, PRIMARY KEY(`contractID`))");
                // Columns marked NOT NULL must match notNull=true in the CarInfo validation map
                // below; for example power is REAL NOT NULL here and REAL with notNull true there,
                // and changing only one side makes validation report a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CarInfo` (`objectID` INTEGER NOT NULL, `ownerType` INTEGER NOT NULL, `name` TEXT, `brand` TEXT, `model` TEXT, `year` TEXT, `colour` TEXT, `vin` TEXT, `number` TEXT, `description` TEXT, `pID` INTEGER NOT NULL, `cID` INTEGER NOT NULL, `pNum` INTEGER NOT NULL, `cNum` INTEGER NOT NULL, `guard` INTEGER NOT NULL, `alarm` INTEGER NOT NULL, `ignition` INTEGER NOT NULL, `power` REAL NOT NULL, `acc` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `cstatus` INTEGER NOT NULL, `engineStatus` INTEGER NOT NULL, `positions` TEXT, PRIMARY KEY(`objectID`))");
                // Every ObjectSettings column is nullable, including the primary key id, so the
                // matching validation entries all pass notNull false while id still carries
                // primary key position 1.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ObjectSettings` (`id` INTEGER, `spobject` TEXT, `spagenabled` INTEGER, `spagtimeout` INTEGER, `spaginfo` TEXT, `spbtstatus` TEXT, `spbtrrssi` INTEGER, `sppingenabled` INTEGER, `sppingtimeout` INTEGER, `sppinginfo` TEXT, `spaccenabled` INTEGER, `spaccaccelerometer` INTEGER, `spaccinfo` TEXT, `sppowerenabled` INTEGER, `sppowerminPowerLevel` REAL, `sppowerinfo` TEXT, `spignitionenabled` INTEGER, `spignitionignition` INTEGER, `spignitioninfo` TEXT, `scobject` TEXT, `sctimer1` INTEGER, `sctimer2` INTEGER, `sctimer3` INTEGER, `sctimer4` INTEGER, `scalarm` INTEGER, `scpursuit` INTEGER, `sccicadaGPS` INTEGER, `sccicadaAA` INTEGER, `ssobject` TEXT, `sstimerON` INTEGER, `sstimerOff` INTEGER, `sstimerOn2` INTEGER, `sstimerOff2` INTEGER, `sstimerOn3` INTEGER, `sstimerOff3` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SharingResponse` (`objectId` INTEGER NOT NULL, `res` TEXT, PRIMARY KEY(`objectId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Advice` (`iD` INTEGER NOT NULL, `type` INTEGER NOT NULL, `date` TEXT, `text` TEXT, `link` TEXT, PRIMARY KEY(`iD`))");
                // DeviceShort stores deviceNumber as TEXT while Device stores a column of the same
                // name as INTEGER NOT NULL; the two tables are independent and their definitions
                // must not be copied across.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceShort` (`iD` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `deviceNumber` TEXT, `deviceModelInternal` TEXT, `btMac` TEXT, `btName` TEXT, PRIMARY KEY(`iD`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoFence` (`ID` INTEGER NOT NULL, `objectID` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `radius` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`iD` INTEGER NOT NULL, `type` INTEGER NOT NULL, `date` TEXT, `text` TEXT, `link` TEXT, PRIMARY KEY(`iD`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`iD` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `deviceNumber` INTEGER NOT NULL, `firmware` TEXT, `deviceModel` TEXT, `deviceModelExternal` TEXT, `deviceModelInternal` TEXT, `status` INTEGER NOT NULL, `objectID` INTEGER NOT NULL, `objectName` TEXT, `batteryPower` REAL NOT NULL, `contractID` INTEGER NOT NULL, `contractFinish` TEXT, `lastPosition` TEXT, `nextPosition` TEXT, `ds` TEXT, `subDevices` TEXT, PRIMARY KEY(`iD`))");
                // os is the only non-key TEXT column declared NOT NULL in IseeObject; rows with a
                // null os value cannot be inserted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IseeObject` (`iD` INTEGER NOT NULL, `ownerType` INTEGER, `objectType` TEXT, `interfaceType` INTEGER, `name` TEXT, `brand` TEXT, `model` TEXT, `year` TEXT, `colour` TEXT, `vin` TEXT, `number` TEXT, `description` TEXT, `os` TEXT NOT NULL, `devices` TEXT, PRIMARY KEY(`iD`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`settingid` INTEGER NOT NULL, `setting` TEXT, `value` TEXT, `status` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`settingid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`iD` INTEGER NOT NULL, `login` TEXT, `fName` TEXT, `sName` TEXT, `email` TEXT, `country` TEXT, `city` TEXT, `address` TEXT, `birthDate` TEXT, `settings` TEXT, PRIMARY KEY(`iD`))");
                // ServiceContract repeats the ten ServiceInfo columns and adds four more, but it
                // is a separate table with its own contractID key; writes to one never touch the
                // other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceContract` (`contractID` INTEGER NOT NULL, `serviceID` INTEGER NOT NULL, `serviceName` TEXT, `price` INTEGER NOT NULL, `period` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `deviceID` INTEGER NOT NULL, `deviceNum` TEXT, `serviceStatus` INTEGER NOT NULL, `finishDate` TEXT, `type` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `liqpaytitle` TEXT, `currency` TEXT, PRIMARY KEY(`contractID`))");
                // room_master_table holds the identity hash that RoomOpenHelper compares on every
                // open to detect a schema that no longer matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row in the master table even
                // if this runs again; the hash text must stay equal to the first hash string
                // passed to the RoomOpenHelper constructor at the end of this delegate, or opening
                // fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd246f06e70db388227672bda95e0690')");
            }

            // Used only for destructive migration: every table is dropped, then Room recreates
            // them with createAllTables, so all stored rows are lost. room_master_table is not
            // dropped here; createAllTables overwrites its single row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `UserSettings`");
                _db.execSQL("DROP TABLE IF EXISTS `PhoneSettings`");
                _db.execSQL("DROP TABLE IF EXISTS `ServiceInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `CarInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `ObjectSettings`");
                _db.execSQL("DROP TABLE IF EXISTS `SharingResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `Advice`");
                _db.execSQL("DROP TABLE IF EXISTS `DeviceShort`");
                _db.execSQL("DROP TABLE IF EXISTS `GeoFence`");
                _db.execSQL("DROP TABLE IF EXISTS `Document`");
                _db.execSQL("DROP TABLE IF EXISTS `Device`");
                _db.execSQL("DROP TABLE IF EXISTS `IseeObject`");
                _db.execSQL("DROP TABLE IF EXISTS `Setting`");
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                _db.execSQL("DROP TABLE IF EXISTS `ServiceContract`");
                // mCallbacks is null when no callbacks were registered on the builder, so the
                // guard avoids a NullPointerException. Callbacks are told after the drops so they
                // observe the emptied database.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Called by RoomOpenHelper after createAllTables on a new database; only forwards the
            // event to registered callbacks, in registration order, so they can seed data into
            // freshly created tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs for each open after creation or migration has finished and the identity hash
            // has been checked.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Storing the live handle before anything else makes it available to the base
                // class while the callbacks below run.
                mDatabase = _db;
                // Prepares change tracking on this connection before user callbacks run, so
                // observers registered through the InvalidationTracker can be notified of later
                // writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run. DBUtil.dropFtsSyncTriggers removes full-text-search
            // sync triggers so a migration can alter tables without triggers firing mid-change;
            // the shadow table map in createInvalidationTracker is empty here.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks each table's actual layout against the expected one and stops at the first
            // mismatch, so a failure message names only the first bad table in this fixed order;
            // later tables are not examined. A false result makes Room throw with the message,
            // which lists the table, the entity class, the expected layout and the one found.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map's initial capacity equals the number of columns put into it, here 6; the
                // same pattern holds for every table, e.g. 35 for ObjectSettings and 23 for
                // CarInfo.
                final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(6);
                // Column arguments are name, SQLite affinity, notNull, position in the primary key
                // (0 means not part of it, 1 means the first key column), default value (none
                // here) and where the definition came from. maxObjects is INTEGER, NOT NULL and
                // the sole key column, matching PRIMARY KEY(maxObjects) in createAllTables.
                _columnsUserSettings.put("maxObjects", new TableInfo.Column("maxObjects", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSettings.put("commonPhone", new TableInfo.Column("commonPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSettings.put("smsPhone1", new TableInfo.Column("smsPhone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSettings.put("smsPhone2", new TableInfo.Column("smsPhone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSettings.put("callPhone1", new TableInfo.Column("callPhone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSettings.put("callPhone2", new TableInfo.Column("callPhone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table declares foreign keys or indices, so both sets are empty; if an entity
                // gains an index, it must be added here as well as to the CREATE statement,
                // otherwise the two TableInfo objects differ.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSettings = new TableInfo("UserSettings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
                // TableInfo.read queries the open database for the table's current columns,
                // foreign keys and indices; when the table is missing, the result compares unequal
                // to the expected layout and validation fails.
                final TableInfo _existingUserSettings = TableInfo.read(_db, "UserSettings");
                // TableInfo.equals compares the table name, every column's name, affinity,
                // nullability and key position, plus the foreign key and index sets; one differing
                // attribute, such as TEXT versus INTEGER, is enough to fail.
                if (!_infoUserSettings.equals(_existingUserSettings)) {
                    // The message embeds the entity's fully qualified class name so the failing
                    // entity can be found; it must be updated if that class moves.
                    return new RoomOpenHelper.ValidationResult(false, "UserSettings(ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettings).\n"
                            + " Expected:\n" + _infoUserSettings + "\n"
                            + " Found:\n" + _existingUserSettings);
                }
                // PhoneSettings is keyed by commonPhone, so that column is TEXT, notNull true and
                // key position 1, whereas UserSettings keeps commonPhone nullable.
                final HashMap<String, TableInfo.Column> _columnsPhoneSettings = new HashMap<String, TableInfo.Column>(5);
                _columnsPhoneSettings.put("commonPhone", new TableInfo.Column("commonPhone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoneSettings.put("smsPhone1", new TableInfo.Column("smsPhone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoneSettings.put("smsPhone2", new TableInfo.Column("smsPhone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoneSettings.put("callPhone1", new TableInfo.Column("callPhone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoneSettings.put("callPhone2", new TableInfo.Column("callPhone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhoneSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhoneSettings = new TableInfo("PhoneSettings", _columnsPhoneSettings, _foreignKeysPhoneSettings, _indicesPhoneSettings);
                final TableInfo _existingPhoneSettings = TableInfo.read(_db, "PhoneSettings");
                if (!_infoPhoneSettings.equals(_existingPhoneSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "PhoneSettings(ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.PhoneSettings).\n"
                            + " Expected:\n" + _infoPhoneSettings + "\n"
                            + " Found:\n" + _existingPhoneSettings);
                }
                // ServiceInfo expects ten columns; the four INTEGER NOT NULL money or time columns
                // (price, period, duration, serviceStatus) must stay notNull true to match the
                // CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsServiceInfo = new HashMap<String, TableInfo.Column>(10);
                _columnsServiceInfo.put("contractID", new TableInfo.Column("contractID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("serviceID", new TableInfo.Column("serviceID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("deviceID", new TableInfo.Column("deviceID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("deviceNum", new TableInfo.Column("deviceNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("serviceStatus", new TableInfo.Column("serviceStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceInfo.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServiceInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServiceInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServiceInfo = new TableInfo("ServiceInfo", _columnsServiceInfo, _foreignKeysServiceInfo, _indicesServiceInfo);
                final TableInfo _existingServiceInfo = TableInfo.read(_db, "ServiceInfo");
                if (!_infoServiceInfo.equals(_existingServiceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServiceInfo(ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet.ServiceInfo).\n"
                            + " Expected:\n" + _infoServiceInfo + "\n"
                            + " Found:\n" + _existingServiceInfo);
                }
                // CarInfo expects 23 columns keyed by objectID; positions is nullable TEXT, so any
                // structured value kept there has to be stored as text.
                final HashMap<String, TableInfo.Column> _columnsCarInfo = new HashMap<String, TableInfo.Column>(23);
                _columnsCarInfo.put("objectID", new TableInfo.Column("objectID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("ownerType", new TableInfo.Column("ownerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("pID", new TableInfo.Column("pID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("cID", new TableInfo.Column("cID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("pNum", new TableInfo.Column("pNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("cNum", new TableInfo.Column("cNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("guard", new TableInfo.Column("guard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("alarm", new TableInfo.Column("alarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("ignition", new TableInfo.Column("ignition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("power", new TableInfo.Column("power", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("acc", new TableInfo.Column("acc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("cstatus", new TableInfo.Column("cstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("engineStatus", new TableInfo.Column("engineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCarInfo.put("positions", new TableInfo.Column("positions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCarInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCarInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCarInfo = new TableInfo("CarInfo", _columnsCarInfo, _foreignKeysCarInfo, _indicesCarInfo);
                final TableInfo _existingCarInfo = TableInfo.read(_db, "CarInfo");
                if (!_infoCarInfo.equals(_existingCarInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "CarInfo(ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo).\n"
                            + " Expected:\n" + _infoCarInfo + "\n"
                            + " Found:\n" + _existingCarInfo);
                }
                // ObjectSettings is the widest table, with 35 nullable columns whose prefixes
                // group them; all use affinity INTEGER, TEXT or REAL, and sppowerminPowerLevel is
                // the only REAL one.
                final HashMap<String, TableInfo.Column> _columnsObjectSettings = new HashMap<String, TableInfo.Column>(35);
                // Worked case: CREATE declares id INTEGER without NOT NULL, so here notNull is
                // false while primaryKeyPosition is 1; setting notNull to true would no longer
                // match the table read from disk and validation would fail.
                _columnsObjectSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spobject", new TableInfo.Column("spobject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spagenabled", new TableInfo.Column("spagenabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spagtimeout", new TableInfo.Column("spagtimeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spaginfo", new TableInfo.Column("spaginfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spbtstatus", new TableInfo.Column("spbtstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spbtrrssi", new TableInfo.Column("spbtrrssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sppingenabled", new TableInfo.Column("sppingenabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sppingtimeout", new TableInfo.Column("sppingtimeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sppinginfo", new TableInfo.Column("sppinginfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spaccenabled", new TableInfo.Column("spaccenabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spaccaccelerometer", new TableInfo.Column("spaccaccelerometer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spaccinfo", new TableInfo.Column("spaccinfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sppowerenabled", new TableInfo.Column("sppowerenabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sppowerminPowerLevel", new TableInfo.Column("sppowerminPowerLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sppowerinfo", new TableInfo.Column("sppowerinfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spignitionenabled", new TableInfo.Column("spignitionenabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spignitionignition", new TableInfo.Column("spignitionignition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("spignitioninfo", new TableInfo.Column("spignitioninfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("scobject", new TableInfo.Column("scobject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sctimer1", new TableInfo.Column("sctimer1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sctimer2", new TableInfo.Column("sctimer2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sctimer3", new TableInfo.Column("sctimer3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sctimer4", new TableInfo.Column("sctimer4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("scalarm", new TableInfo.Column("scalarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("scpursuit", new TableInfo.Column("scpursuit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sccicadaGPS", new TableInfo.Column("sccicadaGPS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sccicadaAA", new TableInfo.Column("sccicadaAA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("ssobject", new TableInfo.Column("ssobject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sstimerON", new TableInfo.Column("sstimerON", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sstimerOff", new TableInfo.Column("sstimerOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sstimerOn2", new TableInfo.Column("sstimerOn2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sstimerOff2", new TableInfo.Column("sstimerOff2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sstimerOn3", new TableInfo.Column("sstimerOn3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObjectSettings.put("sstimerOff3", new TableInfo.Column("sstimerOff3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysObjectSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesObjectSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoObjectSettings = new TableInfo("ObjectSettings", _columnsObjectSettings, _foreignKeysObjectSettings, _indicesObjectSettings);
                final TableInfo _existingObjectSettings = TableInfo.read(_db, "ObjectSettings");
                if (!_infoObjectSettings.equals(_existingObjectSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "ObjectSettings(ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings).\n"
                            + " Expected:\n" + _infoObjectSettings + "\n"
                            + " Found:\n" + _existingObjectSettings);
                }
                // SharingResponse is keyed by objectId with lowercase d; column names are compared
                // exactly as written, so objectId and CarInfo's objectID are not interchangeable.
                final HashMap<String, TableInfo.Column> _columnsSharingResponse = new HashMap<String, TableInfo.Column>(2);
                _columnsSharingResponse.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharingResponse.put("res", new TableInfo.Column("res", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSharingResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSharingResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSharingResponse = new TableInfo("SharingResponse", _columnsSharingResponse, _foreignKeysSharingResponse, _indicesSharingResponse);
                final TableInfo _existingSharingResponse = TableInfo.read(_db, "SharingResponse");
                if (!_infoSharingResponse.equals(_existingSharingResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "SharingResponse(ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse).\n"
                            + " Expected:\n" + _infoSharingResponse + "\n"
                            + " Found:\n" + _existingSharingResponse);
                }
                // Advice and Document have identical layouts (iD key, type, date, text, link) but
                // are separate tables checked separately.
                final HashMap<String, TableInfo.Column> _columnsAdvice = new HashMap<String, TableInfo.Column>(5);
                _columnsAdvice.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvice.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvice.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvice.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvice.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdvice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdvice = new TableInfo("Advice", _columnsAdvice, _foreignKeysAdvice, _indicesAdvice);
                final TableInfo _existingAdvice = TableInfo.read(_db, "Advice");
                if (!_infoAdvice.equals(_existingAdvice)) {
                    return new RoomOpenHelper.ValidationResult(false, "Advice(ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice).\n"
                            + " Expected:\n" + _infoAdvice + "\n"
                            + " Found:\n" + _existingAdvice);
                }
                // DeviceShort expects six columns, with deviceNumber as nullable TEXT, unlike the
                // Device table below.
                final HashMap<String, TableInfo.Column> _columnsDeviceShort = new HashMap<String, TableInfo.Column>(6);
                _columnsDeviceShort.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceShort.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceShort.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceShort.put("deviceModelInternal", new TableInfo.Column("deviceModelInternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceShort.put("btMac", new TableInfo.Column("btMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceShort.put("btName", new TableInfo.Column("btName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceShort = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDeviceShort = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDeviceShort = new TableInfo("DeviceShort", _columnsDeviceShort, _foreignKeysDeviceShort, _indicesDeviceShort);
                final TableInfo _existingDeviceShort = TableInfo.read(_db, "DeviceShort");
                if (!_infoDeviceShort.equals(_existingDeviceShort)) {
                    return new RoomOpenHelper.ValidationResult(false, "DeviceShort(ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort).\n"
                            + " Expected:\n" + _infoDeviceShort + "\n"
                            + " Found:\n" + _existingDeviceShort);
                }
                // GeoFence uses an uppercase ID key, plus objectID, lat and lon as REAL NOT NULL,
                // and radius as INTEGER NOT NULL; an absent coordinate cannot be stored as null.
                final HashMap<String, TableInfo.Column> _columnsGeoFence = new HashMap<String, TableInfo.Column>(5);
                _columnsGeoFence.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoFence.put("objectID", new TableInfo.Column("objectID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoFence.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoFence.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoFence.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFence = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeoFence = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeoFence = new TableInfo("GeoFence", _columnsGeoFence, _foreignKeysGeoFence, _indicesGeoFence);
                final TableInfo _existingGeoFence = TableInfo.read(_db, "GeoFence");
                if (!_infoGeoFence.equals(_existingGeoFence)) {
                    return new RoomOpenHelper.ValidationResult(false, "GeoFence(ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence).\n"
                            + " Expected:\n" + _infoGeoFence + "\n"
                            + " Found:\n" + _existingGeoFence);
                }
                // Document mirrors the Advice layout column for column; changing one table does
                // not change the other.
                final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(5);
                _columnsDocument.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDocument = new TableInfo("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
                final TableInfo _existingDocument = TableInfo.read(_db, "Document");
                if (!_infoDocument.equals(_existingDocument)) {
                    return new RoomOpenHelper.ValidationResult(false, "Document(ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.Document).\n"
                            + " Expected:\n" + _infoDocument + "\n"
                            + " Found:\n" + _existingDocument);
                }
                // Device expects 17 columns keyed by iD.
                final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(17);
                _columnsDevice.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Here deviceNumber is INTEGER and notNull true, matching the Device CREATE
                // statement; it differs on purpose from the same-named TEXT column in DeviceShort.
                _columnsDevice.put("deviceNumber", new TableInfo.Column("deviceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("firmware", new TableInfo.Column("firmware", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceModelExternal", new TableInfo.Column("deviceModelExternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceModelInternal", new TableInfo.Column("deviceModelInternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("objectID", new TableInfo.Column("objectID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("batteryPower", new TableInfo.Column("batteryPower", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("contractID", new TableInfo.Column("contractID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("contractFinish", new TableInfo.Column("contractFinish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("lastPosition", new TableInfo.Column("lastPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("nextPosition", new TableInfo.Column("nextPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("ds", new TableInfo.Column("ds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("subDevices", new TableInfo.Column("subDevices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
                final TableInfo _existingDevice = TableInfo.read(_db, "Device");
                if (!_infoDevice.equals(_existingDevice)) {
                    return new RoomOpenHelper.ValidationResult(false, "Device(ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device).\n"
                            + " Expected:\n" + _infoDevice + "\n"
                            + " Found:\n" + _existingDevice);
                }
                // IseeObject expects 14 columns; ownerType and interfaceType are nullable INTEGER
                // here, unlike ownerType in CarInfo, which is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsIseeObject = new HashMap<String, TableInfo.Column>(14);
                _columnsIseeObject.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("ownerType", new TableInfo.Column("ownerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("interfaceType", new TableInfo.Column("interfaceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // os is the one expected column in this table besides the key with notNull true,
                // matching TEXT NOT NULL in createAllTables.
                _columnsIseeObject.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIseeObject.put("devices", new TableInfo.Column("devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIseeObject = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIseeObject = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIseeObject = new TableInfo("IseeObject", _columnsIseeObject, _foreignKeysIseeObject, _indicesIseeObject);
                final TableInfo _existingIseeObject = TableInfo.read(_db, "IseeObject");
                if (!_infoIseeObject.equals(_existingIseeObject)) {
                    return new RoomOpenHelper.ValidationResult(false, "IseeObject(ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject).\n"
                            + " Expected:\n" + _infoIseeObject + "\n"
                            + " Found:\n" + _existingIseeObject);
                }
                // Setting is keyed by settingid, and status is INTEGER NOT NULL; setting, value
                // and info may be null.
                final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(5);
                _columnsSetting.put("settingid", new TableInfo.Column("settingid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("setting", new TableInfo.Column("setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSetting = new TableInfo("Setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
                final TableInfo _existingSetting = TableInfo.read(_db, "Setting");
                if (!_infoSetting.equals(_existingSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "Setting(ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting).\n"
                            + " Expected:\n" + _infoSetting + "\n"
                            + " Found:\n" + _existingSetting);
                }
                // User expects ten columns keyed by iD; settings is nullable TEXT, so any nested
                // settings kept there are stored as text.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
                _columnsUser.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("fName", new TableInfo.Column("fName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sName", new TableInfo.Column("sName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // ServiceContract is the last table checked; its 14 columns include every
                // ServiceInfo column plus type, balance, liqpaytitle and currency.
                final HashMap<String, TableInfo.Column> _columnsServiceContract = new HashMap<String, TableInfo.Column>(14);
                _columnsServiceContract.put("contractID", new TableInfo.Column("contractID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("serviceID", new TableInfo.Column("serviceID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("deviceID", new TableInfo.Column("deviceID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("deviceNum", new TableInfo.Column("deviceNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("serviceStatus", new TableInfo.Column("serviceStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("liqpaytitle", new TableInfo.Column("liqpaytitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceContract.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServiceContract = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServiceContract = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServiceContract = new TableInfo("ServiceContract", _columnsServiceContract, _foreignKeysServiceContract, _indicesServiceContract);
                final TableInfo _existingServiceContract = TableInfo.read(_db, "ServiceContract");
                if (!_infoServiceContract.equals(_existingServiceContract)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServiceContract(ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract).\n"
                            + " Expected:\n" + _infoServiceContract + "\n"
                            + " Found:\n" + _existingServiceContract);
                }
                // Reached only when all 15 tables matched; a true result with no message lets the
                // open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing extra is needed once migrations have run; the empty body is required because
            // the delegate must implement this hook.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "bd246f06e70db388227672bda95e0690", "7b3b0244dc8391af163f3a22fbea0f8d");
        // The helper configuration carries the context, the database name and the callback above;
        // with a null name the support library opens an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the builder configuration decides the concrete SQLite implementation;
        // the returned helper opens lazily and triggers the callback on first access.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // The tracker watches the listed tables so observable queries can re-run when they change.
    // Both maps are empty because there are no FTS shadow tables and no database views; a table
    // left out of the name list cannot be observed.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Table names here must match the CREATE statements exactly, since the tracker sets up its
        // change tracking by name; any new table has to be appended to this list.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserSettings","PhoneSettings","ServiceInfo","CarInfo","ObjectSettings","SharingResponse","Advice","DeviceShort","GeoFence","Document","Device","IseeObject","Setting","User","ServiceContract");
    }

    // Deletes every row from all 15 tables while keeping their structure. assertNotMainThread
    // throws when called on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM can take long.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // getWritableDatabase opens the database if needed, which may run creation or migration
        // first.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All deletes share one transaction, so either every table is emptied or, if a statement
        // throws, none is; setTransactionSuccessful below is skipped on failure and endTransaction
        // rolls back.
        try {
            super.beginTransaction();
            // The order of deletes is free because no table declares a foreign key; a future
            // foreign key would need child tables cleared before their parents.
            _db.execSQL("DELETE FROM `UserSettings`");
            _db.execSQL("DELETE FROM `PhoneSettings`");
            _db.execSQL("DELETE FROM `ServiceInfo`");
            _db.execSQL("DELETE FROM `CarInfo`");
            _db.execSQL("DELETE FROM `ObjectSettings`");
            _db.execSQL("DELETE FROM `SharingResponse`");
            _db.execSQL("DELETE FROM `Advice`");
            _db.execSQL("DELETE FROM `DeviceShort`");
            _db.execSQL("DELETE FROM `GeoFence`");
            _db.execSQL("DELETE FROM `Document`");
            _db.execSQL("DELETE FROM `Device`");
            _db.execSQL("DELETE FROM `IseeObject`");
            _db.execSQL("DELETE FROM `Setting`");
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `ServiceContract`");
            // Marks the transaction for commit; reached only if all 15 deletes succeeded.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike: it commits or rolls back and, through the base
            // class, lets the invalidation tracker report the changes to observers.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log into the main file so the deleted rows
            // are not left in the log; the cursor from the query is closed at once because only
            // the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open, for example when clearAllTables was called from inside a
            // caller's own transaction.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file to release the space freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Double-checked lazy creation: the unsynchronized read returns an existing DAO without
    // locking; only the first callers take the lock. The same pattern repeats in every DAO getter
    // below, so each DAO is built at most once per database instance.
    @Override
    public UserSettingsDao userSettingsDao() {
        if (_userSettingsDao != null) {
            return _userSettingsDao;
        } else {
            // Locking on this database instance means all thirteen getters share one monitor; a
            // slow DAO constructor would briefly block the first creation of the others.
            synchronized(this) {
                // The second null check is needed because another thread may have created the DAO
                // between the first check and acquiring the lock; without it two instances could
                // be built and one returned to only some callers.
                if(_userSettingsDao == null) {
                    _userSettingsDao = new UserSettingsDao_Impl(this);
                }
                // Returns inside the lock so the caller gets the instance just stored or the one
                // another thread stored first.
                return _userSettingsDao;
            }
        }
    }

    // Same lazy, thread-safe creation as userSettingsDao, producing the single CarInfosDao bound
    // to this database.
    @Override
    public CarInfosDao carInfosDao() {
        if (_carInfosDao != null) {
            return _carInfosDao;
        } else {
            synchronized(this) {
                if(_carInfosDao == null) {
                    _carInfosDao = new CarInfosDao_Impl(this);
                }
                return _carInfosDao;
            }
        }
    }

    // Same lazy creation; the ObjectSettingsDao instance is built once and then shared by all
    // callers.
    @Override
    public ObjectSettingsDao objectSettingsDao() {
        if (_objectSettingsDao != null) {
            return _objectSettingsDao;
        } else {
            synchronized(this) {
                if(_objectSettingsDao == null) {
                    _objectSettingsDao = new ObjectSettingsDao_Impl(this);
                }
                return _objectSettingsDao;
            }
        }
    }

    // Same lazy creation for CarSharingDao; the implementation receives this database so its
    // queries run through the same open helper and tracker.
    @Override
    public CarSharingDao carSharingDao() {
        if (_carSharingDao != null) {
            return _carSharingDao;
        } else {
            synchronized(this) {
                if(_carSharingDao == null) {
                    _carSharingDao = new CarSharingDao_Impl(this);
                }
                return _carSharingDao;
            }
        }
    }

    // Same lazy creation for AdvicesDao, shared across threads after the first call.
    @Override
    public AdvicesDao advicesDao() {
        if (_advicesDao != null) {
            return _advicesDao;
        } else {
            synchronized(this) {
                if(_advicesDao == null) {
                    _advicesDao = new AdvicesDao_Impl(this);
                }
                return _advicesDao;
            }
        }
    }

    // Same lazy creation for ServicesDao; the fast path returns without locking once the field is
    // set.
    @Override
    public ServicesDao servicesDao() {
        if (_servicesDao != null) {
            return _servicesDao;
        } else {
            synchronized(this) {
                if(_servicesDao == null) {
                    _servicesDao = new ServicesDao_Impl(this);
                }
                return _servicesDao;
            }
        }
    }

    // Same lazy creation for DeviceInfoDao.
    @Override
    public DeviceInfoDao deviceInfoDao() {
        if (_deviceInfoDao != null) {
            return _deviceInfoDao;
        } else {
            synchronized(this) {
                if(_deviceInfoDao == null) {
                    _deviceInfoDao = new DeviceInfoDao_Impl(this);
                }
                return _deviceInfoDao;
            }
        }
    }

    // Same lazy creation for DocumentsDao.
    @Override
    public DocumentsDao documentsDao() {
        if (_documentsDao != null) {
            return _documentsDao;
        } else {
            synchronized(this) {
                if(_documentsDao == null) {
                    _documentsDao = new DocumentsDao_Impl(this);
                }
                return _documentsDao;
            }
        }
    }

    // Same lazy creation for ObjectsDao.
    @Override
    public ObjectsDao objectsDao() {
        if (_objectsDao != null) {
            return _objectsDao;
        } else {
            synchronized(this) {
                if(_objectsDao == null) {
                    _objectsDao = new ObjectsDao_Impl(this);
                }
                return _objectsDao;
            }
        }
    }

    // Same lazy creation for DevicesDao.
    @Override
    public DevicesDao devicesDao() {
        if (_devicesDao != null) {
            return _devicesDao;
        } else {
            synchronized(this) {
                if(_devicesDao == null) {
                    _devicesDao = new DevicesDao_Impl(this);
                }
                return _devicesDao;
            }
        }
    }

    // Same lazy creation for UserDao.
    @Override
    public UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    // Same lazy creation for GeoFenceDao.
    @Override
    public GeoFenceDao geoFenceDao() {
        if (_geoFenceDao != null) {
            return _geoFenceDao;
        } else {
            synchronized(this) {
                if(_geoFenceDao == null) {
                    _geoFenceDao = new GeoFenceDao_Impl(this);
                }
                return _geoFenceDao;
            }
        }
    }

    // Same lazy creation for ServiceContractsDao, the last of the thirteen accessors; a new DAO
    // needs its own volatile field and a getter following this pattern.
    @Override
    public ServiceContractsDao serviceContractsDao() {
        if (_serviceContractsDao != null) {
            return _serviceContractsDao;
        } else {
            synchronized(this) {
                if(_serviceContractsDao == null) {
                    _serviceContractsDao = new ServiceContractsDao_Impl(this);
                }
                return _serviceContractsDao;
            }
        }
    }
}
