/*
 * Creates ChatPresenter instances by resolving three providers and handing the values to
 * ChatActivityModule.chatPresenter. Control runs from get to the static provideInstance, which
 * calls each provider's get in argument order (view, session manager, sound notificator), and then
 * to proxyChatPresenter, which rejects a null result. The factory keeps only the providers and
 * does no caching itself. Any reuse of the presenter comes from the scope around it.
 */
package ua.com.sysabex.www.isee.dagger.modules.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.ChatPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IChatView;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class ChatActivityModule_ChatPresenterFactory
    implements Factory<ChatPresenter> {

  /**
   * Held unresolved. Each provider is only queried when get runs, so constructing the factory
   * never builds a view or manager.
   */
  private final Provider<IChatView> iChatViewProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  public ChatActivityModule_ChatPresenterFactory(
      Provider<IChatView> iChatViewProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    this.iChatViewProvider = iChatViewProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
  }

  /**
   * Each call resolves all three providers again. Whether that yields new objects depends on those
   * providers' own scoping.
   */
  @Override
  public ChatPresenter get() {
    return provideInstance(
      iChatViewProvider,
      iSessionManagerProvider,
      soundNotificatorProvider);
  }

  /**
   * Static so that other code can build the presenter from providers without holding a factory
   * instance.
   */
  public static ChatPresenter provideInstance(
      Provider<IChatView> iChatViewProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    return proxyChatPresenter(
      iChatViewProvider.get(),
      iSessionManagerProvider.get(),
      soundNotificatorProvider.get());
  }

  /**
   * Static creator that is equivalent to the constructor. It stores the providers without calling
   * them.
   */
  public static ChatActivityModule_ChatPresenterFactory create(
      Provider<IChatView> iChatViewProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    return new ChatActivityModule_ChatPresenterFactory(
      iChatViewProvider,
      iSessionManagerProvider,
      soundNotificatorProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * method returns null, so a null presenter never reaches an injection site.
   */
  public static ChatPresenter proxyChatPresenter(IChatView iChatView,
      ISessionManager iSessionManager, SoundNotificator soundNotificator) {
    return Preconditions.checkNotNull(
        ChatActivityModule.chatPresenter(iChatView, iSessionManager, soundNotificator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
