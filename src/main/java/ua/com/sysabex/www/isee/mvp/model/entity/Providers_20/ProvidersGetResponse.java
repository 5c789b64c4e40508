/*
 * Wraps a provider list response: Gson fills the status code, the description and the list of
 * Provider records from the keys named in @SerializedName. The object can be passed through a
 * Parcel: it writes status, then description, then the list, and the Parcel constructor reads them
 * back in that order. equals and hashCode cover all three fields. List equality compares the
 * Provider elements one by one, in order.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Providers_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProvidersGetResponse implements Parcelable{

	@Expose
	@SerializedName("res")
	private ArrayList<Provider> res = new ArrayList<>();
	@Expose
	@SerializedName("RequestStatus")
	private int requestStatus;
	@Expose
	@SerializedName("RequestDescription")
	private Object requestDescription;


	public ProvidersGetResponse(){}

	public ProvidersGetResponse(int requestStatus, Object requestDescription, ArrayList<Provider> res) {
		this.requestStatus = requestStatus;
		this.requestDescription = requestDescription;
		this.res = res;
	}

	public int getRequestStatus() {
		return requestStatus;
	}

	public void setRequestStatus(int requestStatus) {
		this.requestStatus = requestStatus;
	}

	public Object getRequestDescription() {
		return requestDescription;
	}

	public void setRequestDescription(Object requestDescription) {
		this.requestDescription = requestDescription;
	}

	public ArrayList<Provider> getRes() {
		return res;
	}

	public void setRes(ArrayList<Provider> res) {
		this.res = res;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("requestStatus", requestStatus).append("requestDescription", requestDescription).append("res", res).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(res).append(requestStatus).append(requestDescription).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof ProvidersGetResponse) == false) {
			return false;
		}
		ProvidersGetResponse rhs = ((ProvidersGetResponse) other);
		return new EqualsBuilder().append(res, rhs.res).append(requestStatus, rhs.requestStatus).append(requestDescription, rhs.requestDescription).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(requestStatus);
		// writeValue only handles types that Parcel knows how to marshal, such as null, String or
		// boxed numbers, and throws a RuntimeException for anything else. The description must
		// therefore be one of those.
		dest.writeValue(requestDescription);
		// Each Provider is written through writeValue together with its class name, so reading the
		// list back needs a class loader that can find Provider.
		dest.writeList(res);
	}



    protected ProvidersGetResponse(Parcel in) {
        requestStatus = (int) in.readValue(int.class.getClassLoader());
        requestDescription = in.readValue(Object.class.getClassLoader());
        // Appends the rebuilt Provider elements to the list created by the field initializer,
        // which runs before this body.
        in.readList(res, Provider.class.getClassLoader());
    }

    public static final Creator<ProvidersGetResponse> CREATOR = new Creator<ProvidersGetResponse>() {
        @Override
        public ProvidersGetResponse createFromParcel(Parcel in) {
            return new ProvidersGetResponse(in);
        }

        @Override
        public ProvidersGetResponse[] newArray(int size) {
            return new ProvidersGetResponse[size];
        }
    };
}
