/*
 * Holds a fixed set of tracker-settings arguments and, each time an element arrives, replays them
 * into ObjectSettingsManager.updateTrackerSettings. The constructor captures the manager and
 * eleven values in final fields. accept then passes them on unchanged, so every element repeats
 * the same update. Whatever the call returns is ignored.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.functions.Consumer;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PovodokSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;

/**
 * Carries the arguments of one tracker-settings update. When a RequestStatus arrives,
 * updateTrackerSettings gets the same values in the same order.
 */
public final class TrackerSettingsConsumer implements Consumer {
    /**
     * Receives every replayed call; the same instance is used for the consumer's whole life.
     */
    public final
    ObjectSettingsManager objectSettingsManager;

    public final
    PovodokSetting setting;

    public final
    boolean flag1;

    public final
    int value1;

    public final
    boolean flag2;

    public final
    int value2;

    public final
    boolean flag3;

    public final
    int value3;

    public final
    boolean flag4;

    /**
     * The only double among the arguments; it is passed on in the ninth argument slot, between
     * flag4 and flag5.
     */
    public final
    double ratio;

    public final
    boolean flag5;

    public final
    int value4;

    /**
     * Arguments are positional and several share a type, so swapping two ints or two booleans
     * still compiles but sends values to the wrong settings.
     */
    public
    TrackerSettingsConsumer(ObjectSettingsManager objectSettingsManager, PovodokSetting setting, boolean flag1, int value1, boolean flag2, int value2, boolean flag3, int value3, boolean flag4, double ratio, boolean flag5, int value4) {
        this.objectSettingsManager = objectSettingsManager;
        this.setting = setting;
        this.flag1 = flag1;
        this.value1 = value1;
        this.flag2 = flag2;
        this.value2 = value2;
        this.flag3 = flag3;
        this.value3 = value3;
        this.flag4 = flag4;
        this.ratio = ratio;
        this.flag5 = flag5;
        this.value4 = value4;
    }

    /**
     * This is a raw Consumer; the element itself is not used.
     */
    @Override
    public final void accept(Object status) throws Exception {
        this.objectSettingsManager.updateTrackerSettings(this.setting, this.flag1, this.value1, this.flag2, this.value2, this.flag3, this.value3, this.flag4, this.ratio, this.flag5, this.value4);
    }
}
