// Stand-in for CredentialRequest of Google Smart Lock for Passwords (play-services-auth,
// com.google.android.gms.auth.api.credentials), written from this app's calls: which saved
// credentials a read asks for (password logins of the given account types).
package com.google.android.gms.auth.api.credentials;

import java.util.Arrays;

public final class CredentialRequest {

    private final boolean passwordLoginSupported;
    private final String[] accountTypes;

    private CredentialRequest(boolean passwordLoginSupported, String[] accountTypes) {
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
    }

    @Override
    public String toString() {
        return "CredentialRequest{passwords=" + passwordLoginSupported + ", accountTypes=" + Arrays.toString(accountTypes) + "}";
    }

    public static class Builder {
        private boolean passwordLoginSupported;
        private String[] accountTypes = new String[0];

        public Builder setCredentialPickerConfig(CredentialPickerConfig config) {
            return this;
        }

        public Builder setPasswordLoginSupported(boolean supported) {
            passwordLoginSupported = supported;
            return this;
        }

        public Builder setAccountTypes(String... accountTypes) {
            this.accountTypes = accountTypes.clone();
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest(passwordLoginSupported, accountTypes);
        }
    }
}
