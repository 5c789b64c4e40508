/*
 * Chat screen that lists messages in a RecyclerView and sends typed text through ChatPresenter,
 * which calls back through IChatView to show initial, older and new messages and a loading row.
 * Each list the presenter delivers is reversed before it reaches the adapter. A scroll-down button
 * with an unread counter appears when the user is far from the bottom. A layout listener scrolls
 * back to the last message when the keyboard shrinks the list. onStart calls resetID and then
 * starts the presenter, and onStop stops loading new messages.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message;
import ua.com.sysabex.www.isee.mvp.presenter.ChatPresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.MessagesAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IChatView;

public class ChatActivity extends BaseSyncActivity implements IChatView {

    @Inject
    ChatPresenter chatPresenter;

    private MessagesAdapter messagesAdapter;

    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvMessages)
    RecyclerView rvMessages;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.flScrollDown)
    FrameLayout flScrollDown;
    @BindView(R.id.tvUnreadMessages)
    TextView tvUnreadMessages;
    @BindView(R.id.ivSend)
    ImageView ivSend;

    /**
     * Number of new messages that arrived while the user was scrolled up; it is cleared only when
     * the scroll-down button hides.
     */
    private int unreadMessages = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        setupToolbar();
        setUpRecyclerView();

        flScrollDown.setOnClickListener(v -> scrollToBottom());
        ivSend.setOnClickListener(v -> {
            // The text is sent exactly as typed, and the field is cleared right after the call.
            chatPresenter.onSendMessage(etMessage.getText().toString());
            etMessage.setText(null);
        });

    }

    private void setUpRecyclerView() {
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        messagesAdapter = new MessagesAdapter();
        rvMessages.setAdapter(messagesAdapter);

        rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The checks run once when scrolling stops, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    chatPresenter.onRVPositionChanged(getFirstVisibleItemPosition());

                    // At the last item the button hides; 10 or more items from the end it shows;
                    // between 1 and 9 items away it keeps its state. For example, with 50 items,
                    // last visible 45 is 5 away and nothing changes, while last visible 40 shows
                    // the button.
                    if (getLastVisibleItemPosition() == messagesAdapter.getItemCount() - 1) {
                        hideScrollDownButton();
                    } else if (messagesAdapter.getItemCount() - getLastVisibleItemPosition() >= 10) {
                        showScrollDownButton();
                    }

                    // Stored for the layout listener, which compares it with the item count when
                    // the list shrinks.
                    oldLastItem = getLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //При открытии клавиатуры видимый элемент сдвигается, его нужно вернуть обратно, чтобы при открытой
        //клавиатуре чат тоже был на последнем сообщении
        rvMessages.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) { //клавиатура открывается в том случае, если нижняя граница RV < старой нижней границы
                if (messagesAdapter.getItemCount() - oldLastItem < 4) { //если после последнего видимого элемента четыре сообщения или больше,
                    // The short delay lets the resize settle before scrolling.
                    rvMessages.postDelayed(this::scrollToBottom, 10);                      // то ничего не делаем
                }
            }
        });
    }

    /**
     * Last visible position when scrolling last stopped; it starts at 0, so before any scroll the
     * keyboard only triggers a scroll when there are fewer than 4 items.
     */
    private int oldLastItem = 0;


    /**
     * Returns the adapter position of the first attached child view, which may be only partly
     * visible.
     */
    private int getFirstVisibleItemPosition() {
        View view = rvMessages.getChildAt(0);
        return rvMessages.getChildAdapterPosition(view);
    }

    private int getLastVisibleItemPosition() {
        // The cast holds because setUpRecyclerView installs a LinearLayoutManager; it returns
        // RecyclerView.NO_POSITION (-1) when nothing is visible.
        return ((LinearLayoutManager) rvMessages.getLayoutManager()).findLastVisibleItemPosition();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            actionBar.setTitle(R.string.ask_a_question);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; true is returned for every item, so all are reported as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // resetID runs before the presenter starts, each time the screen becomes visible.
        chatPresenter.resetID();
        chatPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        chatPresenter.stopLoadingNewMessages();
    }

    @Override
    public void showLoadingProgress() {
        messagesAdapter.addLoadingView();
    }

    @Override
    public void hideLoadingProgress() {
        messagesAdapter.removeLoadingView();
    }

    @Override
    public void scrollToTop() {
        rvMessages.smoothScrollToPosition(0);
    }

    public void scrollToBottom() {
        // The guard avoids scrolling to position -1 on an empty list.
        if (messagesAdapter.getItemCount() > 0) rvMessages.smoothScrollToPosition(messagesAdapter.getItemCount() -1);

    }

    @Override
    public void showInitialMessages(List<Message> messages) {
        Timber.e("showInitialMessages: " + messages);
        if (messages != null && messages.size() > 0) {
            // Reverses the received list in place, so the caller's list is changed too, and then
            // scrolls to the last adapter position.
            Collections.reverse(messages);
            messagesAdapter.setItems(messages);
            rvMessages.smoothScrollToPosition(messagesAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showOlderMessages(List<Message> messages) {
        if (messages != null && messages.size() > 0) {
            Collections.reverse(messages);
            messagesAdapter.addOlderMessages(messages);
        }
    }

    @Override
    public void showNewMessages(List<Message> messages, boolean showCount) {
        if (messages != null && messages.size() > 0) {
            // If the user is at the bottom, the new messages are added and followed. Otherwise
            // they are added and either counted as unread when showCount is true or followed
            // anyway. For example, 2 unread plus 3 new gives a badge of 5.
            if (getLastVisibleItemPosition() == messagesAdapter.getItemCount() - 1) {
                Collections.reverse(messages);
                        messagesAdapter.addNewMessages(messages);
                scrollToBottom();
            } else {
                Collections.reverse(messages);
                messagesAdapter.addNewMessages(messages);
                if (showCount) {
                    unreadMessages = unreadMessages + messages.size();
                    showNewMessagesCount(unreadMessages);
                }
                else scrollToBottom();
            }
        }
    }

    private void showNewMessagesCount(int count) {
        // Shows the button and badge even if the button was hidden before.
        flScrollDown.setVisibility(View.VISIBLE);
        tvUnreadMessages.setVisibility(View.VISIBLE);
        tvUnreadMessages.setText(String.valueOf(count));
    }

    private void showScrollDownButton() {
        flScrollDown.setVisibility(View.VISIBLE);

        // The badge appears only when unread messages are pending.
        if (unreadMessages > 0) {
            tvUnreadMessages.setVisibility(View.VISIBLE);
            tvUnreadMessages.setText(String.valueOf(unreadMessages));
        } else {
            tvUnreadMessages.setVisibility(View.GONE);
        }
    }

    private void hideScrollDownButton() {
        flScrollDown.setVisibility(View.GONE);
        // The button hides only when the last item is visible, so the unread count resets here.
        unreadMessages = 0;
    }
}
