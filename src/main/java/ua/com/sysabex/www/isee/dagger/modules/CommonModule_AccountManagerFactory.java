/*
 * Wraps CommonModule.accountManager as a Dagger Factory. get() takes a Context from the provider
 * and passes it through provideInstance to proxyAccountManager, which calls the static module
 * method. Nothing is cached, so every get() asks AccountManager again.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommonModule_AccountManagerFactory implements Factory<AccountManager> {
    private final Provider<Context> contextProvider;

    public CommonModule_AccountManagerFactory(Provider<Context> contextProvider) {
       this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get() {
        return provideInstance(contextProvider);
    }

    public static AccountManager provideInstance(Provider<Context> contextProvider) {
        return proxyAccountManager(contextProvider.get());
    }

    public static CommonModule_AccountManagerFactory create(Provider<Context> contextProvider) {
        return new CommonModule_AccountManagerFactory(contextProvider);
    }

    public static AccountManager proxyAccountManager(Context context) {
        // A null from the module method becomes a NullPointerException with this message, since
        // the provider is not marked @Nullable.
        return Preconditions.checkNotNull(CommonModule.accountManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
