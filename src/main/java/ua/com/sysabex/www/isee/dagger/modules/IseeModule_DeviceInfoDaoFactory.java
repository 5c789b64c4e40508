/*
 * Supplies DeviceInfoDao: get() calls provideInstance, which takes a Context from the stored
 * provider and hands it to proxyDeviceInfoDao, where IseeModule.deviceInfoDao reads the DAO from
 * MyDataBase and a null result raises a NullPointerException. Each get() repeats the whole lookup,
 * as nothing is stored.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IseeModule_DeviceInfoDaoFactory implements Factory<DeviceInfoDao> {
  private final Provider<Context> contextProvider;

  public IseeModule_DeviceInfoDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoDao get() {
    return provideInstance(contextProvider);
  }

  public static DeviceInfoDao provideInstance(Provider<Context> contextProvider) {
    return proxyDeviceInfoDao(contextProvider.get());
  }

  public static IseeModule_DeviceInfoDaoFactory create(Provider<Context> contextProvider) {
    return new IseeModule_DeviceInfoDaoFactory(contextProvider);
  }

  // Usable directly with a Context; this is the path the status manager's DAO dependency ends in.
  public static DeviceInfoDao proxyDeviceInfoDao(Context context) {
    return Preconditions.checkNotNull(IseeModule.deviceInfoDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
