/*
 * Provides a DevicesDao by fetching a Context from the stored provider and calling
 * CommonModule.devicesDao. A null result is rejected with a NullPointerException.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;

public final class CommonModule_DevicesDaoFactory implements Factory<DevicesDao> {
  /**
   * Consulted on every get(). No DAO is cached, so each request re-runs the module method.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_DevicesDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicesDao get() {
    return provideInstance(contextProvider);
  }

  public static DevicesDao provideInstance(Provider<Context> contextProvider) {
    return proxyDevicesDao(contextProvider.get());
  }

  public static CommonModule_DevicesDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_DevicesDaoFactory(contextProvider);
  }

  /**
   * Keeps the non-null guarantee that injection sites rely on.
   */
  public static DevicesDao proxyDevicesDao(Context context) {
    return Preconditions.checkNotNull(
        CommonModule.devicesDao(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
