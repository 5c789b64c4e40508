/*
 * Supplies an ObjectsDao by handing the Context from its provider to CommonModule.objectsDao. get
 * calls the static provideInstance, which resolves the Context and calls proxyObjectsDao, and
 * create wraps a provider in a new factory.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ObjectsDao;

public final class CommonModule_ObjectsDaoFactory implements Factory<ObjectsDao> {
  private final Provider<Context> contextProvider;

  public CommonModule_ObjectsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectsDao get() {
    return provideInstance(contextProvider);
  }

  public static ObjectsDao provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched again on every call, and the DAO is not kept.
    return proxyObjectsDao(contextProvider.get());
  }

  public static CommonModule_ObjectsDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ObjectsDaoFactory(contextProvider);
  }

  public static ObjectsDao proxyObjectsDao(Context context) {
    // A null DAO is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        CommonModule.objectsDao(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
