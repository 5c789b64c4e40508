/*
 * Supplies an IRegistrationManager from the parameterless CommonModule.iRegistrationManager and
 * throws NullPointerException with a fixed message when that method returns null.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IRegistrationManager;

public final class CommonModule_IRegistrationManagerFactory
    implements Factory<IRegistrationManager> {
  /**
   * The factory is stateless, so one shared object is enough: create() always returns it, while
   * get() still calls the module method on each request.
   */
  private static final CommonModule_IRegistrationManagerFactory INSTANCE =
      new CommonModule_IRegistrationManagerFactory();

  @Override
  public IRegistrationManager get() {
    return provideInstance();
  }

  public static IRegistrationManager provideInstance() {
    return proxyIRegistrationManager();
  }

  public static CommonModule_IRegistrationManagerFactory create() {
    return INSTANCE;
  }

  public static IRegistrationManager proxyIRegistrationManager() {
    return Preconditions.checkNotNull(
        CommonModule.iRegistrationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
