/*
 * Shows a feed of a fixed fifteen rows, each loading the same remote photo through Picasso into
 * the row's image view and saving a JPEG copy to a folder under the public Pictures directory.
 * Each holder binds by position: a Target callback shows the placeholder, then either the loaded
 * bitmap or the error image. On success the bitmap is written once per position, and the write is
 * skipped when the file already exists. The storage helpers check that external storage is mounted
 * and build the album folder.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;

public class PhotosFeedAdapter extends RecyclerView.Adapter<PhotosFeedAdapter.PhotoHolder> {


    Picasso picasso;

    public PhotosFeedAdapter() {
        this.picasso = Picasso.get();
        // Turns on Picasso's debug indicators, which mark each image with a colored corner showing
        // whether it came from memory, disk or network. The setting applies to the shared
        // Picasso.get() instance, so it affects every other user of it.
        picasso.setIndicatorsEnabled(true);
    }



    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Timber.e("onCreateViewHolder");
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_feed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
Timber.e("onBindViewHolder");
        holder.bind(position);
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        /**
         * Kept in the holder because Picasso holds a Target only weakly; without this field the
         * callback could be collected before the image arrives.
         */
        private Target target;

        public PhotoHolder(View itemView) {
            super(itemView);
        }
        void bind(int pos) {
            Timber.e("bind");
            String url = "https://images.pexels.com/photos/1271380/pexels-photo-1271380.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940";

            picasso
                    .load(url)
                    //на время загрузки показываем изображение
                    .placeholder(R.drawable.app_logo)
                    //если не смогли загрузить показываем вот такую картинку
                    .error(R.drawable.ic_alarm_ping)
                    .into(target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // itemView is cast to ImageView in each callback, so the root view of
                            // the row layout must be an ImageView.
                            Timber.e("onBitmapLoaded from " + from);
                            ((ImageView)itemView).setImageBitmap(bitmap);

                            // Saving runs only when external storage is mounted; otherwise the
                            // image is just shown.
                            if(isExternalStorageWritable()){

                                try {
                                    File directory = getPublicAlbumStorageDir("I-SEE");
                                    if(!directory.exists())
                                        directory.mkdirs();
                                    // Files are named by position, so row 3 becomes foto_3.jpg.
                                    // Each position is saved once, and later binds of that row
                                    // find the file and skip the write.
                                    String fileName = "foto_"+pos+".jpg";
                                    File photoFile = new File(directory, fileName);
                                    Timber.e("photoFile: " + photoFile);

                                    if(photoFile.exists()){
                                        Timber.e("already exists");
                                        return;
                                    }
                                    // Writes at JPEG quality 100. Try-with-resources closes the
                                    // stream even if compress throws, and any failure is logged
                                    // rather than passed on.
                                    try (FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
                                        bitmap.compress(
                                                Bitmap.CompressFormat.JPEG,
                                                100, fileOutputStream
                                        );

                                        fileOutputStream.flush();
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }


                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            Timber.e("onBitmapFailed");
                            ((ImageView)itemView).setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            Timber.e("onPrepareLoad");
                            ((ImageView)itemView).setImageDrawable(placeHolderDrawable);
                        }
                    });

        }
    }


    @Override
    public int getItemCount() {
        // The row count is fixed at 15 and does not depend on any data.
        return 15;
    }


    /* Проверяет доступно ли external хранилище для записи  */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only the mounted state counts as writable; any other state, including read-only, returns
        // false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
    /* Создание каталога для альбома  */
    public File getPublicAlbumStorageDir(String albumName) {
        // Получения пути в папку Pictures
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so this message is logged on
        // every call after the first, not only when creation fails.
        if (!file.mkdirs()) {
                Timber.e("Directory not created");

        }
        return file;
    }
}
