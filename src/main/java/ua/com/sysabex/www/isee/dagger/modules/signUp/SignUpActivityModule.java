/*
 * Dagger module for the sign-up screen: SignUpActivity is bound as ISignUpView and SignUpPresenter
 * is built from that view and an IRegistrationManager, each binding scoped to the activity.
 */
package ua.com.sysabex.www.isee.dagger.modules.signUp;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IRegistrationManager;
import ua.com.sysabex.www.isee.mvp.presenter.SignUpPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISignUpView;

@dagger.Module
public interface SignUpActivityModule {
    @Binds
    @ActivityScope
    ISignUpView signUpView(SignUpActivity signUpActivity);

    /**
     * Static, so Dagger calls it without creating the module.
     */
    @Provides
    @ActivityScope
    static SignUpPresenter signUpPresenter(ISignUpView signUpView, IRegistrationManager registrationManager) {
        return new SignUpPresenter(signUpView, registrationManager);
    }
}
