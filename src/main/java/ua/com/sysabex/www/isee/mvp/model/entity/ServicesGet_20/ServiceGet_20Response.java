/*
 * Wraps a list of ServiceContract entries, read by Gson from the res key, together with the
 * request status, description and news fields inherited from BaseResponse20. It is Parcelable: it
 * writes the three inherited values and then the list, and the Parcel constructor reads them back
 * in the same order. equals, hashCode and toString cover the same four values.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class ServiceGet_20Response
        extends BaseResponse20
        implements Serializable, Parcelable {

    /**
     * Initialised to an empty list, so a response whose JSON lacks the res key still returns a
     * non-null list, and the Parcel constructor can append into it.
     */
    @SerializedName("res")
    @Expose
    private List<ServiceContract> serviceContracts = new ArrayList<>();

    public ServiceGet_20Response() {
    }

    public List<ServiceContract> getServiceContracts() {
        return serviceContracts;
    }

    /**
     * Stores the given reference as is, so passing null replaces the empty default with null.
     */
    public void setServiceContracts(
            List<ServiceContract> serviceContracts
    ) {
        this.serviceContracts
                = serviceContracts;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("requestDescription", requestDescription)
                .append("news", news).append("res", serviceContracts).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(serviceContracts)
                .append(requestStatus)
                .append(news)
                .append(requestDescription)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ServiceGet_20Response)) {
            return false;
        }
        ServiceGet_20Response rhs = ((ServiceGet_20Response) other);
        return new EqualsBuilder().append(serviceContracts,
                rhs.serviceContracts)
                .append(requestStatus, rhs.requestStatus)
                .append(news, rhs.news)
                .append(requestDescription, rhs.requestDescription)
                .isEquals();
    }

    /**
     * Field initialisers run before this body, so serviceContracts is already an empty list here.
     * readList appends the entries that writeList wrote and loads each ServiceContract through its
     * class loader. The read order must match writeToParcel.
     */
    protected ServiceGet_20Response(Parcel in) {
        this.requestStatus = ((int) in.readValue((int.class.getClassLoader())));
        this.requestDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.news = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.serviceContracts, (ServiceContract.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestStatus);
        dest.writeValue(requestDescription);
        dest.writeValue(news);
        dest.writeList(serviceContracts);
    }

    public static final Parcelable.Creator<ServiceGet_20Response> CREATOR = new Parcelable.Creator<ServiceGet_20Response>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ServiceGet_20Response createFromParcel(Parcel in) {
            return new ServiceGet_20Response(in);
        }

        public ServiceGet_20Response[] newArray(int size) {
            return (new ServiceGet_20Response[size]);
        }

    };

}
