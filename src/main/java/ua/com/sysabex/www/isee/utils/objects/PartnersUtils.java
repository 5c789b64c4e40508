/*
 * Builds the partner action buttons for a partner code. Code "1" yields one button, code "2"
 * yields six, and any other code, including null, yields an empty list. Each PartnerButton carries
 * the partner code, a button id string, an icon resource and a label loaded through the Context.
 */
package ua.com.sysabex.www.isee.utils.objects;

import android.content.Context;

import java.util.ArrayList;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;

public class PartnersUtils {
    public static ArrayList<PartnerButton> getPartnerButtons(Context c, String partnerCode){

        ArrayList<PartnerButton> buttons = new ArrayList<>();

        // The null check keeps equals from throwing, and a null code gets a new empty list rather
        // than null.
        if (partnerCode != null) {
            if (partnerCode.equals("1")){
                buttons.add(new PartnerButton(partnerCode, "1", R.drawable.venbest_sos, c.getString(R.string.venbest_button_extra_description)));
                // Returns early, so a "1" code never reaches the "2" branch.
                return buttons;
            }

            if (partnerCode.equals("2")) {
                // Button ids run "1" to "6" in the order they are added.
                buttons.add(new PartnerButton(partnerCode, "1", R.drawable.js_call_operator, c.getString(R.string.jast_service_call_operator)));
                buttons.add(new PartnerButton(partnerCode, "2", R.drawable.js_evacuator, c.getString(R.string.jast_service_order_evacuator)));
                buttons.add(new PartnerButton(partnerCode, "3", R.drawable.js_change_wheel, c.getString(R.string.jast_service_change_wheel)));
                buttons.add(new PartnerButton(partnerCode, "4", R.drawable.js_charge_battery, c.getString(R.string.jast_service_charge_battery)));
                buttons.add(new PartnerButton(partnerCode, "5", R.drawable.js_get_fuel, c.getString(R.string.jast_service_get_fuel)));
                buttons.add(new PartnerButton(partnerCode, "6", R.drawable.js_better_call_saul, c.getString(R.string.jast_service_better_call_saul)));
            }
        }

        return buttons;
    }
}
