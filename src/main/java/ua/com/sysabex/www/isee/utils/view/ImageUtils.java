/*
 * Bitmap helpers: memory-saving decoding of drawable resources down to a target size, rendering
 * vector drawables and text into ARGB bitmaps, and turning a vector into a map marker icon.
 * decodeSampledBitmapFromResource does two decode passes: the first reads only the bounds, which
 * calculateInSampleSize uses to choose a power-of-two sample factor for the second pass.
 * setScaledImage waits for the ImageView's pre-draw callback so it can use the measured size as
 * the target.
 */
package ua.com.sysabex.www.isee.utils.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class ImageUtils {
    /**
     * Doubles the factor while both half dimensions divided by it still exceed the request. For
     * 4000x3000 and a 500x500 request: factor 1 gives 2000>500 and 1500>500, so 2; then 1000 and
     * 750, so 4; then 500 is not >500, so the result is 4, a 1000x750 bitmap.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image that already fits in both dimensions keeps factor 1 and is decoded at full
        // size.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Cleared so the second pass really decodes, now with the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        // Fixed 40x40 dp icon size, converted to pixels by bitmapFromVector.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, vectorResId, 40, 40));
        return bitmapDescriptor;
    }

    public static Bitmap bitmapFromVector(Context context, @DrawableRes int vectorResId, int DP_width, int DP_height) {
        Drawable vectorDrawable = AppCompatResources.getDrawable(context, vectorResId);
        // Bounds and bitmap use the same pixel size, so the drawable fills the whole bitmap
        // without clipping.
        vectorDrawable.setBounds(0, 0, DensityHelper.dpToPx(DP_width), DensityHelper.dpToPx(DP_height));
        Bitmap bitmap = Bitmap.createBitmap(DensityHelper.dpToPx(DP_width), DensityHelper.dpToPx(DP_height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static void setScaledImage(Resources res, ImageView imageView, final int bitmapId) {
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the decode runs only once and not on every frame.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int finalHeight = imageView.getMeasuredHeight();
                int finalWidth = imageView.getMeasuredWidth();
                // The measured view size is the target, so the bitmap is subsampled to roughly the
                // size at which it is displayed.
                imageView.setImageBitmap(decodeSampledBitmapFromResource(res, bitmapId, finalWidth, finalHeight));
                return true;
            }
        });
    }

    public static Bitmap textAsBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        // Width is the measured advance of the text; empty text gives 0, which Bitmap.createBitmap
        // rejects with an exception.
        int width = (int) (paint.measureText(text) + 0.0f);
        // Height is ascent plus descent, and drawing at the baseline puts the top of the tallest
        // glyph at y=0.
        int height = (int) (baseline + paint.descent() + 0.0f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }


}
