/*
 * Supplies SignUpPresenter objects: get draws a sign-up view and a registration manager from its
 * providers and passes them to SignUpActivityModule.signUpPresenter, rejecting a null result. The
 * static create, provideInstance and proxySignUpPresenter methods expose the same steps to callers
 * holding either providers or resolved values.
 */
package ua.com.sysabex.www.isee.dagger.modules.signUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IRegistrationManager;
import ua.com.sysabex.www.isee.mvp.presenter.SignUpPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISignUpView;

public final class SignUpActivityModule_SignUpPresenterFactory implements Factory<SignUpPresenter> {
  private final Provider<ISignUpView> iSignUpViewProvider;

  private final Provider<IRegistrationManager> iRegistrationManagerProvider;

  public SignUpActivityModule_SignUpPresenterFactory(Provider<ISignUpView> iSignUpViewProvider, Provider<IRegistrationManager> iRegistrationManagerProvider) {  
    this.iSignUpViewProvider = iSignUpViewProvider;
    this.iRegistrationManagerProvider = iRegistrationManagerProvider;
  }

  @Override
  public SignUpPresenter get() {  
    // Nothing is cached, so each get yields a new presenter with freshly resolved dependencies.
    return provideInstance(iSignUpViewProvider, iRegistrationManagerProvider);
  }

  public static SignUpPresenter provideInstance(Provider<ISignUpView> iSignUpViewProvider, Provider<IRegistrationManager> iRegistrationManagerProvider) {  
    // The view is fetched before the registration manager, matching Java's left-to-right argument
    // evaluation.
    return proxySignUpPresenter(iSignUpViewProvider.get(), iRegistrationManagerProvider.get());
  }

  public static SignUpActivityModule_SignUpPresenterFactory create(Provider<ISignUpView> iSignUpViewProvider, Provider<IRegistrationManager> iRegistrationManagerProvider) {  
    return new SignUpActivityModule_SignUpPresenterFactory(iSignUpViewProvider, iRegistrationManagerProvider);
  }

  public static SignUpPresenter proxySignUpPresenter(ISignUpView iSignUpView, IRegistrationManager iRegistrationManager) {  
    // A null from signUpPresenter is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(SignUpActivityModule.signUpPresenter(iSignUpView, iRegistrationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
