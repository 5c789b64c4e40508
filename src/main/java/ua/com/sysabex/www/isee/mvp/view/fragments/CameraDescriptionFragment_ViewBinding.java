/*
 * Connects a CameraDescriptionFragment's tvLastInfo field to its view and later releases it. The
 * constructor looks up the view by id and requires a TextView. unbind clears both the field and
 * the stored target.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class CameraDescriptionFragment_ViewBinding implements Unbinder {
  private CameraDescriptionFragment target;

  public CameraDescriptionFragment_ViewBinding(CameraDescriptionFragment target, View source) {
    this.target = target;

    target.tvLastInfo = Utils.findRequiredViewAsType(source, R.id.tvLastInfo, "field 'tvLastInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraDescriptionFragment target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastInfo = null;
  }
}
