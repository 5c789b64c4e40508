package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The id of the object a settings group belongs to ("ObjID" in the settings reply). It is the key
 * of the ObjectSettings table and is parceled with each settings group.
 */
public class ObjectId implements Parcelable {

    private int id;

    public ObjectId() {
    }

    public ObjectId(int id) {
        this.id = id;
    }

    protected ObjectId(Parcel in) {
        id = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ObjectId> CREATOR = new Creator<ObjectId>() {
        @Override
        public ObjectId createFromParcel(Parcel in) {
            return new ObjectId(in);
        }

        @Override
        public ObjectId[] newArray(int size) {
            return new ObjectId[size];
        }
    };
}
