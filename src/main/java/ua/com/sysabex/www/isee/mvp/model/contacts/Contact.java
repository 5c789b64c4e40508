/*
 * Holds one contact's display name, email, phone numbers and image bytes, and writes an
 * error-level Timber log line each time one is constructed.
 */
package ua.com.sysabex.www.isee.mvp.model.contacts;

import java.util.List;

import timber.log.Timber;

public final class Contact {

    private final String displayName;
    private final String email;
    /**
     * The list is stored and returned by reference, not copied, so later changes made by the
     * caller are visible through the getter.
     */
    private final List<String> mobileNumbers;
    /**
     * The image array is shared with the caller in the same way.
     */
    private final byte[] image;

    public Contact(String displayName, String emailAddress, List<String> mobileNumbers, byte[] image) {
        this.displayName = displayName;
        this.email = emailAddress;
        this.mobileNumbers = mobileNumbers;
        this.image = image;
        Timber.e("Contact constructor");
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public List<String> getMobileNumbers() {
        return mobileNumbers;
    }

    public byte[] getImage() {
        return image;
    }
}
