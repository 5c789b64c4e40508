/*
 * Marker contract for beacon settings that adds nothing to IBaseView.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface IBeaconSettingView extends IBaseView {
}
