/*
 * Handles Firebase instance ID token refreshes by logging only whether a refreshed token came
 * back, never the token value.
 */
package ua.com.sysabex.www.isee.mvp.model.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Timber.e("Refreshed token received: " + (refreshedToken != null));
    }
}
