/*
 * Shows a message thread whose rows are chosen by each message's type: -1 gives a loading row, 0 a
 * user message, 1 a support message and any other value a system message. The list can be
 * replaced, grown at the top with older messages or at the bottom with newer ones, and a loading
 * placeholder can be put at and taken from index 0. Each change sends the matching RecyclerView
 * notification, so only the affected rows are redrawn.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Message> messageList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the message type cast to int by getItemViewType.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_view, parent, false);
            return new LoadingView(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message, parent, false);
            return new UserMessage(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_message, parent, false);
            return new SupportMessage(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, parent, false);
            return new SystemMessage(view);
        }
    }

    /**
     * Every holder made by onCreateViewHolder extends MessageHolder, so this cast holds for all
     * view types.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MessageHolder) holder).bind(messageList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return (int) messageList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Clears and refills the adapter's own list rather than keeping the caller's, so later changes
     * to the argument list do not change what is shown.
     */
    public void setItems(List<Message> messageList) {
        this.messageList.clear();
        this.messageList.addAll(messageList);
        notifyDataSetChanged();
    }

    /**
     * The placeholder has type -1, which onCreateViewHolder maps to the loading layout.
     * removeLoadingView takes whatever is at index 0, so it has to run before addOlderMessages
     * puts items in front of the placeholder.
     */
    public void addLoadingView() {
        messageList.add(0, new Message(0, null, null, -1));
        notifyItemInserted(0);
    }

    public void removeLoadingView() {
        messageList.remove(0);
        notifyItemRemoved(0);
    }

    /**
     * Older messages go in front and keep their given order; e.g. 5 added to 3 shown take
     * positions 0 to 4, and the old rows move to 5 to 7.
     */
    public void addOlderMessages(List<Message> roomList) {
        messageList.addAll(0, roomList);
        notifyItemRangeInserted(0, roomList.size());
    }

    public void addNewMessages(List<Message> roomList) {
        // start equals the current size, so newer messages are appended after the last row.
        int start = getItemCount();
        messageList.addAll(start, roomList);
        notifyItemRangeInserted(start, roomList.size());
    }

    private abstract class MessageHolder extends RecyclerView.ViewHolder {
        public MessageHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(Message item);
    }

    private class UserMessage extends MessageHolder {
        private static final String TAG = "UserMessage";

        private TextView tvMessage;
        private TextView tvTimeStamp;

        public UserMessage(View view) {
            super(view);
            tvMessage = (TextView) view.findViewById(R.id.tvMessage);
            tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
        }

        @Override
        void bind(Message item) {
            Log.e(TAG, "bind: " + item );
            tvMessage.setText(item.getMessage());
            // A message with ID -1 shows its date text as it is; any other ID has its date
            // converted to local time.
            if (item.getMessageID() == -1)
                tvTimeStamp.setText(item.getDate());
            else
                tvTimeStamp.setText(TimeStampConverter.convertTimeStampToLocal(item.getDate()));
        }
    }

    private class SystemMessage extends MessageHolder {
        private static final String TAG = "SystemMessage";

        private TextView tvMessage;
        private TextView tvTimeStamp;

        public SystemMessage(View view) {
            super(view);
            tvMessage = (TextView) view.findViewById(R.id.tvMessage);
            tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
        }

        @Override
        void bind(Message item) {
            Log.e(TAG, "bind: " + item );
            tvMessage.setText(item.getMessage());
            tvTimeStamp.setText(TimeStampConverter.convertTimeStampToLocal(item.getDate()));
        }
    }

    private class SupportMessage extends MessageHolder {
        private static final String TAG = "SupportMessage";

        private TextView tvMessage;
        private TextView tvTimeStamp;

        public SupportMessage(View view) {
            super(view);
            tvMessage = (TextView) view.findViewById(R.id.tvMessage);
            tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
        }

        @Override
        void bind(Message item) {
            Log.e(TAG, "bind: " + item );
            tvMessage.setText(item.getMessage());
            tvTimeStamp.setText(TimeStampConverter.convertTimeStampToLocal(item.getDate()));
        }
    }

    private class LoadingView extends MessageHolder {

        public LoadingView(View view) {
            super(view);
        }

        /**
         * A loading row shows no message data, so there is nothing to bind.
         */
        @Override
        void bind(Message item) {

        }
    }

}
