/*
 * Keeps a device object's settings in step between the server and the local ObjectSettingsDao
 * cache. loadSettings downloads the settings and upserts the first result row. The three update
 * methods send new values with the session's login and token. When the server answers with an
 * accepted status, they change the passed-in setting object in place, read the stored
 * ObjectSettings for that object id, swap in the changed part and write it back. Network work is
 * subscribed on the io scheduler and delivered on the Android main thread, except loadSettings,
 * which leaves emissions on the io thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.database.sqlite.SQLiteConstraintException;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.CicadaSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PovodokSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ScheduleSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectsService;

public class ObjectSettingsManager implements IObjectSettingsManager {

    /**
     * Supplies the login and token that every API call in this class sends.
     */
    private ISessionManager iSessionManager;
    /**
     * Local cache: getObjSettingsForObject reads from it, and the server calls write to it as a
     * side effect.
     */
    private ObjectSettingsDao objectSettingsDao;

    public ObjectSettingsManager(ISessionManager iSessionManager, ObjectSettingsDao objectSettingsDao) {
        this.iSessionManager = iSessionManager;
        this.objectSettingsDao = objectSettingsDao;
    }

    @Override
    public Maybe<ObjectSettings> getObjSettingsForObject(Long id){
        // The DAO query runs on io and is delivered on the main thread. The update methods
        // subscribe to this from inside their doOnNext, so the database write-back finishes on its
        // own schedule, not before the returned Observable emits.
        return objectSettingsDao.getSettingsForObjectId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<ParametrizedResponse<ObjectSettings>> loadSettings(long id) {
        // No observeOn is applied, so subscribers get the response on the io thread.
        return APIObjectsService.instance()
                .getObjSettings(iSessionManager.getLogin(),
                        iSessionManager.getToken(),
                        (int) id)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    try {
                        // Only the first element of the result set is cached. An empty result set
                        // makes get(0) throw, and that exception errors the returned stream.
                        objectSettingsDao.insertSettings(response.getResultSet().get(0));
                    }catch (SQLiteConstraintException e){
                        // A constraint failure on insert is taken to mean a row for these settings
                        // already exists, so the same object is written with an update instead.
                        objectSettingsDao.updateSettings(response.getResultSet().get(0));
                    }
                });
    }

    @Override
    public Observable<RequestStatus> updateTrackerSettings(PovodokSetting oldSettings, boolean newAccelerometerEnabled, int newAccelerometer, boolean newAutoGuardEnabled, int newAutoGuadTimeout, boolean newPingEnabled, int newPingTimeout, boolean newPowerLevelEnabled, double newPowerLevel, boolean newIgnitionEnabled, int newIgnition) {

        // The accelerometer, auto-guard timeout and ping timeout values go to the API as Strings
        // via String.valueOf. Power level and ignition go as numbers. Each value is followed by
        // its enabled flag.
        return APIObjectsService.instance()
                .updatePovodokSettings(iSessionManager.getLogin(),
                        iSessionManager.getToken(),
                        oldSettings,
                        String.valueOf(newAccelerometer), newAccelerometerEnabled,
                        String.valueOf(newAutoGuadTimeout), newAutoGuardEnabled,
                        String.valueOf(newPingTimeout), newPingEnabled,
                        newPowerLevel, newPowerLevelEnabled,
                        newIgnition, newIgnitionEnabled
                )
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    // The cache is touched only for status 11 or 18. Any other status still
                    // reaches the subscriber but leaves oldSettings and the database unchanged.
                    if (response.getRequestStatus() == 11
                            || response.getRequestStatus() == 18) {

                        // update cache
                        oldSettings.getAccelerometerSetting().setEnabled(newAccelerometerEnabled);
                        // These setters change the caller's PovodokSetting instance directly, so
                        // every holder of that reference sees the new values even before the
                        // database write below.
                        oldSettings.getAccelerometerSetting().setAccelerometer(newAccelerometer);
                        oldSettings.getAutoGuardSetting().setEnabled(newAutoGuardEnabled);
                        oldSettings.getAutoGuardSetting().setTimeout(newAutoGuadTimeout);
                        oldSettings.getPingSetting().setEnabled(newPingEnabled);
                        oldSettings.getPingSetting().setTimeout(newPingTimeout);
                        oldSettings.getPowerLevelSetting().setEnabled(newPowerLevelEnabled);
                        oldSettings.getPowerLevelSetting().setMinPowerLevel(newPowerLevel);
                        oldSettings.getIgnitionSetting().setEnabled(newIgnitionEnabled);
                        oldSettings.getIgnitionSetting().setIgnition(newIgnition);

                        // Loads the stored ObjectSettings for this object id, replaces its Povodok
                        // part with the changed object and updates the row. Failures here are only
                        // printed and never reach the returned Observable.
                        getObjSettingsForObject((long) oldSettings.getObject().getId())
                                .subscribe(settings -> {
                                    settings.setPovodokSetting(oldSettings);
                                    objectSettingsDao.updateSettings(settings);
                                }, Throwable::printStackTrace);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> updateSheduleSettings(ScheduleSetting scheduleSetting, DateTime newTurnOn, DateTime newTurnOff, DateTime newTurnOn2, DateTime newTurnOff2, DateTime newTurnOn3, DateTime newTurnOff3, String oldTimerOn, String oldTimerOff, String oldTimerOn2, String oldTimerOff2, String oldTimerOn3, String oldTimerOff3, int id) {

        // Uses the same login/token, subscribeOn io, cache-on-success pattern as
        // updateTrackerSettings.
        return APIObjectsService.instance()
                .updateSheduleSettings(iSessionManager.getLogin(),
                        iSessionManager.getToken(),
                        oldTimerOn,
                        oldTimerOff,
                        oldTimerOn2,
                        oldTimerOff2,
                        oldTimerOn3,
                        oldTimerOff3,
                        id
                )
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    // This method also accepts status 1, which the tracker and beacon updates do
                    // not.
                    if (response.getRequestStatus() == 11
                            || response.getRequestStatus() == 18
                            || response.getRequestStatus() == 1) {

                        // update cache
                        scheduleSetting.setTimerON(newTurnOn);
                        scheduleSetting.setTimerOff(newTurnOff);
                        scheduleSetting.setTimerOn2(newTurnOn2);
                        scheduleSetting.setTimerOff2(newTurnOff2);
                        scheduleSetting.setTimerOn3(newTurnOn3);
                        scheduleSetting.setTimerOff3(newTurnOff3);

                        // Stores the changed ScheduleSetting back into the cached ObjectSettings
                        // row for the same object id. Errors are printed, not propagated.
                        getObjSettingsForObject((long) scheduleSetting.getObject().getId())
                                .subscribe(settings -> {
                                    settings.setScheduleSetting(scheduleSetting);
                                    objectSettingsDao.updateSettings(settings);
                                }, Throwable::printStackTrace);
                    }
                })
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> updateBeaconSettings(CicadaSetting cicadaSetting, DateTime timer1, DateTime timer2, DateTime timer3, DateTime timer4, boolean newAlarm, boolean newPursuit, boolean newGPS) {
        // The object id comes from cicadaSetting's object and is passed between timer3 and timer4,
        // matching the API method's parameter order.
        return APIObjectsService.instance()
                .updateCicadaSettings(iSessionManager.getLogin(),
                        iSessionManager.getToken(),
                        timer1,
                        timer2,
                        timer3,
                        cicadaSetting.getObject().getId(),
                        timer4,
                        newAlarm,
                        newPursuit,
                        newGPS
                )
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    if (response.getRequestStatus() == 11
                            || response.getRequestStatus() == 18) {

                        // update cache
                        cicadaSetting.setAlarm(newAlarm);
                        cicadaSetting.setPursuit(newPursuit);
                        cicadaSetting.setTimer1(timer1);
                        cicadaSetting.setTimer2(timer2);
                        cicadaSetting.setTimer3(timer3);
                        cicadaSetting.setTimer4(timer4);
                        // The boolean is stored as a number: newGPS true gives 120, false gives 0.
                        cicadaSetting.setCicadaGPS(newGPS ? 120 : 0);

                        // Same read-replace-update of the cached row as the other update methods,
                        // but errors here are logged through Timber.
                        getObjSettingsForObject((long) cicadaSetting.getObject().getId())
                                .subscribe(settings -> {
                                    settings.setCicadaSetting(cicadaSetting);
                                    objectSettingsDao.updateSettings(settings);
                                }, Timber::e);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
