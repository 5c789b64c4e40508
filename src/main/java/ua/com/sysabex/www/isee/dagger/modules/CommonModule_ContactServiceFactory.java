/*
 * Produces a ContactService for injection by pulling a Context from the held provider and passing
 * it to CommonModule.contactService. A null return is refused with a NullPointerException, so
 * consumers never receive null from this binding.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.contacts.ContactService;

public final class CommonModule_ContactServiceFactory implements Factory<ContactService> {
  /**
   * Read on each get(); this factory caches neither the Context nor the resulting service.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_ContactServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactService get() {
    return provideInstance(contextProvider);
  }

  public static ContactService provideInstance(Provider<Context> contextProvider) {
    return proxyContactService(contextProvider.get());
  }

  /**
   * Used by the component to build the factory from its Context provider.
   */
  public static CommonModule_ContactServiceFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ContactServiceFactory(contextProvider);
  }

  public static ContactService proxyContactService(Context context) {
    return Preconditions.checkNotNull(
        CommonModule.contactService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
