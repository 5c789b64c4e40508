/*
 * Builds a PhotosManager from an ISessionManager and an Android Context, both pulled from
 * providers, by calling CommonModule.photosManager. get delegates to the static provideInstance,
 * which resolves the session manager and then the Context and calls proxyPhotosManager, and create
 * wraps the two providers in a new factory. No result is cached.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;

public final class CommonModule_PhotosManagerFactory implements Factory<PhotosManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<Context> contextProvider;

  public CommonModule_PhotosManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider, Provider<Context> contextProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotosManager get() {
    return provideInstance(iSessionManagerProvider, contextProvider);
  }

  public static PhotosManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider, Provider<Context> contextProvider) {
    // The session manager is resolved before the Context, and both are resolved again on every
    // call.
    return proxyPhotosManager(iSessionManagerProvider.get(), contextProvider.get());
  }

  public static CommonModule_PhotosManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider, Provider<Context> contextProvider) {
    return new CommonModule_PhotosManagerFactory(iSessionManagerProvider, contextProvider);
  }

  public static PhotosManager proxyPhotosManager(
      ISessionManager iSessionManager, Context context) {
    // If CommonModule.photosManager returns null, this throws a NullPointerException with the
    // message below instead of passing null on.
    return Preconditions.checkNotNull(
        CommonModule.photosManager(iSessionManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
