/*
 * Creates one ContactDomain from the given context and forwards both the contact-adding request
 * and the later permission result to that same instance.
 */
package ua.com.sysabex.www.isee.mvp.model.contacts;

import android.content.Context;

public final class ContactService {

    private ContactDomain contactDomain;

    public ContactService(Context context) {
        contactDomain = new ContactDomain(context);
    }

    public PermissionReq addAppContact() {
        return contactDomain.addAppContact();
    }

    public void onPermissionResult(PermissionResult result) {
        contactDomain.onPermissionResult(result);
    }
}
