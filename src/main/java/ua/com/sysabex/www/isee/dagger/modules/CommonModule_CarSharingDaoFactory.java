/*
 * Gives the graph a CarSharingDao by taking a Context from the held provider and calling
 * CommonModule.carSharingDao. A null from that module method is rejected with a
 * NullPointerException instead of being injected.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;

public final class CommonModule_CarSharingDaoFactory implements Factory<CarSharingDao> {
  /**
   * No result is cached here. Each get() pulls a Context again and makes a fresh module call.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_CarSharingDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSharingDao get() {
    return provideInstance(contextProvider);
  }

  public static CarSharingDao provideInstance(Provider<Context> contextProvider) {
    return proxyCarSharingDao(contextProvider.get());
  }

  public static CommonModule_CarSharingDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_CarSharingDaoFactory(contextProvider);
  }

  /**
   * The null check is what lets injection sites treat the DAO as non-null.
   */
  public static CarSharingDao proxyCarSharingDao(Context context) {
    return Preconditions.checkNotNull(
        CommonModule.carSharingDao(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
