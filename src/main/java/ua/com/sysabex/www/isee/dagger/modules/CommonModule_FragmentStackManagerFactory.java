/*
 * Supplies a FragmentStackManager, which needs no dependencies. A single shared factory instance
 * therefore serves every request. Each get() still calls CommonModule.fragmentStackManager, and a
 * null result raises a NullPointerException.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

public final class CommonModule_FragmentStackManagerFactory implements Factory<FragmentStackManager> {
  /**
   * Possible because the factory holds no state; sharing it costs nothing.
   */
  private static final CommonModule_FragmentStackManagerFactory INSTANCE = new CommonModule_FragmentStackManagerFactory();

  @Override
  public FragmentStackManager get() {
    return provideInstance();
  }

  public static FragmentStackManager provideInstance() {
    return proxyFragmentStackManager();
  }

  /**
   * Returns the shared factory rather than allocating one.
   */
  public static CommonModule_FragmentStackManagerFactory create() {
    return INSTANCE;
  }

  public static FragmentStackManager proxyFragmentStackManager() {
    return Preconditions.checkNotNull(
        CommonModule.fragmentStackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
