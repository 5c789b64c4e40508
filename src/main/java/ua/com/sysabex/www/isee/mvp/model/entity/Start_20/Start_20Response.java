/*
 * Carries the start data list, read by Gson from the res key, with the request status and news
 * held in fields from BaseResponse20. The getter and setter overrides only read and write those
 * inherited fields. writeToParcel writes requestStatus, news and then the list, in that order.
 * equals, hashCode and toString use the same three values.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Start_20;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class Start_20Response
        extends BaseResponse20 {

    @SerializedName("res")
    @Expose
    private List<StartData> startData = null;

    public Start_20Response() {
    }

    /**
     * The byte argument widens to the int requestStatus field, and the list reference is stored as
     * given.
     */
    public Start_20Response(byte requestStatus, String news, List<StartData> res) {
        super();
        this.requestStatus = requestStatus;
        this.news = news;
        this.startData = res;
    }

    @Override
    public int getRequestStatus() {
        return requestStatus;
    }

    @Override
    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    @Override
    public String getNews() {
        return news;
    }

    @Override
    public void setNews(String news) {
        this.news = news;
    }

    public List<StartData> getStartData() {
        return startData;
    }

    public void setStartData(List<StartData> startData) {
        this.startData = startData;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("news", news).append("res", startData).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(startData)
                .append(requestStatus)
                .append(news)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Start_20Response)) {
            return false;
        }
        Start_20Response rhs = ((Start_20Response) other);
        return new EqualsBuilder().append(startData, rhs.startData)
                .append(requestStatus, rhs.requestStatus)
                .append(news, rhs.news)
                .isEquals();
    }

    /**
     * writeList accepts a null list. Any reader has to take requestStatus, news and the list in
     * this same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestStatus);
        dest.writeValue(news);
        dest.writeList(startData);
    }

    public int describeContents() {
        return 0;
    }

}
