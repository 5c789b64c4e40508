/*
 * Carries a request code with its permission names and grant results, kept as read-only views.
 * Both collections must be non-null, or the constructor throws NullPointerException.
 */
package ua.com.sysabex.www.isee.mvp.model.contacts;

import java.util.Collection;
import java.util.Collections;

public final class PermissionResult {

    private final int requestCode;
    private final Collection<String> permissions;
    private final Collection<Integer> grantResults;

    public PermissionResult(int requestCode, Collection<String> permissions, Collection<Integer> grantResults) {

        if (permissions == null) {
            throw new NullPointerException();
        }

        if (grantResults == null) {
            throw new NullPointerException();
        }

        this.requestCode = requestCode;
        // The views wrap the caller's collections without copying, so changes the caller makes
        // afterward still show through the getters.
        this.permissions = Collections.unmodifiableCollection(permissions);
        this.grantResults = Collections.unmodifiableCollection(grantResults);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Collection<String> getPermissions() {
        return permissions;
    }

    public Collection<Integer> getGrantResults() {
        return grantResults;
    }
}
