/*
 * Wires the chat screen at activity scope: the ChatActivity instance stands in for IChatView, and
 * a ChatPresenter is built from that view together with a session manager and a sound notificator
 * taken from the enclosing graph.
 */
package ua.com.sysabex.www.isee.dagger.modules.chat;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.ChatPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IChatView;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

@Module
public interface ChatActivityModule {

    /**
     * The ChatActivity must already be in the graph, so whatever component installs this module
     * has to receive the activity instance before IChatView can resolve.
     */
    @ActivityScope
    @Binds
    IChatView IChatView(ChatActivity chatActivity);

    /**
     * Activity scope caches one presenter per scoped component, so repeated injections within one
     * activity share it.
     */
    @ActivityScope
    @Provides
    static ChatPresenter chatPresenter(IChatView chatView, ISessionManager iSessionManager, SoundNotificator soundNotificator){
        return new ChatPresenter(chatView, iSessionManager, soundNotificator);
    }
}
