/*
 * Loads partners and groups them into list sections by category for the partners screen. onRefresh
 * fetches from the manager, and loadCache reads the manager's cache. Both pass their result
 * through divideIntoSections, which drops partners with status "0" and builds one PartnersSection
 * per category in order of first appearance. Clicking a partner fetches its service info, then
 * opens the details activity with the partner and that info in a bundle.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.adapters.PartnersSection;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPartnersView;

public class PartnersPresenter extends BasePresenter<IPartnersView> {
    private static final String TAG = "PartnersPresenter";
    private IPartnersManager iPartnersManager;

    public PartnersPresenter(IPartnersView view, IPartnersManager iPartnersManager) {
        super(view);
        this.iPartnersManager = iPartnersManager;
    }

    /**
     * Categories "1" and "2" get localized titles; any other category gets a section with a null
     * title. E.g. partners with categories [2, 1, 2] give sections [2 with two partners, 1 with
     * one partner].
     */
    private List<PartnersSection> divideIntoSections(Collection<Partner> partnerList) {
        List<PartnersSection> sections = new ArrayList<>();
        for (Partner partner : partnerList) {
            // Partners with status "0" are left out of every section.
            if (partner.getStatus().equals("0"))
                continue;
            int existApp = existsSection(partner, sections);
            if (existApp >= 0) {
                sections.get(existApp).addItem(partner);
            } else {
                String type = null;
                if (partner.getCategory().equals("1")) type = getView().getAppContext().getString(R.string.security);
                if (partner.getCategory().equals("2")) type = getView().getAppContext().getString(R.string.assistance);

                PartnersSection section = new PartnersSection(type, partner.getCategory(), this);
                section.addItem(partner);
                sections.add(section);
            }
        }
        return sections;
    }

    /**
     * Returns the position of the section whose category string matches the partner's, or -1 when
     * there is none yet.
     */
    private int existsSection(Partner partner, List<PartnersSection> sections) {
        for (PartnersSection section : sections) {
            if (partner.getCategory().equals(section.getCategory())) {
                return sections.indexOf(section);
            }
        }
        return -1;
    }

    public void onRefresh() {
        if (isViewAlive()) {
            // Progress is hidden on both success and error, and an error shows only a generic
            // message.
            disposeOnDestroy(iPartnersManager.fetchPartners()
                    .subscribe(partnerList -> {
                                if (isViewAlive()) {
                                    getView().hideProgress();
                                    getView().showPartners(divideIntoSections(partnerList));
                                }
                            },
                            throwable -> {
                                if (isViewAlive()) {
                                    getView().hideProgress();
                                    getView().showMessage(R.string.error_occured);
                                }
                            }));
        }
    }

    public void loadCache() {
        // Runs synchronously on the cached collection and doesn't check isViewAlive.
        getView().showPartners(divideIntoSections(iPartnersManager.getCache()));
    }

    public void onItemClicked(Partner partner) {
        if (isViewAlive()) {
            getView().showProgress();
            this.disposeOnDestroy(iPartnersManager.getPartner(partner.getPartnerId())
                    .subscribe(partnerGetResponse -> {
                                if (isViewAlive()) {
                                    getView().hideProgress();
                                    ArrayList<PartnerServiceInfo> pSI = partnerGetResponse.getPartnerServiceInfos();
                                    Intent intent = new Intent(getView().getViewContext(), PartnerDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The keys "PARTNER" and "PartnerServiceInfo" are the names
                                    // under which the details activity can read the partner and
                                    // its service list.
                                    bundle.putParcelable("PARTNER", partner);
                                    bundle.putParcelableArrayList("PartnerServiceInfo", pSI);
                                    intent.putExtras(bundle);
                                    getView().launchActivity(intent);
                                }
                            },
                            throwable -> {
                                if (isViewAlive()) {
                                    getView().hideProgress();
                                    getView().showMessage(R.string.error_occured);
                                }
                                // The error is logged even when the view is already gone.
                                Timber.e(throwable);
                            }));
        }
    }
}
