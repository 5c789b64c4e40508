package ua.com.sysabex.www.isee.utils.view;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp conversion, from the system display metrics.
 */
public final class DensityHelper {

    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    public static final int WIDTH = METRICS.widthPixels;
    public static final int HEIGHT = METRICS.heightPixels;

    public static int dpToPx(int dp) {
        return Math.round(dp * METRICS.density);
    }
}
