/*
 * Partner screen contract in which the view supplies its Partner and its service info list to the
 * caller, and then receives buttons together with service infos to display. It also shows add and
 * remove dialogs, each for a single partner button.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;

public interface IMainPartnerView extends IBaseView {

    Partner getPartner();

    ArrayList<PartnerServiceInfo> getPartnerServiceInfos();

    void showInfo(List<PartnerButton> buttons, ArrayList<PartnerServiceInfo> partnerServiceInfos);

    void showAddDialog(PartnerButton partnerButton);

    void showRemoveDialog(PartnerButton partnerButton);
}
