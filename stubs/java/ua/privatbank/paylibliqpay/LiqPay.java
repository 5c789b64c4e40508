// Stand-in for LiqPay (ua.privatbank.paylibliqpay), written from this app's calls. LiqPay's payment
// service can't be had here, so a checkout never pays: it reports an error to its callback.
package ua.privatbank.paylibliqpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class LiqPay {

    private LiqPay() {
    }

    /** Answers on the main thread with onResponceError(SERVICE_UNAVAILABLE); nothing is charged. */
    public static void checkout(Context context, HashMap<String, String> params, String privateKey,
                                LiqPayCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResponceError(ErrorCode.SERVICE_UNAVAILABLE));
    }
}
