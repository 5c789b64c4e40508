// Stand-in for CredentialPickerConfig of Google Smart Lock for Passwords (play-services-auth,
// com.google.android.gms.auth.api.credentials), written from this app's calls: how a picker
// looks (buttons, prompt). Pickers are the phone's screens, none is drawn here, so the choices are
// taken and not kept.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {

    private CredentialPickerConfig() {
    }

    public static class Builder {
        public Builder setShowCancelButton(boolean showCancelButton) {
            return this;
        }

        public Builder setShowAddAccountButton(boolean showAddAccountButton) {
            return this;
        }

        public Builder setPrompt(int prompt) {
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig();
        }
    }
}
