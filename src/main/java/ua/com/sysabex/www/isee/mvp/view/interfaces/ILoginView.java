/*
 * Login screen contract adding a prompt to save the entered login and password.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface ILoginView extends IBaseView{

    void promtUserToSaveAccount(String login, String password);

}
