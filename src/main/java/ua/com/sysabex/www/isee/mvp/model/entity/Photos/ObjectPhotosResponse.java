/*
 * Holds a server reply whose res array Gson decodes into ObjectPhoto entries, alongside the status
 * fields inherited from BaseResponse20. It can cross Android component boundaries as a Parcelable,
 * but only the photo list is written to the parcel, so an unparcelled copy carries just that list.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class ObjectPhotosResponse extends BaseResponse20 implements Serializable, Parcelable {

    private static final long serialVersionUID = 4072216009992019828L;

    @SerializedName("res")
    @Expose
    private List<ObjectPhoto> objectPhotos;

    public ObjectPhotosResponse() {
        this.objectPhotos = new ArrayList<>();
    }

    protected ObjectPhotosResponse(Parcel in) {
        this.objectPhotos = new ArrayList<>();
        // Each element is rebuilt through ObjectPhoto's CREATOR, found via the class loader passed
        // here.
        in.readList(this.objectPhotos, ObjectPhoto.class.getClassLoader());
    }

    public List<ObjectPhoto> getObjectPhotos() {
        return objectPhotos;
    }

    public void setObjectPhotos(List<ObjectPhoto> objectPhotos) {
        this.objectPhotos = objectPhotos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(objectPhotos);
    }

    public static final Creator<ObjectPhotosResponse> CREATOR = new Creator<ObjectPhotosResponse>() {
        @Override
        public ObjectPhotosResponse createFromParcel(Parcel in) {
            return new ObjectPhotosResponse(in);
        }

        @Override
        public ObjectPhotosResponse[] newArray(int size) {
            return new ObjectPhotosResponse[size];
        }
    };

    @Override
    public String toString() {
        return "{ RequestStatus = " + this.requestStatus + ", RequestDescription = " + this.requestDescription + ", News = " + this.news + ", Photos = " + this.objectPhotos + "}";
    }

    /**
     * The list starts empty, but setObjectPhotos or a JSON null for res can leave it null, so both
     * null and empty give false.
     */
    public boolean hasPhotos() {
        return objectPhotos != null && objectPhotos.size() > 0;
    }
}
