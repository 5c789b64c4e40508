/*
 * Sign-up contract that reports phone, password and code errors by integer message id, and
 * controls SMS receiving, the activation button and finishing.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface ISignUpView extends IBaseView {

    void showPhoneError(int errorMsgId);

    void showPassError(int errorMsgId);

    void showCodeError(int errorMsgId);

    void finish();

    void startRecievingSMS();

    void unregisterReciever();

    void setEnabledActivationButton(boolean enable);
}
