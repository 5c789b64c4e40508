/*
 * Supplies an INewsManager from the parameterless CommonModule.iNewsManager and fails with
 * NullPointerException if that method returns null.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;

public final class CommonModule_INewsManagerFactory implements Factory<INewsManager> {
  /**
   * With no providers the factory has no state, so create() returns this one shared object instead
   * of allocating a new factory.
   */
  private static final CommonModule_INewsManagerFactory INSTANCE =
      new CommonModule_INewsManagerFactory();

  @Override
  public INewsManager get() {
    return provideInstance();
  }

  public static INewsManager provideInstance() {
    return proxyINewsManager();
  }

  public static CommonModule_INewsManagerFactory create() {
    return INSTANCE;
  }

  public static INewsManager proxyINewsManager() {
    return Preconditions.checkNotNull(
        CommonModule.iNewsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
