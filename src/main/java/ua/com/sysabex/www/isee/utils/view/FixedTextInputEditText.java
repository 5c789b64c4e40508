/*
 * An EditText that, on devices whose manufacturer string contains MEIZU and that run below API 28,
 * returns its hint by reading TextView's private mHint field through reflection. If that read
 * throws for any reason, it falls back to the normal getHint result. On every other device getHint
 * is not changed.
 */
package ua.com.sysabex.www.isee.utils.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;

public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public CharSequence getHint() {
        // On Meizu devices before API 28 the hint is read directly from TextView's field
        if (Build.MANUFACTURER.toUpperCase().contains("MEIZU") && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                return getSuperHintHack();
            } catch (Exception ex) {
                return super.getHint();
            }
        }
        return super.getHint();
    }

    private CharSequence getSuperHintHack() throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField throws NoSuchFieldException if the platform's TextView has no field
        // with this name, and that exception reaches the caller's catch.
        Field f = TextView.class.getDeclaredField("mHint");
        f.setAccessible(true);
        return (CharSequence) f.get(this);
    }
}
