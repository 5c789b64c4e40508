/*
 * Supplies PartnersPresenter objects by drawing a view and a partners manager from its providers
 * and passing them to PartnersActivitiesModule.PartnersPresenter. get, provideInstance and
 * proxyPartnersPresenter form one chain from providers down to plain values, and the last step
 * refuses a null presenter.
 */
package ua.com.sysabex.www.isee.dagger.modules.partners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPartnersView;

public final class PartnersActivitiesModule_PartnersPresenterFactory implements Factory<PartnersPresenter> {
  private final Provider<IPartnersView> iPartnersViewProvider;

  private final Provider<IPartnersManager> iPartnersManagerProvider;

  public PartnersActivitiesModule_PartnersPresenterFactory(Provider<IPartnersView> iPartnersViewProvider, Provider<IPartnersManager> iPartnersManagerProvider) {  
    this.iPartnersViewProvider = iPartnersViewProvider;
    this.iPartnersManagerProvider = iPartnersManagerProvider;
  }

  @Override
  public PartnersPresenter get() {  
    // No caching here: every get resolves both providers again and returns a new presenter.
    return provideInstance(iPartnersViewProvider, iPartnersManagerProvider);
  }

  public static PartnersPresenter provideInstance(Provider<IPartnersView> iPartnersViewProvider, Provider<IPartnersManager> iPartnersManagerProvider) {  
    // The view provider is queried before the manager provider, following Java's left-to-right
    // argument order.
    return proxyPartnersPresenter(iPartnersViewProvider.get(), iPartnersManagerProvider.get());
  }

  public static PartnersActivitiesModule_PartnersPresenterFactory create(Provider<IPartnersView> iPartnersViewProvider, Provider<IPartnersManager> iPartnersManagerProvider) {  
    return new PartnersActivitiesModule_PartnersPresenterFactory(iPartnersViewProvider, iPartnersManagerProvider);
  }

  public static PartnersPresenter proxyPartnersPresenter(IPartnersView iPartnersView, IPartnersManager iPartnersManager) {  
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(PartnersActivitiesModule.PartnersPresenter(iPartnersView, iPartnersManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
