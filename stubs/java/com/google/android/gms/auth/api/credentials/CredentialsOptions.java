// Stand-in for CredentialsOptions of Google Smart Lock for Passwords (play-services-auth,
// com.google.android.gms.auth.api.credentials), written from this app's calls. Its one option
// shapes the phone's save dialog, which isn't here: taken and not kept.
package com.google.android.gms.auth.api.credentials;

public final class CredentialsOptions {

    private CredentialsOptions() {
    }

    public static class Builder {
        public Builder forceEnableSaveDialog() {
            return this;
        }

        public CredentialsOptions build() {
            return new CredentialsOptions();
        }
    }
}
