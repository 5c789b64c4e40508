package ua.com.sysabex.www.isee.mvp.model.entity.Start_20;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;

/**
 * One "res" entry of the Start_20 reply: the user (a one-element list) and the account's devices.
 */
public class StartData {

    @SerializedName("user")
    @Expose
    private List<User> user = null;
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;

    public List<User> getUser() {
        return user;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
