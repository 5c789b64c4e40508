/*
 * Holds one advice as Gson reads it from JSON and as Room keeps it as a row. The @SerializedName
 * keys map the server's capitalised field names, and @Expose marks each field for a Gson set to
 * require that mark.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One advice from the adviceget reply, cached in the Advice table. type picks the row layout, link
 * is the page the advice opens.
 */
@Entity
public class Advice {

    /**
     * The server's ID is the row key, so a second advice with an ID already stored meets that row
     * instead of adding a new one.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Text")
    @Expose
    private String text;
    @SerializedName("Link")
    @Expose
    private String link;

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
