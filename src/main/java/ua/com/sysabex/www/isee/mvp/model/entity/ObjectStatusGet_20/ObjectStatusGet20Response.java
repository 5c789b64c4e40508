/*
 * Top-level result of the status request as Gson decodes it: a request status code, a news string,
 * an object count and the ObjectStatus list under the key "res". It is not Parcelable; only the
 * ObjectStatus entries it holds can travel through a Parcel. equals, hashCode and toString all
 * cover the same four fields.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectStatusGet20Response {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("News")
    @Expose
    private String news;
    /**
     * Kept exactly as sent; nothing here checks it against the size of the "res" list.
     */
    @SerializedName("TotalObj")
    @Expose
    private int totalObj;
    /**
     * Starts as null rather than empty, so callers of getObjectStatuses must handle null when
     * "res" was absent or never set.
     */
    @SerializedName("res")
    @Expose
    private List<ObjectStatus> objectStatuses = null;

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public int getTotalObj() {
        return totalObj;
    }

    public void setTotalObj(int totalObj) {
        this.totalObj = totalObj;
    }

    public List<ObjectStatus> getObjectStatuses() {
        return objectStatuses;
    }

    public void setObjectStatuses(List<ObjectStatus> objectStatuses) {
        this.objectStatuses = objectStatuses;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("news", news)
                .append("totalObj", totalObj)
                .append("res", objectStatuses)
                .toString();
    }

    /**
     * Compares the ObjectStatus list through its equals, element by element, so equal responses
     * need equal objects in the same order.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(objectStatuses)
                .append(requestStatus)
                .append(news)
                .append(totalObj)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ObjectStatusGet20Response) == false) {
            return false;
        }
        ObjectStatusGet20Response rhs = ((ObjectStatusGet20Response) other);
        return new EqualsBuilder()
                .append(objectStatuses, rhs.objectStatuses)
                .append(requestStatus, rhs.requestStatus)
                .append(news, rhs.news)
                .append(totalObj, rhs.totalObj)
                .isEquals();
    }

}
