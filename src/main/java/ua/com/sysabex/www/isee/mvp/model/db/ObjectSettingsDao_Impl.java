/*
 * Stores one ObjectSettings record per row of the ObjectSettings table and rebuilds it on read.
 * Writes flatten the record's id and its three nested setting groups into 35 columns. The
 * constructor builds three statements on the shared database handle: an insert adapter, an update
 * adapter that binds the same columns in the same order, and a shared DELETE statement.
 * insertSettings, updateSettings and dropTable each run one statement inside its own transaction,
 * so a failure rolls the write back. getSettingsForObjectId returns a lazy Maybe whose callable
 * reads one row by id and reverses the binding, turning each all-NULL column group back into a
 * null sub-object.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

import ua.com.sysabex.www.isee.mvp.model.db.converters.BTStatusConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.DateTimeConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.ObjectIdConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.AccelerometerSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.AutoGuardSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.BTRangeSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.BTSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.CicadaSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.IgnitionSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectId;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PingSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PovodokSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PowerLevelSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ScheduleSetting;

/**
 * Binds every column explicitly. Any change to the entity's fields must be mirrored in the insert
 * SQL, the update SQL, both bind methods and the cursor reading in the query, with the same column
 * order and indexes.
 */
public final class ObjectSettingsDao_Impl implements ObjectSettingsDao {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * used by each write method.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertSettings call.
   */
  private final EntityInsertionAdapter<ObjectSettings> __insertionAdapterOfObjectSettings;

  /**
   * Binds the UPDATE statement for updateSettings, including the extra WHERE parameter at index
   * 36.
   */
  private final EntityDeletionOrUpdateAdapter<ObjectSettings> __updateAdapterOfObjectSettings;

  /**
   * Shared DELETE statement, acquired and released around each dropTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * Takes the database the DAO works on and builds all three statements up front, so they exist
   * before any DAO method runs.
   */
  public ObjectSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObjectSettings = new EntityInsertionAdapter<ObjectSettings>(__db) {
      @Override
      public String createQuery() {
        // Lists all 35 columns in the order the bind method fills them: index 1 is the id, 2 to 19
        // the povodok group, 20 to 28 the cicada group, and 29 to 35 the schedule group. OR ABORT
        // makes a constraint violation abort this statement and throw, rather than replace or skip
        // the row.
        return "INSERT OR ABORT INTO `ObjectSettings` (`id`,`spobject`,`spagenabled`,`spagtimeout`,`spaginfo`,`spbtstatus`,`spbtrrssi`,`sppingenabled`,`sppingtimeout`,`sppinginfo`,`spaccenabled`,`spaccaccelerometer`,`spaccinfo`,`sppowerenabled`,`sppowerminPowerLevel`,`sppowerinfo`,`spignitionenabled`,`spignitionignition`,`spignitioninfo`,`scobject`,`sctimer1`,`sctimer2`,`sctimer3`,`sctimer4`,`scalarm`,`scpursuit`,`sccicadaGPS`,`sccicadaAA`,`ssobject`,`sstimerON`,`sstimerOff`,`sstimerOn2`,`sstimerOff2`,`sstimerOn3`,`sstimerOff3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one entity's values into the 35 placeholders. Each nested group is bound as a
      // block. When the group object is null, every column of its block is bound NULL, and that is
      // the pattern the query later tests to decide the group was absent. Booleans are stored as 1
      // or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectSettings value) {
        // Index 1 takes the numeric id from the ObjectId wrapper; a null wrapper stores NULL as
        // the id.
        final ObjectId _tmpObject = value.getObject();
        if (_tmpObject != null) {
          stmt.bindLong(1, _tmpObject.getId());
        } else {
          stmt.bindNull(1);
        }
        final PovodokSetting _tmpPovodokSetting = value.getPovodokSetting();
        if (_tmpPovodokSetting != null) {
          final String _tmp;
          // The nested ObjectId is stored as text through ObjectIdConverter, not as a number. A
          // converter result of null stores NULL.
          _tmp = ObjectIdConverter.fromPOJO(_tmpPovodokSetting.getObject());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
          final AutoGuardSetting _tmpAutoGuardSetting = _tmpPovodokSetting.getAutoGuardSetting();
          if (_tmpAutoGuardSetting != null) {
            final int _tmp_1;
            // Worked example: an AutoGuardSetting with enabled true, timeout 30 and no info binds
            // 1, 30 and NULL into indexes 3, 4 and 5.
            _tmp_1 = _tmpAutoGuardSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(3, _tmp_1);
            stmt.bindLong(4, _tmpAutoGuardSetting.getTimeout());
            if (_tmpAutoGuardSetting.getInfo() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmpAutoGuardSetting.getInfo());
            }
          } else {
            // A missing AutoGuardSetting leaves all three of its columns NULL, which is exactly
            // the pattern the query maps back to null.
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
          }
          // The Bluetooth status is stored in column 6 as the text BTStatusConverter produces. A
          // null status and a missing BTSetting both end up as NULL, so on read both come back as
          // a missing BTSetting.
          final BTSetting _tmpBtSetting = _tmpPovodokSetting.getBtSetting();
          if (_tmpBtSetting != null) {
            final String _tmp_2;
            _tmp_2 = BTStatusConverter.fromPOJO(_tmpBtSetting.getStatus());
            if (_tmp_2 == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmp_2);
            }
          } else {
            stmt.bindNull(6);
          }
          // getRssi is bound as a plain long. A present BTRangeSetting therefore always stores a
          // non-NULL value and reads back as present.
          final BTRangeSetting _tmpBtRangeSetting = _tmpPovodokSetting.getBtRangeSetting();
          if (_tmpBtRangeSetting != null) {
            stmt.bindLong(7, _tmpBtRangeSetting.getRssi());
          } else {
            stmt.bindNull(7);
          }
          // Ping uses indexes 8 to 10 in the same enabled, timeout, info layout as the auto-guard
          // block.
          final PingSetting _tmpPingSetting = _tmpPovodokSetting.getPingSetting();
          if (_tmpPingSetting != null) {
            final int _tmp_3;
            _tmp_3 = _tmpPingSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(8, _tmp_3);
            stmt.bindLong(9, _tmpPingSetting.getTimeout());
            if (_tmpPingSetting.getInfo() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpPingSetting.getInfo());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          // The accelerometer, power-level and ignition blocks repeat the enabled, value, info
          // pattern at indexes 11 to 13, 14 to 16 and 17 to 19.
          final AccelerometerSetting _tmpAccelerometerSetting = _tmpPovodokSetting.getAccelerometerSetting();
          if (_tmpAccelerometerSetting != null) {
            final int _tmp_4;
            _tmp_4 = _tmpAccelerometerSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(11, _tmp_4);
            stmt.bindLong(12, _tmpAccelerometerSetting.getAccelerometer());
            if (_tmpAccelerometerSetting.getInfo() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpAccelerometerSetting.getInfo());
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final PowerLevelSetting _tmpPowerLevelSetting = _tmpPovodokSetting.getPowerLevelSetting();
          if (_tmpPowerLevelSetting != null) {
            final int _tmp_5;
            _tmp_5 = _tmpPowerLevelSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(14, _tmp_5);
            // minPowerLevel is the only floating-point column. It goes through bindDouble here,
            // and the query reads it back with getDouble.
            stmt.bindDouble(15, _tmpPowerLevelSetting.getMinPowerLevel());
            if (_tmpPowerLevelSetting.getInfo() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpPowerLevelSetting.getInfo());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
          final IgnitionSetting _tmpIgnitionSetting = _tmpPovodokSetting.getIgnitionSetting();
          if (_tmpIgnitionSetting != null) {
            final int _tmp_6;
            _tmp_6 = _tmpIgnitionSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(17, _tmp_6);
            stmt.bindLong(18, _tmpIgnitionSetting.getIgnition());
            if (_tmpIgnitionSetting.getInfo() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpIgnitionSetting.getInfo());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          // With no PovodokSetting at all, indexes 2 to 19 are all NULL, and the query then
          // returns a null PovodokSetting rather than an empty one. A present PovodokSetting whose
          // values all bind NULL is stored the same way and also reads back as null.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The cicada block fills indexes 20 to 28.
        final CicadaSetting _tmpCicadaSetting = value.getCicadaSetting();
        if (_tmpCicadaSetting != null) {
          final String _tmp_7;
          _tmp_7 = ObjectIdConverter.fromPOJO(_tmpCicadaSetting.getObject());
          if (_tmp_7 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_7);
          }
          final Long _tmp_8;
          // Each timer date becomes a Long through DateTimeConverter. A null result binds NULL,
          // and the query hands null back to fromTimestamp for that timer.
          _tmp_8 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer1());
          if (_tmp_8 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_8);
          }
          final Long _tmp_9;
          _tmp_9 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer2());
          if (_tmp_9 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_9);
          }
          final Long _tmp_10;
          _tmp_10 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer3());
          if (_tmp_10 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_10);
          }
          final Long _tmp_11;
          _tmp_11 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer4());
          if (_tmp_11 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_11);
          }
          final int _tmp_12;
          // Alarm, pursuit, cicadaGPS and cicadaAA are bound without a null check. A present
          // CicadaSetting therefore always has values at 25 to 28 and is never read back as null,
          // even when its object and timers are all null.
          _tmp_12 = _tmpCicadaSetting.getAlarm() ? 1 : 0;
          stmt.bindLong(25, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpCicadaSetting.getPursuit() ? 1 : 0;
          stmt.bindLong(26, _tmp_13);
          stmt.bindLong(27, _tmpCicadaSetting.getCicadaGPS());
          final int _tmp_14;
          _tmp_14 = _tmpCicadaSetting.isCicadaAA() ? 1 : 0;
          stmt.bindLong(28, _tmp_14);
        } else {
          // A missing CicadaSetting leaves indexes 20 to 28 NULL, which is the only way this group
          // is read back as null.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The schedule block fills indexes 29 to 35. Unlike the cicada block, it holds only
        // nullable values: a ScheduleSetting whose object and six timers all convert to null is
        // stored like a missing one and reads back as null.
        final ScheduleSetting _tmpScheduleSetting = value.getScheduleSetting();
        if (_tmpScheduleSetting != null) {
          final String _tmp_15;
          _tmp_15 = ObjectIdConverter.fromPOJO(_tmpScheduleSetting.getObject());
          if (_tmp_15 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_15);
          }
          final Long _tmp_16;
          _tmp_16 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerON());
          if (_tmp_16 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_16);
          }
          final Long _tmp_17;
          _tmp_17 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOff());
          if (_tmp_17 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_17);
          }
          final Long _tmp_18;
          _tmp_18 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOn2());
          if (_tmp_18 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_18);
          }
          final Long _tmp_19;
          _tmp_19 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOff2());
          if (_tmp_19 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_19);
          }
          final Long _tmp_20;
          _tmp_20 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOn3());
          if (_tmp_20 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_20);
          }
          final Long _tmp_21;
          _tmp_21 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOff3());
          if (_tmp_21 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_21);
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // The SET part binds the same 35 values in the same order as the insert. The row id is bound
    // again at index 36 for the WHERE clause.
    this.__updateAdapterOfObjectSettings = new EntityDeletionOrUpdateAdapter<ObjectSettings>(__db) {
      @Override
      public String createQuery() {
        // id is set to the same value the WHERE clause matches, since both come from getObject, so
        // the key does not change. OR ABORT aborts the statement on a constraint violation.
        return "UPDATE OR ABORT `ObjectSettings` SET `id` = ?,`spobject` = ?,`spagenabled` = ?,`spagtimeout` = ?,`spaginfo` = ?,`spbtstatus` = ?,`spbtrrssi` = ?,`sppingenabled` = ?,`sppingtimeout` = ?,`sppinginfo` = ?,`spaccenabled` = ?,`spaccaccelerometer` = ?,`spaccinfo` = ?,`sppowerenabled` = ?,`sppowerminPowerLevel` = ?,`sppowerinfo` = ?,`spignitionenabled` = ?,`spignitionignition` = ?,`spignitioninfo` = ?,`scobject` = ?,`sctimer1` = ?,`sctimer2` = ?,`sctimer3` = ?,`sctimer4` = ?,`scalarm` = ?,`scpursuit` = ?,`sccicadaGPS` = ?,`sccicadaAA` = ?,`ssobject` = ?,`sstimerON` = ?,`sstimerOff` = ?,`sstimerOn2` = ?,`sstimerOff2` = ?,`sstimerOn3` = ?,`sstimerOff3` = ? WHERE `id` = ?";
      }

      // Repeats the insert's binding for indexes 1 to 35, so a change to one bind method must be
      // made to the other as well. It then binds the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectSettings value) {
        final ObjectId _tmpObject = value.getObject();
        if (_tmpObject != null) {
          stmt.bindLong(1, _tmpObject.getId());
        } else {
          stmt.bindNull(1);
        }
        // Indexes 2 to 19 follow the same povodok layout and null rules as the insert.
        final PovodokSetting _tmpPovodokSetting = value.getPovodokSetting();
        if (_tmpPovodokSetting != null) {
          final String _tmp;
          _tmp = ObjectIdConverter.fromPOJO(_tmpPovodokSetting.getObject());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
          final AutoGuardSetting _tmpAutoGuardSetting = _tmpPovodokSetting.getAutoGuardSetting();
          if (_tmpAutoGuardSetting != null) {
            final int _tmp_1;
            _tmp_1 = _tmpAutoGuardSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(3, _tmp_1);
            stmt.bindLong(4, _tmpAutoGuardSetting.getTimeout());
            if (_tmpAutoGuardSetting.getInfo() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmpAutoGuardSetting.getInfo());
            }
          } else {
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
          }
          final BTSetting _tmpBtSetting = _tmpPovodokSetting.getBtSetting();
          if (_tmpBtSetting != null) {
            final String _tmp_2;
            _tmp_2 = BTStatusConverter.fromPOJO(_tmpBtSetting.getStatus());
            if (_tmp_2 == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmp_2);
            }
          } else {
            stmt.bindNull(6);
          }
          final BTRangeSetting _tmpBtRangeSetting = _tmpPovodokSetting.getBtRangeSetting();
          if (_tmpBtRangeSetting != null) {
            stmt.bindLong(7, _tmpBtRangeSetting.getRssi());
          } else {
            stmt.bindNull(7);
          }
          final PingSetting _tmpPingSetting = _tmpPovodokSetting.getPingSetting();
          if (_tmpPingSetting != null) {
            final int _tmp_3;
            _tmp_3 = _tmpPingSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(8, _tmp_3);
            stmt.bindLong(9, _tmpPingSetting.getTimeout());
            if (_tmpPingSetting.getInfo() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpPingSetting.getInfo());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          final AccelerometerSetting _tmpAccelerometerSetting = _tmpPovodokSetting.getAccelerometerSetting();
          if (_tmpAccelerometerSetting != null) {
            final int _tmp_4;
            _tmp_4 = _tmpAccelerometerSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(11, _tmp_4);
            stmt.bindLong(12, _tmpAccelerometerSetting.getAccelerometer());
            if (_tmpAccelerometerSetting.getInfo() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpAccelerometerSetting.getInfo());
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final PowerLevelSetting _tmpPowerLevelSetting = _tmpPovodokSetting.getPowerLevelSetting();
          if (_tmpPowerLevelSetting != null) {
            final int _tmp_5;
            _tmp_5 = _tmpPowerLevelSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(14, _tmp_5);
            stmt.bindDouble(15, _tmpPowerLevelSetting.getMinPowerLevel());
            if (_tmpPowerLevelSetting.getInfo() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpPowerLevelSetting.getInfo());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
          final IgnitionSetting _tmpIgnitionSetting = _tmpPovodokSetting.getIgnitionSetting();
          if (_tmpIgnitionSetting != null) {
            final int _tmp_6;
            _tmp_6 = _tmpIgnitionSetting.isEnabled() ? 1 : 0;
            stmt.bindLong(17, _tmp_6);
            stmt.bindLong(18, _tmpIgnitionSetting.getIgnition());
            if (_tmpIgnitionSetting.getInfo() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpIgnitionSetting.getInfo());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Indexes 20 to 28, with the cicada rules of the insert.
        final CicadaSetting _tmpCicadaSetting = value.getCicadaSetting();
        if (_tmpCicadaSetting != null) {
          final String _tmp_7;
          _tmp_7 = ObjectIdConverter.fromPOJO(_tmpCicadaSetting.getObject());
          if (_tmp_7 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_7);
          }
          final Long _tmp_8;
          _tmp_8 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer1());
          if (_tmp_8 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_8);
          }
          final Long _tmp_9;
          _tmp_9 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer2());
          if (_tmp_9 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_9);
          }
          final Long _tmp_10;
          _tmp_10 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer3());
          if (_tmp_10 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_10);
          }
          final Long _tmp_11;
          _tmp_11 = DateTimeConverter.dateToTimestamp(_tmpCicadaSetting.getTimer4());
          if (_tmp_11 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_11);
          }
          final int _tmp_12;
          _tmp_12 = _tmpCicadaSetting.getAlarm() ? 1 : 0;
          stmt.bindLong(25, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpCicadaSetting.getPursuit() ? 1 : 0;
          stmt.bindLong(26, _tmp_13);
          stmt.bindLong(27, _tmpCicadaSetting.getCicadaGPS());
          final int _tmp_14;
          _tmp_14 = _tmpCicadaSetting.isCicadaAA() ? 1 : 0;
          stmt.bindLong(28, _tmp_14);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Indexes 29 to 35, with the schedule rules of the insert.
        final ScheduleSetting _tmpScheduleSetting = value.getScheduleSetting();
        if (_tmpScheduleSetting != null) {
          final String _tmp_15;
          _tmp_15 = ObjectIdConverter.fromPOJO(_tmpScheduleSetting.getObject());
          if (_tmp_15 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_15);
          }
          final Long _tmp_16;
          _tmp_16 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerON());
          if (_tmp_16 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_16);
          }
          final Long _tmp_17;
          _tmp_17 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOff());
          if (_tmp_17 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_17);
          }
          final Long _tmp_18;
          _tmp_18 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOn2());
          if (_tmp_18 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_18);
          }
          final Long _tmp_19;
          _tmp_19 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOff2());
          if (_tmp_19 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_19);
          }
          final Long _tmp_20;
          _tmp_20 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOn3());
          if (_tmp_20 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_20);
          }
          final Long _tmp_21;
          _tmp_21 = DateTimeConverter.dateToTimestamp(_tmpScheduleSetting.getTimerOff3());
          if (_tmp_21 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_21);
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Index 36 is the WHERE id. When getObject returns null it binds NULL, and because id =
        // NULL is never true in SQL, the update then matches no row and changes nothing.
        final ObjectId _tmpObject_1 = value.getObject();
        if (_tmpObject_1 != null) {
          stmt.bindLong(36, _tmpObject_1.getId());
        } else {
          stmt.bindNull(36);
        }
      }
    };
    // Shared statement for dropTable; its compiled form is reused between calls that acquire and
    // release it.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method's name, this deletes rows: the table and its schema remain, and only
        // the rows go.
        final String _query = "DELETE FROM ObjectSettings";
        return _query;
      }
    };
  }

  /**
   * Inserts one ObjectSettings row inside its own transaction.
   */
  @Override
  public void insertSettings(ObjectSettings settings) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict makes insert throw, which skips setTransactionSuccessful.
      // endTransaction in the finally block then rolls back, and the exception reaches the caller.
      __insertionAdapterOfObjectSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, which commits only if setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row whose id matches settings.getObject().getId(). If no row matches,
   * nothing is written and no error is raised.
   */
  @Override
  public void updateSettings(ObjectSettings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE; the changed-row count it returns is not used here.
      __updateAdapterOfObjectSettings.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row and returns how many were removed, 0 when the table was already empty.
   */
  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement before the transaction opens. It must be handed back with
    // release, which the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE affected. That count is returned
      // only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing the statement lets a later dropTable reuse it. This runs after endTransaction,
      // so it happens even if the delete threw.
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  /**
   * Looks up the settings for one id lazily: nothing touches the database until the returned Maybe
   * is subscribed.
   */
  @Override
  public Maybe<ObjectSettings> getSettingsForObjectId(long objectId) {
    // Selects all columns, so the cursor holds the 35 columns read below.
    final String _sql = "SELECT * FROM ObjectSettings WHERE id =(?)";
    // Takes a pooled query object with room for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, outside the callable. Every subscription to the Maybe therefore reruns
    // the same query with the same id.
    _statement.bindLong(_argIndex, objectId);
    // Maybe.fromCallable runs call on each subscription, on the subscribing thread. A null result
    // completes the Maybe without a value, so a missing row shows up as empty completion rather
    // than as an error.
    return Maybe.fromCallable(new Callable<ObjectSettings>() {
      @Override
      public ObjectSettings call() throws Exception {
        // Runs the query against the database. The cursor is closed in the finally block whatever
        // happens.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so they do not depend on the table's physical
          // column order. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSpobject = CursorUtil.getColumnIndexOrThrow(_cursor, "spobject");
          final int _cursorIndexOfSpagenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spagenabled");
          final int _cursorIndexOfSpagtimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "spagtimeout");
          final int _cursorIndexOfSpaginfo = CursorUtil.getColumnIndexOrThrow(_cursor, "spaginfo");
          final int _cursorIndexOfSpbtstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "spbtstatus");
          final int _cursorIndexOfSpbtrrssi = CursorUtil.getColumnIndexOrThrow(_cursor, "spbtrrssi");
          final int _cursorIndexOfSppingenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sppingenabled");
          final int _cursorIndexOfSppingtimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "sppingtimeout");
          final int _cursorIndexOfSppinginfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sppinginfo");
          final int _cursorIndexOfSpaccenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spaccenabled");
          final int _cursorIndexOfSpaccaccelerometer = CursorUtil.getColumnIndexOrThrow(_cursor, "spaccaccelerometer");
          final int _cursorIndexOfSpaccinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "spaccinfo");
          final int _cursorIndexOfSppowerenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sppowerenabled");
          final int _cursorIndexOfSppowerminPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sppowerminPowerLevel");
          final int _cursorIndexOfSppowerinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sppowerinfo");
          final int _cursorIndexOfSpignitionenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spignitionenabled");
          final int _cursorIndexOfSpignitionignition = CursorUtil.getColumnIndexOrThrow(_cursor, "spignitionignition");
          final int _cursorIndexOfSpignitioninfo = CursorUtil.getColumnIndexOrThrow(_cursor, "spignitioninfo");
          final int _cursorIndexOfScobject = CursorUtil.getColumnIndexOrThrow(_cursor, "scobject");
          final int _cursorIndexOfSctimer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sctimer1");
          final int _cursorIndexOfSctimer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sctimer2");
          final int _cursorIndexOfSctimer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sctimer3");
          final int _cursorIndexOfSctimer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "sctimer4");
          final int _cursorIndexOfScalarm = CursorUtil.getColumnIndexOrThrow(_cursor, "scalarm");
          final int _cursorIndexOfScpursuit = CursorUtil.getColumnIndexOrThrow(_cursor, "scpursuit");
          final int _cursorIndexOfSccicadaGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "sccicadaGPS");
          final int _cursorIndexOfSccicadaAA = CursorUtil.getColumnIndexOrThrow(_cursor, "sccicadaAA");
          final int _cursorIndexOfSsobject = CursorUtil.getColumnIndexOrThrow(_cursor, "ssobject");
          final int _cursorIndexOfSstimerON = CursorUtil.getColumnIndexOrThrow(_cursor, "sstimerON");
          final int _cursorIndexOfSstimerOff = CursorUtil.getColumnIndexOrThrow(_cursor, "sstimerOff");
          final int _cursorIndexOfSstimerOn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sstimerOn2");
          final int _cursorIndexOfSstimerOff2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sstimerOff2");
          final int _cursorIndexOfSstimerOn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sstimerOn3");
          final int _cursorIndexOfSstimerOff3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sstimerOff3");
          final ObjectSettings _result;
          // Only the first row is read, and any further rows are ignored. An empty result leaves
          // the method returning null.
          if(_cursor.moveToFirst()) {
            final ObjectId _tmpObject;
            // A NULL id gives a null ObjectId; otherwise a new ObjectId gets the value read with
            // getInt.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpObject = new ObjectId();
              _tmpObject.setId(_cursor.getInt(_cursorIndexOfId));
            }  else  {
              _tmpObject = null;
            }
            final PovodokSetting _tmpPovodokSetting;
            // PovodokSetting is rebuilt only if at least one of its 18 columns, indexes 2 to 19 of
            // the insert, is non-NULL. All NULL means it was stored as missing.
            if (!(_cursor.isNull(_cursorIndexOfSpobject) && _cursor.isNull(_cursorIndexOfSpagenabled) && _cursor.isNull(_cursorIndexOfSpagtimeout) && _cursor.isNull(_cursorIndexOfSpaginfo) && _cursor.isNull(_cursorIndexOfSpbtstatus) && _cursor.isNull(_cursorIndexOfSpbtrrssi) && _cursor.isNull(_cursorIndexOfSppingenabled) && _cursor.isNull(_cursorIndexOfSppingtimeout) && _cursor.isNull(_cursorIndexOfSppinginfo) && _cursor.isNull(_cursorIndexOfSpaccenabled) && _cursor.isNull(_cursorIndexOfSpaccaccelerometer) && _cursor.isNull(_cursorIndexOfSpaccinfo) && _cursor.isNull(_cursorIndexOfSppowerenabled) && _cursor.isNull(_cursorIndexOfSppowerminPowerLevel) && _cursor.isNull(_cursorIndexOfSppowerinfo) && _cursor.isNull(_cursorIndexOfSpignitionenabled) && _cursor.isNull(_cursorIndexOfSpignitionignition) && _cursor.isNull(_cursorIndexOfSpignitioninfo))) {
              final AutoGuardSetting _tmpAutoGuardSetting;
              // Each three-column sub-setting follows the same rule: it is created when any one of
              // its columns is non-NULL. A stored AutoGuardSetting whose info is null is therefore
              // still rebuilt from its enabled and timeout values.
              if (!(_cursor.isNull(_cursorIndexOfSpagenabled) && _cursor.isNull(_cursorIndexOfSpagtimeout) && _cursor.isNull(_cursorIndexOfSpaginfo))) {
                final boolean _tmpEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSpagenabled);
                // A stored 1 or 0 maps back to true or false, and any non-zero value counts as
                // true.
                _tmpEnabled = _tmp != 0;
                final int _tmpTimeout;
                _tmpTimeout = _cursor.getInt(_cursorIndexOfSpagtimeout);
                final String _tmpInfo;
                _tmpInfo = _cursor.getString(_cursorIndexOfSpaginfo);
                // The constructor takes timeout first and enabled second, the reverse of the
                // column order, so argument order matters here.
                _tmpAutoGuardSetting = new AutoGuardSetting(_tmpTimeout,_tmpEnabled,_tmpInfo);
              }  else  {
                _tmpAutoGuardSetting = null;
              }
              final BTSetting _tmpBtSetting;
              // BTSetting depends on the status column alone. The stored text is turned back into
              // a status by BTStatusConverter.fromString.
              if (!_cursor.isNull(_cursorIndexOfSpbtstatus)) {
                final BTSetting.Status _tmpStatus;
                _tmpStatus = BTStatusConverter.fromString(_cursor.getString(_cursorIndexOfSpbtstatus));
                _tmpBtSetting = new BTSetting(_tmpStatus);
              }  else  {
                _tmpBtSetting = null;
              }
              final BTRangeSetting _tmpBtRangeSetting;
              // BTRangeSetting likewise depends only on the rssi column.
              if (!_cursor.isNull(_cursorIndexOfSpbtrrssi)) {
                final int _tmpRssi;
                _tmpRssi = _cursor.getInt(_cursorIndexOfSpbtrrssi);
                _tmpBtRangeSetting = new BTRangeSetting(_tmpRssi);
              }  else  {
                _tmpBtRangeSetting = null;
              }
              final PingSetting _tmpPingSetting;
              // The ping group uses the same any-column-non-NULL rule as auto-guard, over its
              // enabled, timeout and info columns.
              if (!(_cursor.isNull(_cursorIndexOfSppingenabled) && _cursor.isNull(_cursorIndexOfSppingtimeout) && _cursor.isNull(_cursorIndexOfSppinginfo))) {
                final boolean _tmpEnabled_1;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSppingenabled);
                _tmpEnabled_1 = _tmp_1 != 0;
                final int _tmpTimeout_1;
                _tmpTimeout_1 = _cursor.getInt(_cursorIndexOfSppingtimeout);
                final String _tmpInfo_1;
                _tmpInfo_1 = _cursor.getString(_cursorIndexOfSppinginfo);
                // Again the timeout comes before enabled in the constructor call.
                _tmpPingSetting = new PingSetting(_tmpTimeout_1,_tmpEnabled_1,_tmpInfo_1);
              }  else  {
                _tmpPingSetting = null;
              }
              final AccelerometerSetting _tmpAccelerometerSetting;
              if (!(_cursor.isNull(_cursorIndexOfSpaccenabled) && _cursor.isNull(_cursorIndexOfSpaccaccelerometer) && _cursor.isNull(_cursorIndexOfSpaccinfo))) {
                final boolean _tmpEnabled_2;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSpaccenabled);
                _tmpEnabled_2 = _tmp_2 != 0;
                final int _tmpAccelerometer;
                _tmpAccelerometer = _cursor.getInt(_cursorIndexOfSpaccaccelerometer);
                final String _tmpInfo_2;
                _tmpInfo_2 = _cursor.getString(_cursorIndexOfSpaccinfo);
                // Argument order matches the other sub-settings: the value, then enabled, then
                // info.
                _tmpAccelerometerSetting = new AccelerometerSetting(_tmpAccelerometer,_tmpEnabled_2,_tmpInfo_2);
              }  else  {
                _tmpAccelerometerSetting = null;
              }
              final PowerLevelSetting _tmpPowerLevelSetting;
              if (!(_cursor.isNull(_cursorIndexOfSppowerenabled) && _cursor.isNull(_cursorIndexOfSppowerminPowerLevel) && _cursor.isNull(_cursorIndexOfSppowerinfo))) {
                final boolean _tmpEnabled_3;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSppowerenabled);
                _tmpEnabled_3 = _tmp_3 != 0;
                final double _tmpMinPowerLevel;
                // Read as a double to match the bindDouble used on write.
                _tmpMinPowerLevel = _cursor.getDouble(_cursorIndexOfSppowerminPowerLevel);
                final String _tmpInfo_3;
                _tmpInfo_3 = _cursor.getString(_cursorIndexOfSppowerinfo);
                _tmpPowerLevelSetting = new PowerLevelSetting(_tmpMinPowerLevel,_tmpEnabled_3,_tmpInfo_3);
              }  else  {
                _tmpPowerLevelSetting = null;
              }
              final IgnitionSetting _tmpIgnitionSetting;
              if (!(_cursor.isNull(_cursorIndexOfSpignitionenabled) && _cursor.isNull(_cursorIndexOfSpignitionignition) && _cursor.isNull(_cursorIndexOfSpignitioninfo))) {
                final boolean _tmpEnabled_4;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSpignitionenabled);
                _tmpEnabled_4 = _tmp_4 != 0;
                final int _tmpIgnition;
                _tmpIgnition = _cursor.getInt(_cursorIndexOfSpignitionignition);
                final String _tmpInfo_4;
                _tmpInfo_4 = _cursor.getString(_cursorIndexOfSpignitioninfo);
                _tmpIgnitionSetting = new IgnitionSetting(_tmpIgnition,_tmpEnabled_4,_tmpInfo_4);
              }  else  {
                _tmpIgnitionSetting = null;
              }
              // The container is filled with setters after all sub-settings are built, and any of
              // them may be null.
              _tmpPovodokSetting = new PovodokSetting();
              // Passes the column's text, which may be null, to ObjectIdConverter.fromString to
              // restore the nested ObjectId.
              _tmpPovodokSetting.setObject(ObjectIdConverter.fromString(_cursor.getString(_cursorIndexOfSpobject)));
              _tmpPovodokSetting.setAutoGuardSetting(_tmpAutoGuardSetting);
              _tmpPovodokSetting.setBtSetting(_tmpBtSetting);
              _tmpPovodokSetting.setBtRangeSetting(_tmpBtRangeSetting);
              _tmpPovodokSetting.setPingSetting(_tmpPingSetting);
              _tmpPovodokSetting.setAccelerometerSetting(_tmpAccelerometerSetting);
              _tmpPovodokSetting.setPowerLevelSetting(_tmpPowerLevelSetting);
              _tmpPovodokSetting.setIgnitionSetting(_tmpIgnitionSetting);
            }  else  {
              _tmpPovodokSetting = null;
            }
            final CicadaSetting _tmpCicadaSetting;
            // The cicada group is rebuilt when any of its nine columns is non-NULL. Because insert
            // always binds its four flag and number values, a stored CicadaSetting always passes
            // this test.
            if (!(_cursor.isNull(_cursorIndexOfScobject) && _cursor.isNull(_cursorIndexOfSctimer1) && _cursor.isNull(_cursorIndexOfSctimer2) && _cursor.isNull(_cursorIndexOfSctimer3) && _cursor.isNull(_cursorIndexOfSctimer4) && _cursor.isNull(_cursorIndexOfScalarm) && _cursor.isNull(_cursorIndexOfScpursuit) && _cursor.isNull(_cursorIndexOfSccicadaGPS) && _cursor.isNull(_cursorIndexOfSccicadaAA))) {
              _tmpCicadaSetting = new CicadaSetting();
              _tmpCicadaSetting.setObject(ObjectIdConverter.fromString(_cursor.getString(_cursorIndexOfScobject)));
              final Long _tmp_5;
              // Each timer column is read as a nullable Long after an isNull check, so a NULL
              // reaches DateTimeConverter.fromTimestamp as null instead of going through getLong.
              if (_cursor.isNull(_cursorIndexOfSctimer1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfSctimer1);
              }
              _tmpCicadaSetting.setTimer1(DateTimeConverter.fromTimestamp(_tmp_5));
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSctimer2)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfSctimer2);
              }
              _tmpCicadaSetting.setTimer2(DateTimeConverter.fromTimestamp(_tmp_6));
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSctimer3)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfSctimer3);
              }
              _tmpCicadaSetting.setTimer3(DateTimeConverter.fromTimestamp(_tmp_7));
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSctimer4)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfSctimer4);
              }
              _tmpCicadaSetting.setTimer4(DateTimeConverter.fromTimestamp(_tmp_8));
              final boolean _tmpAlarm;
              final int _tmp_9;
              // Alarm, pursuit and cicadaAA come back from integers holding 1 or 0; cicadaGPS is
              // read as a plain int.
              _tmp_9 = _cursor.getInt(_cursorIndexOfScalarm);
              _tmpAlarm = _tmp_9 != 0;
              _tmpCicadaSetting.setAlarm(_tmpAlarm);
              final boolean _tmpPursuit;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfScpursuit);
              _tmpPursuit = _tmp_10 != 0;
              _tmpCicadaSetting.setPursuit(_tmpPursuit);
              final int _tmpCicadaGPS;
              _tmpCicadaGPS = _cursor.getInt(_cursorIndexOfSccicadaGPS);
              _tmpCicadaSetting.setCicadaGPS(_tmpCicadaGPS);
              final boolean _tmpCicadaAA;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfSccicadaAA);
              _tmpCicadaAA = _tmp_11 != 0;
              _tmpCicadaSetting.setCicadaAA(_tmpCicadaAA);
            }  else  {
              _tmpCicadaSetting = null;
            }
            final ScheduleSetting _tmpScheduleSetting;
            // The schedule group is rebuilt when any of its seven columns is non-NULL, and is
            // otherwise left null.
            if (!(_cursor.isNull(_cursorIndexOfSsobject) && _cursor.isNull(_cursorIndexOfSstimerON) && _cursor.isNull(_cursorIndexOfSstimerOff) && _cursor.isNull(_cursorIndexOfSstimerOn2) && _cursor.isNull(_cursorIndexOfSstimerOff2) && _cursor.isNull(_cursorIndexOfSstimerOn3) && _cursor.isNull(_cursorIndexOfSstimerOff3))) {
              _tmpScheduleSetting = new ScheduleSetting();
              // The schedule's ObjectId is restored from its text column the same way as the other
              // two groups.
              _tmpScheduleSetting.setObject(ObjectIdConverter.fromString(_cursor.getString(_cursorIndexOfSsobject)));
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfSstimerON)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfSstimerON);
              }
              _tmpScheduleSetting.setTimerON(DateTimeConverter.fromTimestamp(_tmp_12));
              final Long _tmp_13;
              if (_cursor.isNull(_cursorIndexOfSstimerOff)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfSstimerOff);
              }
              _tmpScheduleSetting.setTimerOff(DateTimeConverter.fromTimestamp(_tmp_13));
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfSstimerOn2)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfSstimerOn2);
              }
              _tmpScheduleSetting.setTimerOn2(DateTimeConverter.fromTimestamp(_tmp_14));
              final Long _tmp_15;
              if (_cursor.isNull(_cursorIndexOfSstimerOff2)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getLong(_cursorIndexOfSstimerOff2);
              }
              _tmpScheduleSetting.setTimerOff2(DateTimeConverter.fromTimestamp(_tmp_15));
              final Long _tmp_16;
              if (_cursor.isNull(_cursorIndexOfSstimerOn3)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getLong(_cursorIndexOfSstimerOn3);
              }
              _tmpScheduleSetting.setTimerOn3(DateTimeConverter.fromTimestamp(_tmp_16));
              final Long _tmp_17;
              if (_cursor.isNull(_cursorIndexOfSstimerOff3)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfSstimerOff3);
              }
              _tmpScheduleSetting.setTimerOff3(DateTimeConverter.fromTimestamp(_tmp_17));
            }  else  {
              _tmpScheduleSetting = null;
            }
            // Assembles the result from the id and the three groups, each of which may be null.
            _result = new ObjectSettings();
            _result.setObject(_tmpObject);
            _result.setPovodokSetting(_tmpPovodokSetting);
            _result.setCicadaSetting(_tmpCicadaSetting);
            _result.setScheduleSetting(_tmpScheduleSetting);
          }  else  {
            // No matching row: returning null here makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a column lookup or converter throws.
          _cursor.close();
        }
      }

      // When the callable is garbage-collected, the query object goes back to Room's pool. The
      // release is tied to the callable's lifetime rather than to one call because each
      // subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
