/*
 * Marker contract that adds no calls to IBaseView.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface ISchedulleView extends IBaseView {
}
