/*
 * Supplies a CarInfosDao to the injection graph. get() asks the stored provider for a Context,
 * passes it to CommonModule.carInfosDao, and turns a null result into a NullPointerException with
 * the fixed message.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.CarInfosDao;

public final class CommonModule_CarInfosDaoFactory implements Factory<CarInfosDao> {
  /**
   * Queried on every get(). The factory keeps no DAO, so each request goes through
   * CommonModule.carInfosDao again.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_CarInfosDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarInfosDao get() {
    return provideInstance(contextProvider);
  }

  /**
   * Static so callers holding just a provider can build the DAO without creating a factory
   * instance.
   */
  public static CarInfosDao provideInstance(Provider<Context> contextProvider) {
    return proxyCarInfosDao(contextProvider.get());
  }

  public static CommonModule_CarInfosDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_CarInfosDaoFactory(contextProvider);
  }

  public static CarInfosDao proxyCarInfosDao(Context context) {
    return Preconditions.checkNotNull(
        CommonModule.carInfosDao(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
