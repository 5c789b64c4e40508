/*
 * Connects a PhotoViewHolder to its views: the constructor finds ivPhoto, cbChecked and bottom
 * inside the item view and stores them in the holder's fields, and unbind clears those fields
 * again. A lookup fails with an exception naming the field when its id is absent or the view has
 * another type, and unbind may run only once.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class ObjectPhotosSection$PhotoViewHolder_ViewBinding implements Unbinder {
  private ObjectPhotosSection.PhotoViewHolder target;

  @UiThread
  public ObjectPhotosSection$PhotoViewHolder_ViewBinding(
      ObjectPhotosSection.PhotoViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cbChecked, "field 'cbChecked'", CheckBox.class);
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectPhotosSection.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.cbChecked = null;
    target.bottom = null;
  }
}
