// Stand-in for CredentialRequestResponse of Google Smart Lock for Passwords (play-services-auth,
// com.google.android.gms.auth.api.credentials): the credential a successful read found. The
// stand-in store holds none, so no read succeeds here (see CredentialsClient).
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequestResponse {

    private final Credential credential;

    CredentialRequestResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
