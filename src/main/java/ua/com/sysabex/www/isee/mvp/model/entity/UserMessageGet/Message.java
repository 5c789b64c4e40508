/*
 * Gson fills the four fields from the reply's keys, and the object crosses Parcels as a long, two
 * strings and a long, read back in that sequence through the main constructor. There are no
 * setters, so a message is fixed once built.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message. type: 0 the user's, 1 support's, other values system messages (-1 marks the
 * adapter's loading row). Parcelable because UserMessageGetResponse parcels its list.
 */
public class Message implements Parcelable {

    @SerializedName("MessageID")
    @Expose
    private long messageID;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * A primitive long, so a reply without "Type" gives 0, which reads as the user's own message.
     */
    @SerializedName("Type")
    @Expose
    private long type;

    public Message(long messageID, String date, String message, long type) {
        this.messageID = messageID;
        this.date = date;
        this.message = message;
        this.type = type;
    }

    protected Message(Parcel in) {
        // Left-to-right argument evaluation keeps the reads in write order; date and message are
        // both strings, so swapping them would go unnoticed.
        this(in.readLong(), in.readString(), in.readString(), in.readLong());
    }

    public long getMessageID() {
        return messageID;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public long getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageID);
        dest.writeString(date);
        dest.writeString(message);
        dest.writeLong(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name when a Message is read back from a Parcel.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
