/*
 * Downloads an object's photos into a private files directory and copies saved photos into the
 * device gallery. getObjectPhotos fetches the photo list for the session's login and token. On the
 * io thread it downloads each photo whose file is not yet present, then delivers the response on
 * the main thread. Every file name passes through isInFilesDir before it is read or written, and
 * the gallery copy reads the files the download step wrote into the same directory.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhotosResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPhotos;

public class PhotosManagerImpl implements PhotosManager {
    private ISessionManager iSessionManager;
    /**
     * Root directory for every downloaded photo; file names from the server are resolved relative
     * to it.
     */
    private File filesDir;
    private ContentResolver contentResolver;

    public PhotosManagerImpl(ISessionManager iSessionManager, File filesDir, ContentResolver contentResolver) {
        this.iSessionManager = iSessionManager;
        this.filesDir = filesDir;
        this.contentResolver = contentResolver;
    }

    @Override
    public Observable<ObjectPhotosResponse> getObjectPhotos(int objectId) {
        // Downloads run in doOnNext before observeOn, so all photos are fetched and written on the
        // io thread before the subscriber receives the response.
        return APIPhotos.instance().getObjectPhotos(iSessionManager.getLogin(),
                iSessionManager.getToken(),
                objectId)
                .subscribeOn(Schedulers.io())
                .doOnNext(objectPhotosResponse -> {
                    List<ObjectPhoto> objectPhotoList = objectPhotosResponse.getObjectPhotos();
                    // A response with no photo list skips downloading and is still passed on
                    // unchanged.
                    if (objectPhotoList != null) {
                        for (ObjectPhoto objectPhoto : objectPhotoList)
                            loadAndSavePhoto(objectPhoto);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Blocks the calling thread for the network read and file write, so the public savePhoto runs
     * it on whatever thread calls it.
     */
    private void loadAndSavePhoto(ObjectPhoto objectPhoto) {
        Timber.e("loadAndSavePhoto " + objectPhoto);
        // Names resolving outside filesDir are ignored, and an existing file is never downloaded
        // again, even if it holds an older image.
        if (!isInFilesDir(objectPhoto.getFileName()) || isPhotoSaved(objectPhoto.getFileName()))
            return;

        try {
            // A link that is not a valid URL lands in the MalformedURLException branch and the
            // photo is skipped.
            Bitmap bm = loadImage(new URL(objectPhoto.getLink()));
            String fileName = objectPhoto.getFileName();
            if (bm != null)
                savePhoto(bm, fileName);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the stream cannot be opened or read, or when BitmapFactory cannot decode
     * it; the try-with-resources closes the stream in every case.
     */
    private Bitmap loadImage(URL url) {
        Bitmap bitmap = null;
        try (InputStream input = url.openStream()) {
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception ex) {
            Timber.e(ex);
        }

        return bitmap;
    }

    /**
     * Compares canonical paths so names such as "../x.jpg" or symlinks cannot escape filesDir; an
     * IOException while resolving counts as outside.
     */
    private boolean isInFilesDir(String fileName) {
        try {
            String base = filesDir.getCanonicalPath();
            String path = new File(filesDir, fileName).getCanonicalPath();
            // The trailing separator matters: with base "/data/files", the name "../files2/a.jpg"
            // resolves to "/data/files2/a.jpg", which starts with "/data/files" but not with
            // "/data/files/".
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }

    private boolean isPhotoSaved(String fileName) {
        return new File(filesDir, fileName).exists();
    }

    private void savePhoto(Bitmap bitmap, String fileName) {
        File myFile = new File(filesDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(myFile)) {
            // Writes JPEG at quality 100; a false return from compress is turned into an exception
            // so the same cleanup path runs.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
                throw new IOException("Bitmap compress failed");
            fos.flush();
        } catch (Exception ex) {
            // Write failures are logged and the partial file is removed; the caller is not told.
            Timber.e(ex);
            myFile.delete();
        }
    }

    @Override
    public Completable savePhotoToGallery(List<ObjectPhoto> objectPhotos) {
        // All photos are copied inside one action on the io thread; the first exception fails the
        // Completable and leaves the remaining photos uncopied.
        return Completable
                .fromAction(() -> {
                    for (ObjectPhoto objectPhoto : objectPhotos)
                        copyPhotoToGallery(objectPhoto);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String getFilePath(String fileName) {
        return new File(filesDir, fileName).getPath();
    }

    private void copyPhotoToGallery(ObjectPhoto objectPhoto) throws FileNotFoundException {
        // Throwing here, rather than returning, makes the whole Completable fail for a name
        // outside filesDir.
        if (!isInFilesDir(objectPhoto.getFileName()))
            throw new FileNotFoundException(objectPhoto.getFileName());
        // Uses the object name, a space and the local date as both the gallery title and
        // description; insertImage reads the file previously written by savePhoto.
        MediaStore.Images.Media.insertImage(contentResolver,
                getFilePath(objectPhoto.getFileName()),
                objectPhoto.getObjectName() + " " + objectPhoto.getLocalDate(),
                objectPhoto.getObjectName() + " " + objectPhoto.getLocalDate());
    }

    @Override
    public void savePhoto(ObjectPhoto photo) {
        // Runs synchronously on the caller's thread with the same skip rules as the batch
        // download.
        loadAndSavePhoto(photo);
    }
}
