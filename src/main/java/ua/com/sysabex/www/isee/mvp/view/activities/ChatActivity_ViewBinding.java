/*
 * Connects the six view fields of a ChatActivity to views found by id under a root view, and
 * clears them on unbind. All lookups happen once, in the constructor. unbind nulls every field the
 * constructor set and drops the target, so a second unbind fails.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error. The toolbar id comes from a different R class than the other
    // five.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.etMessage, "field 'etMessage'", EditText.class);
    target.ivSend = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.ivSend, "field 'ivSend'", ImageView.class);
    target.flScrollDown = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.flScrollDown, "field 'flScrollDown'", FrameLayout.class);
    target.tvUnreadMessages = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tvUnreadMessages, "field 'tvUnreadMessages'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvMessages = null;
    target.etMessage = null;
    target.ivSend = null;
    target.flScrollDown = null;
    target.tvUnreadMessages = null;
  }
}
