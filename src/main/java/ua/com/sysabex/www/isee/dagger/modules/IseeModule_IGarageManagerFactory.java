/*
 * Assembles an IGarageManager from eight dependencies: an Android Context, three DAOs (object
 * settings, car sharing, car infos) and four managers (main car, session, object settings,
 * sharings). Each comes from its own stored provider. get() resolves all eight in a fixed order,
 * passes them to IseeModule.iGarageManager and null-checks the result. Only the providers are kept
 * as state. Resolution happens per call, so each get() triggers eight provider lookups and one
 * module call.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.CarInfosDao;
import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;
import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGarageManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;

public final class IseeModule_IGarageManagerFactory implements Factory<IGarageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectSettingsDao> objectSettingsDaoProvider;

  private final Provider<CarSharingDao> carSharingDaoProvider;

  private final Provider<CarInfosDao> carInfosDaoProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  /**
   * Holds the IObjectSettingsManager dependency under this name; it is passed as the seventh
   * argument of IseeModule.iGarageManager, after the session manager.
   */
  private final Provider<IObjectSettingsManager> iSettingsManagerProvider;

  private final Provider<ISharingsManager> iSharingsManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved while the factory is being built, which
   * lets it be created before any of the eight values exist.
   */
  public IseeModule_IGarageManagerFactory(
      Provider<Context> contextProvider,
      Provider<ObjectSettingsDao> objectSettingsDaoProvider,
      Provider<CarSharingDao> carSharingDaoProvider,
      Provider<CarInfosDao> carInfosDaoProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IObjectSettingsManager> iSettingsManagerProvider,
      Provider<ISharingsManager> iSharingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.objectSettingsDaoProvider = objectSettingsDaoProvider;
    this.carSharingDaoProvider = carSharingDaoProvider;
    this.carInfosDaoProvider = carInfosDaoProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iSettingsManagerProvider = iSettingsManagerProvider;
    this.iSharingsManagerProvider = iSharingsManagerProvider;
  }

  @Override
  public IGarageManager get() {
    // Forwards the instance's own providers, so get() and the static provideInstance follow one
    // code path.
    return provideInstance(contextProvider, objectSettingsDaoProvider, carSharingDaoProvider, carInfosDaoProvider, iMainCarManagerProvider, iSessionManagerProvider, iSettingsManagerProvider, iSharingsManagerProvider);
  }

  public static IGarageManager provideInstance(Provider<Context> contextProvider,
      Provider<ObjectSettingsDao> objectSettingsDaoProvider,
      Provider<CarSharingDao> carSharingDaoProvider,
      Provider<CarInfosDao> carInfosDaoProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IObjectSettingsManager> iSettingsManagerProvider,
      Provider<ISharingsManager> iSharingsManagerProvider) {
    // Arguments are evaluated left to right, so the context is resolved first and the sharings
    // manager last. If, say, the fourth provider (car infos) throws, the remaining four are not
    // resolved and IseeModule.iGarageManager is not called. The argument order must match the
    // parameter order of proxyIGarageManager, since several parameters share the provider style
    // but differ in type.
    return proxyIGarageManager(contextProvider.get(), objectSettingsDaoProvider.get(), carSharingDaoProvider.get(), carInfosDaoProvider.get(), iMainCarManagerProvider.get(), iSessionManagerProvider.get(), iSettingsManagerProvider.get(), iSharingsManagerProvider.get());
  }

  public static IseeModule_IGarageManagerFactory create(Provider<Context> contextProvider,
      Provider<ObjectSettingsDao> objectSettingsDaoProvider,
      Provider<CarSharingDao> carSharingDaoProvider,
      Provider<CarInfosDao> carInfosDaoProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IObjectSettingsManager> iSettingsManagerProvider,
      Provider<ISharingsManager> iSharingsManagerProvider) {
    // Static counterpart of the constructor, taking the same eight providers in the same order.
    return new IseeModule_IGarageManagerFactory(contextProvider, objectSettingsDaoProvider, carSharingDaoProvider, carInfosDaoProvider, iMainCarManagerProvider, iSessionManagerProvider, iSettingsManagerProvider, iSharingsManagerProvider);
  }

  public static IGarageManager proxyIGarageManager(Context context,
      ObjectSettingsDao objectSettingsDao, CarSharingDao carSharingDao, CarInfosDao carInfosDao,
      IMainCarManager iMainCarManager, ISessionManager iSessionManager,
      IObjectSettingsManager iSettingsManager, ISharingsManager iSharingsManager) {
    // A null from IseeModule.iGarageManager is turned into a NullPointerException with this
    // message, so a garage manager returned from here is never null.
    return Preconditions.checkNotNull(
        IseeModule.iGarageManager(context, objectSettingsDao, carSharingDao, carInfosDao, iMainCarManager, iSessionManager, iSettingsManager, iSharingsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
