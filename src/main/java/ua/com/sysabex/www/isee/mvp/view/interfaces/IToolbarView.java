/*
 * Standalone contract that sets a toolbar title from either an integer or a string.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface IToolbarView {

    void setTitle(int title);

    void setTitle(String title);
}
