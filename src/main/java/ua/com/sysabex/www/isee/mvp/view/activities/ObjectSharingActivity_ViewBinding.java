/*
 * Binds the sharing activity's toolbar field to the view with the toolbar id, searching the window
 * decor view when no root is given; the lookup throws if that view is missing or is not a Toolbar.
 * unbind nulls both the field and the stored target, and it throws if called a second time.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class ObjectSharingActivity_ViewBinding implements Unbinder {
  private ObjectSharingActivity target;

  public ObjectSharingActivity_ViewBinding(ObjectSharingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectSharingActivity_ViewBinding(ObjectSharingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ObjectSharingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
