/*
 * Pairs a request code with an editable list of permission names. The list is copied on
 * construction, grown or shrunk by the add and remove methods, and exposed only as a read-only
 * view.
 */
package ua.com.sysabex.www.isee.mvp.model.contacts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class PermissionReq {

    private final int reqCode;
    private final Collection<String> permissions;

    public PermissionReq(int reqCode) {
        this(reqCode, new ArrayList<>(0));
    }

    public PermissionReq(int reqCode, Collection<String> permissions) {
        this.reqCode = reqCode;
        this.permissions = new ArrayList<>(permissions);
    }

    public int getReqCode() {
        return reqCode;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    /**
     * Removes only the first matching entry, so a name added twice needs two calls.
     */
    public void removePermission(String permission) {
        permissions.remove(permission);
    }

    /**
     * The view is live, so it reflects later add and remove calls.
     */
    public Collection<String> getPermissions() {
        return Collections.unmodifiableCollection(permissions);
    }
}
