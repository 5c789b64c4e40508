/*
 * Standalone contract, outside IBaseView, for stopping a share with an account at a given list
 * position.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;

public interface ISharingView {
    void stopShareToUser(SharedAccount sharedAccount, int position);
}
