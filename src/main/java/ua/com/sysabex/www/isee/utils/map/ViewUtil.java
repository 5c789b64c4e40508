/*
 * Screen-unit conversions and keyboard hiding; all metrics come from the system Resources, not
 * from an Activity's configuration.
 */
package ua.com.sysabex.www.isee.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtil {

  /**
   * These are read once at class load, so later rotation or display changes are not reflected.
   */
  public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
  public static final float WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;

  public static float pxToDp(float px) {
    float densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
    // Divides by densityDpi/160, e.g. 300 px at 480 dpi gives 100 dp.
    return px / ((float) densityDpi / DisplayMetrics.DENSITY_DEFAULT);
  }

  public static int dpToPx(int dp) {
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    // Rounds to the nearest pixel, e.g. 10 dp at density 2.625 is 26.25, which becomes 26 px.
    return Math.round(dp * scale);
  }

  public static void hideKeyboard(Activity context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
  }


}
