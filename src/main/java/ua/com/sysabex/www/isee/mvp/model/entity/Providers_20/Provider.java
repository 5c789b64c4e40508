/*
 * Holds one provider record read from JSON, where Gson maps each key named in @SerializedName onto
 * the matching field, and lets the record travel between Android components as a Parcelable.
 * Values enter through the JSON mapping, the eight-argument constructor or the setters, and leave
 * through the getters. writeToParcel and the protected Parcel constructor must handle the eight
 * fields in the same order, because a Parcel holds no field names. CREATOR is the entry point
 * Android uses to rebuild a copy. equals and hashCode are built from the same eight fields, so two
 * records with equal contents are equal and hash alike.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Providers_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Used for store Provider data, after parse */


public class Provider implements Parcelable{

	@Expose
	@SerializedName("iso7")
	private int iso7;

	@Expose
	@SerializedName("alpha36")
	private String alpha36;

	@Expose
	@SerializedName("alpha25")
	private String alpha25;

	@Expose
	@SerializedName("country")
	private String country;

	@Expose
	@SerializedName("providerid")
	private int providerid;

	@Expose
	@SerializedName("providername")
	private String providername;

	@Expose
	@SerializedName("weblink")
	private String weblink;

	@Expose
	@SerializedName("phonecode")
	private String phonecode;



	/**
	 * Leaves the ints at 0 and the strings null. Gson can use this constructor to create the
	 * object before it fills the fields from JSON.
	 */
	public Provider() {
	}

	/**
	 *
	 * @param alpha36 - ISO code
	 * @param weblink - provider web link
	 * @param alpha25 - ISO code
	 * @param providername - provider name
	 * @param country - country where provider operated
	 * @param iso7 - iso7 code
	 * @param phonecode - country phonecode
	 * @param providerid - provider id
	 */
	public Provider(int iso7, String alpha36, String alpha25, String country, int providerid, String providername, String weblink, String phonecode) {
		super();
		this.iso7 = iso7;
		this.alpha36 = alpha36;
		this.alpha25 = alpha25;
		this.country = country;
		this.providerid = providerid;
		this.providername = providername;
		this.weblink = weblink;
		this.phonecode = phonecode;
	}

	public int getIso7() {
		return iso7;
	}

	public void setIso7(int iso7) {
		this.iso7 = iso7;
	}

	public String getAlpha36() {
		return alpha36;
	}

	public void setAlpha36(String alpha36) {
		this.alpha36 = alpha36;
	}

	public String getAlpha25() {
		return alpha25;
	}

	public void setAlpha25(String alpha25) {
		this.alpha25 = alpha25;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public int getProviderid() {
		return providerid;
	}

	public void setProviderid(int providerid) {
		this.providerid = providerid;
	}

	public String getProvidername() {
		return providername;
	}

	public void setProvidername(String providername) {
		this.providername = providername;
	}

	public String getWeblink() {
		return weblink;
	}

	public void setWeblink(String weblink) {
		this.weblink = weblink;
	}

	public String getPhonecode() {
		return phonecode;
	}

	public void setPhonecode(String phonecode) {
		this.phonecode = phonecode;
	}

	@Override
	public String toString() {
		// ToStringBuilder prints the class name and identity hash, then each name=value pair, e.g.
		// iso7=0 for a freshly constructed record.
		return new ToStringBuilder(this).append("iso7", iso7).append("alpha36", alpha36).append("alpha25", alpha25).append("country", country).append("providerid", providerid).append("providername", providername).append("weblink", weblink).append("phonecode", phonecode).toString();
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal objects get equal hash
		// codes. The append order changes the resulting number but not that contract. Adding a
		// field here means adding it to equals as well.
		return new HashCodeBuilder().append(providerid).append(providername).append(iso7).append(weblink).append(phonecode).append(alpha36).append(alpha25).append(country).toHashCode();
	}


	@Override
	public boolean equals(Object other) {
		// A reference to the same object short-circuits to true. A null argument fails the
		// instanceof test below and returns false.
		if (other == this) {
			return true;
		}
		if ((other instanceof Provider) == false) {
			return false;
		}
		Provider rhs = ((Provider) other);
		// Strings are compared with equals and ints by value, so two records decoded separately
		// from the same JSON compare equal.
		return new EqualsBuilder().append(providerid, rhs.providerid).append(providername, rhs.providername).append(iso7, rhs.iso7).append(weblink, rhs.weblink).append(phonecode, rhs.phonecode).append(alpha36, rhs.alpha36).append(alpha25, rhs.alpha25).append(country, rhs.country).isEquals();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue writes a type tag before each value and boxes the ints to Integer. That is
		// why the Parcel constructor reads with readValue and unboxes.
		dest.writeValue(iso7);
		dest.writeValue(alpha36);
		dest.writeValue(alpha25);
		dest.writeValue(country);
		dest.writeValue(providerid);
		dest.writeValue(providername);
		dest.writeValue(weblink);
		dest.writeValue(phonecode);
	}

    protected Provider(Parcel in) {
        // Reads must follow the exact order of writeToParcel: iso7, alpha36, alpha25, country,
        // providerid, providername, weblink, phonecode. If two lines are swapped, a String lands
        // where an int is expected and the cast throws a ClassCastException.
        iso7 = (int) in.readValue(int.class.getClassLoader());
        alpha36 = (String) in.readValue(String.class.getClassLoader());
        alpha25 = (String) in.readValue(String.class.getClassLoader());
        country = (String) in.readValue(String.class.getClassLoader());
        providerid = (int) in.readValue(int.class.getClassLoader());
        providername = (String) in.readValue(String.class.getClassLoader());
        weblink = (String) in.readValue(String.class.getClassLoader());
        phonecode = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            // Rebuilds a record from the parcel through the protected constructor.
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new Provider[size];
        }
    };

}
