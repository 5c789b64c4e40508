/*
 * Binds the objects activity's toolbar field to the view with the toolbar id, using the window
 * decor view as the root when none is passed; a missing view or a non-Toolbar view makes the
 * lookup throw. unbind clears the field and the target, and it throws on a repeated call.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class ObjectsActivity_ViewBinding implements Unbinder {
  private ObjectsActivity target;

  public ObjectsActivity_ViewBinding(ObjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectsActivity_ViewBinding(ObjectsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ObjectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
