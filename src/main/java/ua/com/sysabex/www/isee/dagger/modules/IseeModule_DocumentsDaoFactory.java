/*
 * Supplies DocumentsDao: get() forwards the stored Context provider to provideInstance, which
 * resolves it and calls proxyDocumentsDao, where IseeModule.documentsDao obtains the DAO from
 * MyDataBase and a null return becomes a NullPointerException. Nothing is cached between calls.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.DocumentsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IseeModule_DocumentsDaoFactory implements Factory<DocumentsDao> {
  private final Provider<Context> contextProvider;

  public IseeModule_DocumentsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentsDao get() {
    return provideInstance(contextProvider);
  }

  public static DocumentsDao provideInstance(Provider<Context> contextProvider) {
    return proxyDocumentsDao(contextProvider.get());
  }

  public static IseeModule_DocumentsDaoFactory create(Provider<Context> contextProvider) {
    return new IseeModule_DocumentsDaoFactory(contextProvider);
  }

  // Callable without a provider when a Context is already held; the null check still applies.
  public static DocumentsDao proxyDocumentsDao(Context context) {
    return Preconditions.checkNotNull(IseeModule.documentsDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
