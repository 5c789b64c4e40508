/*
 * Fills the injected fields of a ChatActivity from three providers kept since construction. Each
 * injectMembers call takes one value from each provider and assigns them in order: the fragment
 * injector through the BaseActivity helper, the sound notifier through the BaseSyncActivity
 * helper, then the chat presenter through this class's own static setter. Base-class fields are
 * therefore set before the subclass's field.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.ChatPresenter;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Providers are stored rather than their values; get() is called only inside injectMembers, so
   * each injection asks every provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<ChatPresenter> chatPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.chatPresenterProvider = chatPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<ChatPresenter> chatPresenterProvider) {
    return new ChatActivity_MembersInjector(
        fragmentInjectorProvider, soundNotificatorProvider, chatPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(
        instance, soundNotificatorProvider.get());
    injectChatPresenter(instance, chatPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so chatPresenter must stay visible to this package; it can be
   * called on its own to set only the presenter.
   */
  public static void injectChatPresenter(ChatActivity instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }
}
