package ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "res" entry of a partner reply: the text to show to the user.
 */
public class Message implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
