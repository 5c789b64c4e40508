/*
 * Drives a partner screen. Partner buttons and service infos come from the view. Button presses
 * and main-screen button changes are sent through APIPartners with the session's login and token,
 * and the results are reported as messages. Calls are enqueued; each callback hides progress and
 * touches the view only while isViewAlive is true. After a successful add or remove, refreshCache
 * rewrites the main button on every service info and redraws, and onCreateViewState draws the
 * screen first from the same sources.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.Message;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.PartnerSubscribeResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPartners;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainPartnerView;
import ua.com.sysabex.www.isee.utils.objects.PartnersUtils;

public class MainPartnerPresenter extends BasePresenter<IMainPartnerView> {
    private static final String TAG = "MainPartnerPresenter";

    private ISessionManager sessionManager;

    public MainPartnerPresenter(IMainPartnerView view, ISessionManager sessionManager) {
        super(view);
        this.sessionManager = sessionManager;
    }

    /**
     * One combination, button "1" on partner "2", opens the dialer with a fixed number instead of
     * calling the server. A missing dialer or a denied permission shows the generic error.
     * FLAG_ACTIVITY_NEW_TASK is set because the intent is started from the application context
     * rather than an activity.
     */
    public void onButtonPressed(String id) {
        if (id.equals("1") && getView().getPartner().getPartnerId().equals("2")) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0800000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getView().getAppContext().startActivity(intent);
            } catch (ActivityNotFoundException
                    | SecurityException e) {
                getView().showMessage(R.string.error_occured);
            }
        } else {
            getView().showProgress();
            // Every other press is posted to the server with the partner ID and the button ID.
            APIPartners.instance().partnerButtonPress(sessionManager.getSession().getLogin(), sessionManager.getSession().getAuthToken(),
                    getView().getPartner().getPartnerId(), id).enqueue(new Callback<PartnerSubscribeResponse>() {
                @Override
                public void onResponse(Call<PartnerSubscribeResponse> call, Response<PartnerSubscribeResponse> response) {
                    if (isViewAlive()) {
                        getView().hideProgress();
                        // Request status 1 means success. The result is cast to ArrayList and its
                        // first message is shown, so an empty result shows nothing. Any other
                        // status, or a null body, shows the generic error.
                        if (response.body() != null && response.body().getRequestStatus() == 1) {
                            ArrayList<Message> arrayList = (ArrayList<Message>) response.body().getRes();
                            if (arrayList != null && arrayList.size() > 0) {
                                getView().showMessage(arrayList.get(0).getMessage());
                            }
                        } else {
                            getView().showMessage(R.string.error_occured);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PartnerSubscribeResponse> call, Throwable t) {
                    // The failure is logged even when the view is gone.
                    Timber.e(t);
                    if (isViewAlive()) {
                        getView().hideProgress();
                        getView().showMessage(R.string.error_occured);
                    }
                }
            });
        }
    }

    public void showAddDialog(PartnerButton button) {
        getView().showAddDialog(button);
    }

    /**
     * Sets this button as the partner's main-screen button on the server.
     */
    public void onAddServiceToMainScreen(PartnerButton button) {
        getView().showProgress();
        APIPartners.instance().partnerButtonSet(sessionManager.getSession().getLogin(), sessionManager.getSession().getAuthToken(),
                button.getPartnerId(), button.getId()).enqueue(new Callback<RequestStatus>() {
            @Override
            public void onResponse(Call<RequestStatus> call, Response<RequestStatus> response) {
                if (isViewAlive()) {
                    getView().hideProgress();
                    // Statuses 11 and 1 both count as success.
                    if (response.body() != null && (response.body().getRequestStatus() == 11 || response.body().getRequestStatus() == 1)) {
                        getView().showMessage(getView().getAppContext().getString(R.string.operation_succesfull));
                        // The button ID must parse as a long; a non-numeric ID throws
                        // NumberFormatException here.
                        refreshCache(Long.parseLong(button.getId()));
                    } else {
                        getView().showMessage(R.string.error_occured);
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestStatus> call, Throwable t) {
                Timber.e(t);
                if (isViewAlive()) {
                    getView().hideProgress();
                    getView().showMessage(R.string.error_occured);
                }
            }
        });
    }

    public void showRemoveDialog(PartnerButton button) {
        getView().showRemoveDialog(button);
    }

    /**
     * Removal is sent as button ID "-1", and the cache is refreshed with -1 to match.
     */
    public void onRemoveServiceToMainScreen(PartnerButton button) {
        getView().showProgress();
        APIPartners.instance().partnerButtonSet(sessionManager.getSession().getLogin(), sessionManager.getSession().getAuthToken(),
                button.getPartnerId(), "-1").enqueue(new Callback<RequestStatus>() {
            @Override
            public void onResponse(Call<RequestStatus> call, Response<RequestStatus> response) {
                if (isViewAlive()) {
                    getView().hideProgress();
                    if (response.body() != null && (response.body().getRequestStatus() == 11 || response.body().getRequestStatus() == 1)) {
                        getView().showMessage(getView().getAppContext().getString(R.string.operation_succesfull));
                        refreshCache(-1);
                    } else {
                        getView().showMessage(R.string.error_occured);
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestStatus> call, Throwable t) {
                Timber.e(t);
                if (isViewAlive()) {
                    getView().hideProgress();
                    getView().showMessage(R.string.error_occured);
                }
            }
        });
    }

    /**
     * Changes the view's own info objects in place, then reads the partner buttons again from
     * PartnersUtils and passes both to showInfo. Example: after adding button 12 every info has
     * main button 12, and after removal every info has -1.
     */
    public void refreshCache(long id) {
        ArrayList<PartnerServiceInfo> partnerServiceInfoList = getView().getPartnerServiceInfos();
        for (PartnerServiceInfo info : partnerServiceInfoList) {
            info.setMainButton(id);
        }
        getView().showInfo(PartnersUtils.getPartnerButtons(getView().getAppContext(), getView().getPartner().getPartnerId()), partnerServiceInfoList);
    }

    /**
     * First draw, from the same sources refreshCache uses, without changing the main button.
     */
    public void onCreateViewState() {
        ArrayList<PartnerButton> buttons = PartnersUtils.getPartnerButtons(getView().getAppContext(), getView().getPartner().getPartnerId());
        getView().showInfo(buttons, getView().getPartnerServiceInfos());

    }
}
