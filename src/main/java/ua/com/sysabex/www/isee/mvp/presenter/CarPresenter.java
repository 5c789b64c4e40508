/*
 * Drives the car screen: it reads the main car's status from the car manager, shows it with the
 * server connection state, and sends guard and alarm commands and partner button requests. A guard
 * or alarm command records which request is pending in currentGuardRequest. The command finishes
 * through its own result, or earlier when the car observer sees the matching status change; that
 * observer then cancels the command's subscription so the change is not reported twice. onStart
 * registers the car and connection observers and onStop removes them, so the two calls must be
 * paired. Each popup method builds one message from the first device status of the main car.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.Position;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.Message;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.PartnerSubscribeResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPartners;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ICarView;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class CarPresenter extends BasePresenter<ICarView> {

    /**
     * Codes stored in currentGuardRequest for a pending guard toggle or alarm stop; 0 there means
     * nothing is pending.
     */
    private final byte guardRequest = 1;
    private final byte alarmRequest = 2;
    private IMainCarManager iMainCarManager;
    private IObjectsStatusManager iObjectsStatusManager;
    private ISessionManager iSessionManager;
    private GenericObserver<ObjectStatus> carInfoGenericObserver;
    private GenericObserver<Boolean> connectionObserver;
    private Context context;
    private SoundNotificator soundNotificator;
    private ObjectStatus objectStatus;
    /**
     * True from the start of a partner buttons request until its success or error handler runs;
     * read through isButtonsRequestRinning().
     */
    private boolean isButtonsRequestRinning = false;
    private byte currentGuardRequest = 0;
    /**
     * Subscription to the pending guard or alarm command, kept so onSuccessfullChangeGuard can
     * cancel it once the observer has confirmed the change.
     */
    private Disposable guardDisposable;

    public CarPresenter(ICarView view, IMainCarManager iMainCarManager, IObjectsStatusManager iObjectsStatusManager, ISessionManager iSessionManager, Context context, SoundNotificator soundNotificator) {
        super(view);
        this.iMainCarManager = iMainCarManager;
        this.iObjectsStatusManager = iObjectsStatusManager;
        this.iSessionManager = iSessionManager;
        this.context = context;
        this.soundNotificator = soundNotificator;
    }

    public void refreshView() {
        refreshView(iMainCarManager.getMainCar());
    }

    /**
     * Caches the status for getObjectStatus and sets the connection indicator before the view
     * redraws the car from it.
     */
    private void refreshView(ObjectStatus objectStatus) {
        this.objectStatus = objectStatus;
        if (iObjectsStatusManager.isConnectedToServer()) {
            getView().setIsConnected();
        } else {
            getView().setNotConnected();
        }
        getView().refreshView(objectStatus);
    }

    public ObjectStatus getObjectStatus() {
        return objectStatus;
    }

    public void onSliderPositionChanged() {
        // Does nothing when no car is set or its status is null. An active alarm makes the slider
        // stop the alarm; otherwise it toggles guard.
        if (iMainCarManager.hasSetCar() && iMainCarManager.getStatus() != null){
            Observable<Byte> observable;
            if (iMainCarManager.getStatus().isAlarm()) {
                observable = iMainCarManager.stopAlarm();
                currentGuardRequest = alarmRequest;
            } else {
                observable = iMainCarManager.changeGuardStatus();
                currentGuardRequest = guardRequest;
            }
            getView().showProgress();
            // Results arrive on the main thread. On error the view gets the error and a fresh
            // redraw and a fail sound plays. The pending marker is also cleared, so the observer
            // stops matching status changes to this command.
            guardDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(b -> onChangeGuardResult(b), e -> {
                if (isViewAlive()) handleError(e);
                soundNotificator.notifyFail();
                if (isViewAlive()) refreshView();
                currentGuardRequest = 0;
            });
            // Registered for disposal on destroy, while guardDisposable also lets an earlier
            // confirmation cancel it.
            disposeOnDestroy(guardDisposable);
        }
    }

    /**
     * A result of 1 means success; any other byte is shown as an error. It runs from the command's
     * subscriber or from onSuccessfullChangeGuard.
     */
    private void onChangeGuardResult(byte result){
        if (result == 1) {
            try {
                // On success a local broadcast carries the main car's ID under "object". It is
                // sent for guard toggles as well as alarm stops, since only the result is checked.
                // A failure to build or send it is logged without stopping the UI update.
                Intent intent = new Intent("alarm cancelled");
                intent.putExtra("object", iMainCarManager.getMainCar().getID());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        if (isViewAlive()){
            // The UI work is posted to the activity, and the view is checked again inside because
            // it can be gone by the time the runnable runs.
            getView().getCurrentActivity().runOnUiThread(() -> {
                if (!isViewAlive()) return;
                getView().hideProgress();
                if (result != 1){
                    getView().showMessage(R.string.error_occured);
                    soundNotificator.notifyFail();
                } else try {
                    // Which sound plays depends on the main car's guard flag at the time the
                    // runnable runs; a failure reading it is logged and no success sound plays.
                    if (iMainCarManager.getMainCar().isUnderGuard()) soundNotificator.notifyGuardOn();
                    else soundNotificator.notifyGuardOff();
                } catch (Exception e) {
                    Timber.e(e);
                }

                refreshView();
            });
        }
        // Cleared at once, not in the posted runnable, so later observer callbacks take the plain
        // refresh branch.
        currentGuardRequest = 0;
    }

    public void onRefresh() {
        getView().showProgress();
        // Only the progress indicator is handled here; this method does not pass the fetched
        // statuses to the view. Errors go to handleError.
        disposeOnDestroy(iObjectsStatusManager.fetchObjectsStatuses()
                .subscribe(response -> {
                            if (isViewAlive()) getView().hideProgress();
                        },
                        this::handleError
                ));
    }

    public void onPopupPartners() {
        // Without a main car no request is sent and no progress is shown.
        if (iMainCarManager.getMainCar() == null) return;
        getView().showPartnersProgress();
        isButtonsRequestRinning = true;
        disposeOnDestroy(APIPartners.instance()
                .partnersButtonsGet(iSessionManager.getLogin(), iSessionManager.getToken(), String.valueOf(iMainCarManager.getMainCar().getID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isButtonsRequestRinning = false;
                    if (isViewAlive()) getView().hidePartnersProgress();
                    if (response.getRequestStatus() == 1) {
                        List<PartnerButton> list = null;
                        try {
                            // Buttons come from the first group only; a missing or empty group
                            // list is caught and treated as no buttons.
                            list = response.getButtonses().get(0).getButtons();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if ((list != null) && (list.size() > 0)) {
                            List<PartnerButton> sortedList = new ArrayList<>();
                            for (PartnerButton button : list) {
                                // Keeps buttons whose ID is non-null, non-empty and not "-1"; for
                                // example IDs "3", "-1" and "" leave a list with only "3".
                                if (button.getId() != null && !button.getId().equals("-1") && !button.getId().isEmpty()) {
                                    sortedList.add(button);
                                }
                            }
                            getView().showPartnersButtons(sortedList);

                        } else {
                            // The view gets an empty list rather than nothing when no buttons came
                            // back.
                            getView().showPartnersButtons(new ArrayList<>());
                        }
                    } else getView().showMessage(R.string.error_occured);
                }, e -> {
                    Timber.e(e);
                    isButtonsRequestRinning = false;
                    if (isViewAlive()) {
                        getView().hidePartnersProgress();
                        getView().showMessage(R.string.error_occured);
                    }
                }));

    }

    public void onPartnerButtonClicked(PartnerButton button) {

        // One specific button ID and partner ID pair opens the phone dialer with a fixed number
        // instead of calling the partner API.
        if (button.getId().equals("1") && button.getPartnerId().equals("2")) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "0800000000"));
                // NEW_TASK is needed because the dialer is started from the application context,
                // not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getView().getAppContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Both a missing dialer app and a security refusal end with the generic error
                // message.
                getView().showMessage(R.string.error_occured);

            } catch (SecurityException e) {
                getView().showMessage(R.string.error_occured);
            }

        } else {
            getView().showProgress();
            // This request uses a Retrofit callback rather than Rx, so it is not registered for
            // disposal on destroy.
            APIPartners.instance().partnerButtonPress(iSessionManager.getLogin(),
                    iSessionManager.getToken(),
                    button.getPartnerId(),
                    button.getId())
                    .enqueue(new Callback<PartnerSubscribeResponse>() {
                        @Override
                        public void onResponse(Call<PartnerSubscribeResponse> call, Response<PartnerSubscribeResponse> response) {
                            getView().hideProgress();
                            // Only the first returned message text is shown; a success with an
                            // empty list only hides the progress indicator.
                            if (response.body() != null && response.body().getRequestStatus() == 1) {
                                List<Message> res = response.body().getRes();
                                if (res != null && res.size() > 0) {
                                    getView().showMessage(res.get(0).getMessage());
                                }
                            } else getView().showMessage(R.string.error_occured);
                        }

                        @Override
                        public void onFailure(Call<PartnerSubscribeResponse> call, Throwable e) {
                            Timber.e(e);
                            getView().hideProgress();
                            getView().showMessage(R.string.error_occured);
                        }
                    });
        }
    }

    public boolean isButtonsRequestRinning() {
        return isButtonsRequestRinning;
    }

    public void onPopupParking() {
        if (iMainCarManager.hasSetCar()) {
            // acc comes from the first device status: 0 means not moving, a negative value means
            // unknown and a positive value means moving, so exactly one message is shown.
            int isMoving = iMainCarManager.getMainCar().getDevicesStatuses().get(0).getAcc();
            if (isMoving == 0) getView().showMessage(R.string.car_not_moving);
            if (isMoving < 0) getView().showMessage(R.string.car_not_moving_uknow);
            if (isMoving > 0) getView().showMessage(R.string.car_moving);
        }
    }

    public void onPopupBattery() {
        if (iMainCarManager.hasSetCar()) {
            int powerStatus = iMainCarManager.getMainCar().getDevicesStatuses().get(0).getPowerStatus();
            String power = iMainCarManager.getMainCar().getDevicesStatuses().get(0).getPower();
            // A negative powerStatus or an empty power string gives the unknown message. Otherwise
            // 0 means low and any value above 0 means fine, with the power text inserted into the
            // message.
            if (powerStatus >= 0 && !MyTextUtil.isEmpty(power)) {
                if (powerStatus == 0)
                    getView().showMessage(getView().getViewContext().getString(R.string.car_battery_level_low, power));
                else if (powerStatus > 0)
                    getView().showMessage(getView().getViewContext().getString(R.string.car_battery_level_ok, power));
            } else getView().showMessage(R.string.car_battery_level_uknown);
        }
    }

    public void onPopupCicada() {
        if (iMainCarManager.hasSetCar()) {
            int cstatus = iMainCarManager.getMainCar().getDevicesStatuses().get(0).getCstatus();
            // The status code is turned into a string resource ID by getCicadaStatus.
            int result = getCicadaStatus(cstatus);
            getView().showMessage(result);
        }
    }

    public void onPopupAdditionalInfo() {
        Context appContext = getView().getAppContext();
        String finalResult;
        // The message starts with the server connection state, whether or not a car is set.
        if (iObjectsStatusManager.isConnectedToServer()) {
            finalResult = appContext.getString(R.string.car_server_connection_ok);
        } else {
            finalResult = appContext.getString(R.string.car_server_connection_gone);
        }
        if (iMainCarManager.hasSetCar()) {
            try {
                // Uses the first position of the first device status. Any exception while reading
                // it is logged, and the message keeps only the connection line.
                Position position = iMainCarManager.getMainCar().getDevicesStatuses().get(0).getPosition().get(0);
                String time = null;
                if (position != null)
                    time = TimeStampConverter.convertTimeStampToLocal(position.getTime());
                // A converted time that is empty or "-1" adds nothing. Otherwise a blank line, the
                // label and the time follow.
                if (!MyTextUtil.isEmpty(time) && !time.equals("-1")) {
                    finalResult += "\n\n";
                    finalResult += appContext.getString(R.string.car_last_time_pos);
                    finalResult += "\n" + time;
                }

            } catch (Exception e) {
                Timber.e(e);
            }
        }
        getView().showMessage(finalResult);
    }

    /**
     * Maps codes -1 through 3 to their status strings; any other code returns 0.
     */
    private int getCicadaStatus(int cstatus) {
        int result = 0;
        switch (cstatus) {
            case -1:
                result = R.string.cicada_status_not_installed;
                break;
            case 0:
                result = R.string.cicada_status_data_in_time;
                break;
            case 1:
                result = R.string.cicada_status_alarm_mode;
                break;
            case 2:
                result = R.string.cicada_status_pursuit_mode;
                break;
            case 3:
                result = R.string.cicada_status_not_data;
                break;
        }
        return result;
    }

    public void onStart() {
        // Observers are built once and reused, so repeated onStart calls register the same
        // instances.
        if (carInfoGenericObserver == null) {
            carInfoGenericObserver = new GenericObserver<ObjectStatus>() {
                @Override
                public void onValueChanged(java.util.Observable observable, ObjectStatus oldV, ObjectStatus newV) {
                    try {
                        // While an alarm stop is pending, a change of the alarm value to 0
                        // confirms it; while a guard toggle is pending, any change of the guard
                        // value confirms it. For example, guard going from 0 to 1 with
                        // guardRequest pending calls onSuccessfullChangeGuard. Any other change
                        // just redraws the view with the new status on the UI thread.
                        if ((currentGuardRequest == alarmRequest) &&
                                ((oldV.getDevicesStatuses().get(0).getAlarm() != (newV.getDevicesStatuses().get(0)).getAlarm()) &&
                                        (newV.getDevicesStatuses().get(0)).getAlarm() == 0)) {
                            onSuccessfullChangeGuard();
                        } else if ((currentGuardRequest == guardRequest) &&
                                (oldV.getDevicesStatuses().get(0).getGuard() != newV.getDevicesStatuses().get(0).getGuard())) {
                            onSuccessfullChangeGuard();
                        } else if (isViewAlive()) {
                            getView().getCurrentActivity().runOnUiThread(() -> refreshView(newV));
                        }
                    } catch (Exception e) {
                        // An exception while comparing, such as from an empty status list, is
                        // logged and the update is dropped.
                        Timber.e(e);
                    }
                }
            };
        }
        iMainCarManager.addObserver(carInfoGenericObserver);

        if (connectionObserver == null)
            connectionObserver = new GenericObserver<Boolean>() {
                @Override
                public void onValueChanged(java.util.Observable observable, Boolean oldV, Boolean newV) {
                    // The indicator is updated only when the connection flag differs from its
                    // previous value and the view is alive.
                    if (oldV != newV && isViewAlive())
                        getView().getCurrentActivity().runOnUiThread(() -> {
                            if (newV) getView().setIsConnected();
                            else getView().setNotConnected();
                        });
                }
            };
        iObjectsStatusManager.addConnectionObserver(connectionObserver);
    }

    public void onStop() {
        // Removes what onStart added; the observer objects are kept so the next onStart reuses
        // them.
        if (carInfoGenericObserver != null) iMainCarManager.removeObserver(carInfoGenericObserver);
        if (connectionObserver != null)
            iObjectsStatusManager.removeConnectionObserver(connectionObserver);
    }

    private void onSuccessfullChangeGuard(){
        // Reporting runs first, then the command's subscription is disposed so its own later
        // result does not report the change again.
        onChangeGuardResult((byte) 1);
        if (guardDisposable != null && !guardDisposable.isDisposed()) guardDisposable.dispose();
    }
}
