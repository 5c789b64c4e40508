/*
 * Checks whether external storage is mounted for writing, and resolves an I-SEE subfolder of the
 * shared public Pictures directory, creating it if needed.
 */
package ua.com.sysabex.www.isee.utils.app;

import android.os.Environment;

import java.io.File;

import timber.log.Timber;

public class FilesUtils {

    private static final String ALBUM_NAME = "I-SEE";

    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private File getPublicAlbumStorageDir() {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                ALBUM_NAME);

        // mkdirs also returns false when the folder already exists, so the error is logged in that
        // case too; the File is returned either way.
        if (!file.mkdirs()) {
            Timber.e("Directory not created");
        }
        return file;
    }
}
