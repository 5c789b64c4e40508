/*
 * Supplies PlacesAutoCompletePresenter objects: get takes the activity view and an objects status
 * manager from the two stored providers and hands them to
 * PlacesAutoCompleteActivityModule.PlacesAutoCompletePresenter, then checks the result for null.
 * create is a static alternative to the constructor, and provideInstance and
 * proxyPlacesAutoCompletePresenter let callers enter the chain with providers or with resolved
 * values.
 */
package ua.com.sysabex.www.isee.dagger.modules.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPlacesAutoCompleteActivityView;

public final class PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory implements Factory<PlacesAutoCompletePresenter> {
  private final Provider<IPlacesAutoCompleteActivityView> viewProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  public PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory(Provider<IPlacesAutoCompleteActivityView> viewProvider, Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {  
    this.viewProvider = viewProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  @Override
  public PlacesAutoCompletePresenter get() {  
    // A fresh presenter per call; holding one per activity scope is up to whatever wraps this
    // factory.
    return provideInstance(viewProvider, iObjectsStatusManagerProvider);
  }

  public static PlacesAutoCompletePresenter provideInstance(Provider<IPlacesAutoCompleteActivityView> viewProvider, Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {  
    // Resolves the view first, then the manager, since Java evaluates arguments left to right.
    return proxyPlacesAutoCompletePresenter(viewProvider.get(), iObjectsStatusManagerProvider.get());
  }

  public static PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory create(Provider<IPlacesAutoCompleteActivityView> viewProvider, Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {  
    return new PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory(viewProvider, iObjectsStatusManagerProvider);
  }

  public static PlacesAutoCompletePresenter proxyPlacesAutoCompletePresenter(IPlacesAutoCompleteActivityView view, IObjectsStatusManager iObjectsStatusManager) {  
    // Turns a null from the module method into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(PlacesAutoCompleteActivityModule.PlacesAutoCompletePresenter(view, iObjectsStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
