package ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An account an object is shared with, named by its login (phone).
 */
public class SharedAccount {

    @SerializedName("Login")
    @Expose
    private String login;

    public SharedAccount(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
