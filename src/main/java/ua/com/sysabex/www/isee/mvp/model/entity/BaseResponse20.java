/*
 * Carries the status, description and news fields shared by server JSON replies; subclasses can
 * reach the protected fields, and copy moves all three from another response.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse20 {
    @SerializedName("RequestStatus")
    @Expose
    protected int requestStatus;

    @SerializedName("RequestDescription")
    @Expose
    protected String requestDescription;

    @SerializedName("News")
    @Expose
    protected String news;

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getRequestDescription() {
        return requestDescription;
    }

    public void setRequestDescription(String requestDescription) {
        this.requestDescription = requestDescription;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    /**
     * True only for status 200; any other value counts as failure, including other 2xx codes such
     * as 201 and the default of 0.
     */
    public boolean isSuccessfull() {
        return getRequestStatus() == 200;
    }

    /**
     * Overwrites all three fields from response, which must not be null.
     */
    public void copy(BaseResponse20 response){
        requestStatus = response.getRequestStatus();
        requestDescription = response.getRequestDescription();
        news = response.getNews();
    }

    @Override
    public String toString() {
        return "{ RequestStatus = " + requestStatus + ", RequestDescription = " + requestDescription + ", News = " + news + "}";
    }
}
