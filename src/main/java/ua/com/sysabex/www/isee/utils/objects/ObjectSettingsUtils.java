/*
 * Converts device settings to and from integer slider positions using value = base + step ×
 * progress, with a base and step per setting. The ToProgress methods invert the FromProgress ones,
 * truncating toward zero. The multiply-then-divide by 100 cancels out apart from floating
 * rounding.
 */
package ua.com.sysabex.www.isee.utils.objects;

public class ObjectSettingsUtils {
    private static final int ACC_UPDATE_STEP = 10;
    private static final double BATTERY_UPDATE_STEP = 0.1;
    private static final int IGNITION_UPDATE_STEP = 10;
    private static final int PING_UPDATE_STEP = 10;
    private static final int AUTO_GUARD_UPDATE_STEP = 60;
    private static final int BT_LEVEL_UPDATE_STEP = 1;

    /**
     * Example: 100 gives (100 − 40) / 10 = 6. Integer division truncates toward zero, so 45 gives
     * 0, 35 also gives 0, and 30 gives -1.
     */
    public static int accelerometerToProgress(int value) {
        int accelerometer = 40;
        return (value - accelerometer)/ACC_UPDATE_STEP;
    }

    /**
     * Example: 420 gives (420 − 180) / 60 = 4, and autoGuardFromProgress(4) gives 420 again.
     */
    public static int autoGuardToProgress(int value) {
        int autoGuard = 180;
        return (value - autoGuard)/AUTO_GUARD_UPDATE_STEP;
    }

    public static int pingToProgress(int value) {
        int ping = 180;
        return (value - ping)/PING_UPDATE_STEP;
    }

    public static double batteryLevelFromProgress(int progress){
        int batteryLevel = 10;
        int percent = 100;
        // Example: progress 5 gives 5 × 0.1 + 10 = 10.5.
        return (progress * BATTERY_UPDATE_STEP + batteryLevel) * percent / percent;
    }

    public static double fuelConsumptionFromProgress(int progress){
        double fuelConsumption = 0.0;
        int percent = 100;
        // Example: progress 7 gives 3.5.
        return (progress * 0.5 + fuelConsumption) * percent / percent;
    }

    public static double speedLimitFromProgress(int progress){
        double speedLimit = 0.0;
        int percent = 100;
        return (progress * 0.5 + speedLimit) * percent / percent;
    }

    public static int accelerometerFromProgress(int progress){
        int accelerometer = 40;
        return ACC_UPDATE_STEP * progress + accelerometer;
    }

    public static int autoGuardFromProgress(int progress){
        int autoGuard = 180;
        return AUTO_GUARD_UPDATE_STEP * progress + autoGuard;
    }

    public static int batteryLevelToProgress(double value){
        int batteryLevel = 10;
        int percent = 100;
        // The int cast truncates, so a quotient that rounds slightly below a whole step drops to
        // the lower progress.
        return (int) ((value - batteryLevel)/BATTERY_UPDATE_STEP * percent/percent);
    }

    public static int fuelConsumptionToProgress(double value){
        double fuelConsumption = 0.0;
        int percent = 100;
        return (int) ((value - fuelConsumption)/0.5 * percent/percent);
    }

    public static int ignitionFromProgress(int progress){
        int ignition = 10;
        // Example: progress 3 gives 10 × 3 + 10 = 40.
        return IGNITION_UPDATE_STEP * progress + ignition;
    }

    public static int ignitionLevelToProgress(double value){
        int ignitionLevel = 10;
        int percent = 100;
        // Dividing by the literal 10 matches IGNITION_UPDATE_STEP. Example: 40 gives 3.
        return (int) ((value - ignitionLevel)/10 * percent/percent);
    }

    public static int pingFromProgress(int progress){
        int ping = 180;
        return PING_UPDATE_STEP * progress + ping;
    }

    public static int speedLimitToProgress(double value){
        double speedLimit = 0.0;
        int percent = 100;
        // The step is 0.5 from 0. Example: 60.0 gives 120.
        return (int) ((value - speedLimit)/0.5 * percent/percent);
    }

}
