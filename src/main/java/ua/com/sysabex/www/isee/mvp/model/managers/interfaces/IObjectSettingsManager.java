/*
 * Declares loading and updating of per-object settings. Loading returns a ParametrizedResponse
 * wrapping ObjectSettings, and a database lookup returns a Maybe. The three update calls take one
 * settings entity followed by long positional lists, and each reports a RequestStatus.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.CicadaSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PovodokSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ScheduleSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;

public interface IObjectSettingsManager {
    Observable<ParametrizedResponse<ObjectSettings>> loadSettings(long carIdServer);

    /**
     * TrackerSettingsConsumer stores its values in this order: three boolean-and-int pairs, then
     * boolean, double, boolean, int. Changing this order means changing that consumer to match.
     */
    Observable<RequestStatus> updateTrackerSettings(PovodokSetting setting,
                                                    boolean vibrationSensorState, int vibrationSensorSensitivity,
                                                    boolean moveSensorState, int moveSensorSensitivity,
                                                    boolean movePerimeterSensorState, int movePerimeterSensorRadius,
                                                    boolean ignitionOnAlarm, double minSpeedSendTrackLog,
                                                    boolean operativeForBreakTimeAlarm, int breakTime);

    /**
     * monday through thursday are DateTime values and friday through sunday are booleans, so
     * arguments are told apart by position and type.
     */
    Observable<RequestStatus> updateBeaconSettings(CicadaSetting devise, DateTime monday, DateTime tuesday,
                                                   DateTime wednesday, DateTime thursday, boolean friday,
                                                   boolean saturday, boolean sunday);

    /**
     * As a Maybe, it may complete without a value when nothing is stored.
     */
    Maybe<ObjectSettings> getObjSettingsForObject(Long objId);

    /**
     * After the entity come six DateTime start values in Monday-to-Saturday order, six String
     * values in the same day order, and a final int.
     */
    Observable<RequestStatus> updateSheduleSettings(ScheduleSetting scheduleSetting,
                                                    DateTime depatureTimeStartMonday,
                                                    DateTime depatureTimeStartTuesday,
                                                    DateTime depatureTimeStartWednesday,
                                                    DateTime depatureTimeStartThursday,
                                                    DateTime depatureTimeStartFriday,
                                                    DateTime depatureTimeStartSaturday,
                                                    String depatureTimeMinMonday,
                                                    String depatureTimeMinTuesday,
                                                    String depatureTimeMinWednesday,
                                                    String depatureTimeMinThursday,
                                                    String depatureTimeMinFriday,
                                                    String depatureTimeMinSaturday,
                                                    int setScheduleBeVirtue);
}
