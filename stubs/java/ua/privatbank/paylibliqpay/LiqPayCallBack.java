// Stand-in for LiqPayCallBack of the LiqPay SDK (ua.privatbank.paylibliqpay), written from this
// app's calls (the method names are spelled as the app spells them).
package ua.privatbank.paylibliqpay;

public interface LiqPayCallBack {
    void onResponseSuccess(String response);

    void onResponceError(ErrorCode errorCode);
}
