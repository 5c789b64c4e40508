/*
 * Supplies SoundNotificator to the graph: get() goes through provideInstance, which asks the held
 * provider for a Context and hands it to proxySoundNotofocator, where
 * CommonModule.soundNotofocator builds the object and a null result is rejected with a
 * NullPointerException. Nothing is cached here, so every get() repeats the module call.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_SoundNotofocatorFactory implements Factory<SoundNotificator> {
  private final Provider<Context> contextProvider;

  public CommonModule_SoundNotofocatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundNotificator get() {
    return provideInstance(contextProvider);
  }

  public static SoundNotificator provideInstance(Provider<Context> contextProvider) {
    return proxySoundNotofocator(contextProvider.get());
  }

  public static CommonModule_SoundNotofocatorFactory create(Provider<Context> contextProvider) {
    return new CommonModule_SoundNotofocatorFactory(contextProvider);
  }

  // Callable directly when a Context is already at hand; the null check still applies.
  public static SoundNotificator proxySoundNotofocator(Context context) {
    return Preconditions.checkNotNull(CommonModule.soundNotofocator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
