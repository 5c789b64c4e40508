/*
 * Supplies MainPartnerPresenter objects: get reads a view and a session manager from the two
 * stored providers and passes them to MainPartnerFragmentModule.MainPartnerPresenter, then rejects
 * a null result. The static methods let other code build a presenter from providers or from values
 * it already holds, or make a factory without calling the constructor.
 */
package ua.com.sysabex.www.isee.dagger.modules.partners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainPartnerView;

public final class MainPartnerFragmentModule_MainPartnerPresenterFactory implements Factory<MainPartnerPresenter> {
  private final Provider<IMainPartnerView> iMainPartnerViewProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  public MainPartnerFragmentModule_MainPartnerPresenterFactory(Provider<IMainPartnerView> iMainPartnerViewProvider, Provider<ISessionManager> iSessionManagerProvider) {  
    this.iMainPartnerViewProvider = iMainPartnerViewProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public MainPartnerPresenter get() {  
    // Builds a new presenter on each call; nothing here caches, so keeping one per fragment scope
    // depends on the code holding this factory.
    return provideInstance(iMainPartnerViewProvider, iSessionManagerProvider);
  }

  public static MainPartnerPresenter provideInstance(Provider<IMainPartnerView> iMainPartnerViewProvider, Provider<ISessionManager> iSessionManagerProvider) {  
    return proxyMainPartnerPresenter(iMainPartnerViewProvider.get(), iSessionManagerProvider.get());
  }

  public static MainPartnerFragmentModule_MainPartnerPresenterFactory create(Provider<IMainPartnerView> iMainPartnerViewProvider, Provider<ISessionManager> iSessionManagerProvider) {  
    return new MainPartnerFragmentModule_MainPartnerPresenterFactory(iMainPartnerViewProvider, iSessionManagerProvider);
  }

  public static MainPartnerPresenter proxyMainPartnerPresenter(IMainPartnerView iMainPartnerView, ISessionManager iSessionManager) {  
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null injection.
    return Preconditions.checkNotNull(MainPartnerFragmentModule.MainPartnerPresenter(iMainPartnerView, iSessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
