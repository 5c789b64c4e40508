/*
 * Creates an IObjectSettingsManager from an ISessionManager and an ObjectSettingsDao via
 * CommonModule.iObjectSettingsManager. The constructor or create stores both providers. get()
 * passes them to provideInstance, which resolves the session manager first and the DAO second.
 * proxyIObjectSettingsManager then refuses a null result with a NullPointerException. Each get()
 * repeats the whole chain, because no instance is kept.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CommonModule_IObjectSettingsManagerFactory
    implements Factory<IObjectSettingsManager> {
  /**
   * Held as a provider, so the session manager is obtained on each get() call, not once at
   * construction. Whether that yields the same object every time depends on how this provider is
   * bound.
   */
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<ObjectSettingsDao> objectSettingsDaoProvider;

  public CommonModule_IObjectSettingsManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ObjectSettingsDao> objectSettingsDaoProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.objectSettingsDaoProvider = objectSettingsDaoProvider;
  }

  @Override
  public IObjectSettingsManager get() {
    return provideInstance(iSessionManagerProvider, objectSettingsDaoProvider);
  }

  public static IObjectSettingsManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ObjectSettingsDao> objectSettingsDaoProvider) {
    return proxyIObjectSettingsManager(
        iSessionManagerProvider.get(), objectSettingsDaoProvider.get());
  }

  public static CommonModule_IObjectSettingsManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ObjectSettingsDao> objectSettingsDaoProvider) {
    return new CommonModule_IObjectSettingsManagerFactory(
        iSessionManagerProvider, objectSettingsDaoProvider);
  }

  public static IObjectSettingsManager proxyIObjectSettingsManager(
      ISessionManager iSessionManager, ObjectSettingsDao objectSettingsDao) {
    return Preconditions.checkNotNull(
        CommonModule.iObjectSettingsManager(iSessionManager, objectSettingsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
