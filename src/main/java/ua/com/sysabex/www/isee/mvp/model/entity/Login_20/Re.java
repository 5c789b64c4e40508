package ua.com.sysabex.www.isee.mvp.model.entity.Login_20;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One "res" entry of the login reply. start tells where the app goes next: "normal" opens the
 * main screen, anything else the first-step screen.
 */
public class Re {

    @SerializedName("start")
    @Expose
    private String start;

    public String getStart() {
        return start;
    }
}
