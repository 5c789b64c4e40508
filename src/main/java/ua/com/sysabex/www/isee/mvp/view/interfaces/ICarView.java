/*
 * Car screen contract: redraws from one ObjectStatus, shows partner buttons with their own
 * progress pair, and switches between connected and not-connected states through two calls that
 * take no arguments.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;

public interface ICarView extends IBaseView{

    void refreshView(ObjectStatus currentObject);

    void showPartnersButtons(List<PartnerButton> buttons);

    void showPartnersProgress();

    void hidePartnersProgress();

    void setIsConnected();

    void setNotConnected();

}
