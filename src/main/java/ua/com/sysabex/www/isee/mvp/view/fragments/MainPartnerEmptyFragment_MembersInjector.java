/*
 * Fills the two injected manager fields of a MainPartnerEmptyFragment: the session manager and the
 * partners manager. Each field has its own provider, held from construction. injectMembers takes
 * one value from each provider per call and passes it to a static setter that assigns the field
 * directly. The static setters also let a caller inject a single field with a value it already
 * has.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class MainPartnerEmptyFragment_MembersInjector implements MembersInjector<MainPartnerEmptyFragment> {
  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IPartnersManager> iPartnersManagerProvider;

  public MainPartnerEmptyFragment_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IPartnersManager> iPartnersManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.iPartnersManagerProvider = iPartnersManagerProvider;
  }

  public static MembersInjector<MainPartnerEmptyFragment> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IPartnersManager> iPartnersManagerProvider) {
    return new MainPartnerEmptyFragment_MembersInjector(sessionManagerProvider, iPartnersManagerProvider);
  }

  @Override
  public void injectMembers(MainPartnerEmptyFragment instance) {
    // The session manager is set before the partners manager, and neither setter checks for null.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectIPartnersManager(instance, iPartnersManagerProvider.get());
  }

  public static void injectSessionManager(MainPartnerEmptyFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectIPartnersManager(MainPartnerEmptyFragment instance,
      IPartnersManager iPartnersManager) {
    instance.iPartnersManager = iPartnersManager;
  }
}
