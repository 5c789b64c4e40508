/*
 * Shared login flow for presenters. It signs the user in, either from entered credentials or from
 * a stored session, then runs every registered loader in turn and opens the next screen. A
 * successful login goes to loadDataAndOpenApp, which chains each initializer's observable with
 * concatMap. Only when all of them complete does it hide progress and launch the main activity or
 * the first-step activity, depending on the login's start value. A failed automatic attempt falls
 * back to the login screen, while a failed manual attempt shows an error on the current view.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.content.Intent;

import io.reactivex.Observable;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.Login_20.Login;
import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;
import ua.com.sysabex.www.isee.utils.validation.PhoneUtils;

public abstract class BaseLoginPresenter<V extends IBaseView> extends BasePresenter<IBaseView> {
    LoaderManager loaderManager;
    ISessionManager iSessionManager;
    IGetUser iGetUser;

    BaseLoginPresenter(IBaseView view, ISessionManager iSessionManager,LoaderManager loaderManager, IGetUser iGetUser) {
        super(view);
        this.iSessionManager = iSessionManager;
        this.loaderManager = loaderManager;
        this.iGetUser = iGetUser;
    }

    /**
     * Values of the login response's start field. Only NORMAL is compared, so any other value,
     * null included, leads to the first-step screen.
     */
    interface Start {
        String FS = "fs";
        String NORMAL = "normal";
    }

    protected void login(String login, String password) {
        Timber.e("phoneNumber: " + login);
        // The number is converted before the request, and the save-account prompt gets this
        // converted form as well.
        String phoneNumber = PhoneUtils.toInternationalFormat(login);
        // With no live view, nothing is sent and no progress is shown.
        if (isViewAlive()) {
            getView().showProgress();
            disposeOnDestroy(
                    iSessionManager.login(phoneNumber, password)
                            .subscribe(loginResponse -> {
                                if (loginResponse.isSuccessfull()) {
                                    // Only views that implement ILoginView get the prompt; other
                                    // views skip it but still go on to loading.
                                    if (isViewAlive() && getView() instanceof ILoginView) {
                                        ((ILoginView) getView()).promtUserToSaveAccount(phoneNumber, password);
                                    }
                                    disposeOnDestroy(
                                            loadDataAndOpenApp(loginResponse)
                                                    .subscribe(requestStatus -> {
                                                                Timber.e("requestStatus=" + String.valueOf(requestStatus));
                                                            }, throwable -> {
                                                                Timber.e("loginPresenter inner onError " + throwable);
                                                                Timber.e(throwable);

                                                                showErrorOccured();
                                                            }
                                                    ));


                                } else {
                                    // A login reply that is not successful goes through
                                    // checkResponse, which hides progress and shows its
                                    // description if there is one; it does not reach handleError.
                                    checkResponse(loginResponse);
                                }
                            }, this::handleError, () -> Timber.e("onComplete main observable"))
            );
        }
    }

    /**
     * concatMap subscribes to each initializer's observable only after the previous one completes.
     * Each uses the login and token the session manager holds once login has succeeded, and
     * callers only log the emitted Integers. An error in any initializer ends the chain before
     * doOnComplete, so no activity is launched.
     */
    private Observable<Integer> loadDataAndOpenApp(Login loginResponse) {
        return
                loaderManager.getLoadObservable()
                        .concatMap(iniListener -> iniListener.initialize(iSessionManager.getLogin(), iSessionManager.getToken()))
                        .doOnComplete(() -> {
                            if (isViewAlive()) {
                                getView().hideProgress();
                                Timber.e("onComplete loading initializables data");
                                nextActivity(loginResponse);
                            }
                        });
    }

    private void nextActivity(Login loginResponse) {
        if (isViewAlive()) {
            getView().launchActivity(getIntent(loginResponse));
        }
    }

    private Intent getIntent(Login login) {
        Intent intent;
        if (Start.NORMAL.equals(login.getStart())) {
            intent = new Intent(getView().getViewContext(), MainActivity.class);
        } else {
            intent = new Intent(getView().getViewContext(), FirstStepActivity.class);
        }
        // Clearing the task removes the login screens from the back stack once the app opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Unlike login, this shows no progress. A request status other than 200, a loading error or a
     * login error each lead to the login screen.
     */
    void tryAutomaticLogin() {
        disposeOnDestroy(
            tryLogIn()
                .subscribe(login -> {
                    if (login.getRequestStatus() == 200) {
                        disposeOnDestroy(loadDataAndOpenApp(login)
                            .subscribe(requestStatus -> {
                                Timber.e("requestStatus=" + String.valueOf(requestStatus));
                            }, throwable -> {
                                launchLoginAgtivity();
                            }));
                    } else {
                        launchLoginAgtivity();
                    }
                }, e -> {
                    Timber.e(e);
                    launchLoginAgtivity();
                })
        );
    }

    private Observable<Login> tryLogIn() {
        return iSessionManager.tryLogIn();
    }

    void launchLoginAgtivity() {
        if (isViewAlive()) {
            Intent intent = new Intent(getView().getViewContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getView().launchActivity(intent);
        }
    }
}
