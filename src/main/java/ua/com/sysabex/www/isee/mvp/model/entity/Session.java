/*
 * Holds a login, an auth token and the token's type, and can pass between Android components as a
 * Parcelable. The login and type are fixed once the object is built, while the token can be
 * replaced at any time. An empty or null token marks the session as expired.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class Session implements Parcelable {

    /**
     * Android uses CREATOR to rebuild Session objects and Session arrays from a Parcel.
     */
    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
    private final String accountName;
    private final String authTokenType;
    private String authToken;


    /**
     * Takes the login from account.name and the token type from account.type.
     */
    public Session(final Account account, final String authToken) {
        this.accountName = account.name;
        this.authToken = authToken;
        this.authTokenType = account.type;
    }

    public Session(final String login, final String authToken, final String authTokenType) {
        this.accountName = login;
        this.authToken = authToken;
        this.authTokenType = authTokenType;
    }

    /**
     * Reads accountName, authToken and authTokenType in that order; if writeToParcel wrote them in
     * a different sequence, the values would land in the wrong fields.
     */
    protected Session(Parcel in) {
        accountName = in.readString();
        authToken = in.readString();
        authTokenType = in.readString();
    }

    public String getLogin() {
        return accountName;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a session built without a token, or
     * cleared through setAuthToken, reports expired.
     */
    public boolean isExpired() {
        return TextUtils.isEmpty(authToken);
    }

    public String getAuthTokenType() {
        return authTokenType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(final String authToken) {
        this.authToken = authToken;
    }

    @Override
    public String toString() {
        return "Session{" +
                "accountName='" + accountName + '\'' +
                ", authTokenType='" + authTokenType + '\'' +
                ", authToken='" + authToken + '\'' +
                ", isExpired='" + isExpired() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // same order as read in Session(Parcel)
        parcel.writeString(accountName);
        parcel.writeString(authToken);
        parcel.writeString(authTokenType);
    }
}
