/*
 * Partners screen contract that shows partners already grouped into PartnersSection items.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.Collection;

import ua.com.sysabex.www.isee.mvp.view.adapters.PartnersSection;

public interface IPartnersView extends IBaseView {

    void showPartners(Collection<PartnersSection> sections);
}
