// Stand-in for Credentials of Google Smart Lock for Passwords (play-services-auth,
// com.google.android.gms.auth.api.credentials), written from this app's calls: makes the
// CredentialsClient (see there).
package com.google.android.gms.auth.api.credentials;

import android.content.Context;

public final class Credentials {

    private Credentials() {
    }

    public static CredentialsClient getClient(Context context) {
        return new CredentialsClient(context);
    }

    public static CredentialsClient getClient(Context context, CredentialsOptions options) {
        return new CredentialsClient(context);
    }
}
