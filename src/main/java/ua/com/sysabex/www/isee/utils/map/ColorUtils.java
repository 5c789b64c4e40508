package ua.com.sysabex.www.isee.utils.map;

import android.graphics.Color;

import java.util.Random;

public final class ColorUtils {

    private static final Random RANDOM = new Random();

    /**
     * An opaque color with random red, green and blue parts.
     */
    public static int randomColor() {
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
