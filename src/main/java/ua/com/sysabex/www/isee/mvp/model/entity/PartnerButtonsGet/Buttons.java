package ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One "res" entry of the PartnersButtonsGet reply: the partner buttons of the object.
 */
public class Buttons {

    @SerializedName("buttons")
    @Expose
    private List<PartnerButton> buttons = null;

    public List<PartnerButton> getButtons() {
        return buttons;
    }
}
