/*
 * Declares photo handling for an object: fetching its photos by int id, saving one photo
 * synchronously, and saving a list to the gallery as a Completable that signals only completion or
 * error.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhotosResponse;

public interface PhotosManager {
    Observable<ObjectPhotosResponse> getObjectPhotos(int objectId);

    void savePhoto(ObjectPhoto objectPhoto);

    Completable savePhotoToGallery(List<ObjectPhoto> objectPhotoList);
}
