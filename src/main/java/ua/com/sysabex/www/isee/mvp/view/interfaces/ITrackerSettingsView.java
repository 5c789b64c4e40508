/*
 * Marker contract for tracker settings that adds nothing to IBaseView.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface ITrackerSettingsView extends IBaseView {
}
