/*
 * Marker contract for the splash screen that adds nothing to IBaseView.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface ISplashView extends IBaseView {

}
