// Stand-in for CredentialsClient of Google Smart Lock for Passwords (play-services-auth,
// com.google.android.gms.auth.api.credentials), written from this app's calls. Smart Lock keeps
// the credentials inside the Google Play services app on a device, which isn't here: no credential
// is saved. A read fails with an ApiException (SIGN_IN_REQUIRED: nothing saved, the user signs in
// by hand); a save or delete fails with an ApiException (API_NOT_CONNECTED: no store to write to);
// none of them has a resolution. The hint picker is the phone's screen: its PendingIntent starts
// the action PICKER with the request (EXTRA_PHONE_NUMBERS); what the user picks comes back to
// onActivityResult as a Credential under Credential.EXTRA_KEY (a run gives it).
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CredentialsClient {

    public static final String ACTION_PICKER = "com.google.android.gms.auth.api.credentials.PICKER";
    public static final String EXTRA_PHONE_NUMBERS = "phoneNumberIdentifierSupported";

    private final Context context;

    CredentialsClient(Context context) {
        this.context = context;
    }

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                "No credential saved for " + request)));
    }

    public Task<Void> save(Credential credential) {
        return noStore();
    }

    public Task<Void> delete(Credential credential) {
        return noStore();
    }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        Intent picker = new Intent(ACTION_PICKER)
                .putExtra(EXTRA_PHONE_NUMBERS, request.phoneNumberIdentifierSupported);
        return PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE);
    }

    private static Task<Void> noStore() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "No Smart Lock store here")));
    }
}
