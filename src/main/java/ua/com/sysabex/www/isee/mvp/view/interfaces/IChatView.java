/*
 * Chat screen contract with separate calls for the first load, older pages and new messages;
 * showNewMessages also takes a clearList flag, and loading progress is shown and hidden
 * separately.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message;

public interface IChatView extends IBaseView{
    void showInitialMessages(List<Message> messages);

    void showOlderMessages(List<Message> messages);

    void showNewMessages(List<Message> messages, boolean clearList);

    void scrollToTop();

    void showLoadingProgress();

    void hideLoadingProgress();
}
