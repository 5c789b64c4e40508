// Stand-in for Cloudipsp of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. Fondy's payment service can't be had here, so nothing is ever paid: a
// payment ends declined (or failed for a bad card) and Google Pay is not supported.
package com.cloudipsp.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Cloudipsp {

    public interface PayCallback {
        void onPaidProcessed(Receipt receipt);

        void onPaidFailure(Cloudipsp.Exception e);
    }

    public interface GooglePayCallback extends PayCallback {
        void onGooglePayInitialized(GooglePayCall call);
    }

    public static class Exception extends java.lang.Exception {
        public Exception(String message) {
            super(message);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /** No merchant account or bank page is ever used. */
    public Cloudipsp(int merchantId, CloudipspWebView webView) {
    }

    public static boolean supportsGooglePay(Context context) {
        return false;
    }

    /** Answers on the main thread: a bad card fails; a good one comes back declined, unpaid. */
    public void pay(Card card, Order order, PayCallback callback) {
        main.post(() -> {
            if (!card.isValidCard()) {
                callback.onPaidFailure(new Exception("Invalid card"));
            } else {
                callback.onPaidProcessed(new Receipt(Receipt.Status.declined, "", 0));
            }
        });
    }

    public void googlePayInitialize(Order order, Activity activity, int requestCode, GooglePayCallback callback) {
        main.post(() -> callback.onPaidFailure(new Exception("Google Pay is not supported")));
    }

    /** The outcome always goes to the callback (a failure), so this returns true. */
    public boolean googlePayComplete(int resultCode, Intent data, GooglePayCall call, PayCallback callback) {
        main.post(() -> callback.onPaidFailure(new Exception("Google Pay is not supported")));
        return true;
    }
}
