/*
 * Connects FirstStepActivity's eight view fields to the views in its layout by id, and clears them
 * all on unbind. tietLastScan is not bound here; the activity assigns it itself.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.sysabex.www.isee.R;

public class FirstStepActivity_ViewBinding implements Unbinder {
  private FirstStepActivity target;

  /**
   * The one-argument form searches under the window's decor view, so the content view must be set
   * first, as onCreate does before ButterKnife.bind.
   */
  public FirstStepActivity_ViewBinding(FirstStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstStepActivity_ViewBinding(FirstStepActivity target, View source) {
    this.target = target;

    // Each field gets the view with its id cast to the declared type; a missing id or another view
    // type throws with the field name in the message.
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tietName, "field 'tietName'", TextInputEditText.class);
    target.tietCarName = Utils.findRequiredViewAsType(source, R.id.tietCarName, "field 'tietCarName'", TextInputEditText.class);
    target.tietTracker = Utils.findRequiredViewAsType(source, R.id.tietTracker, "field 'tietTracker'", TextInputEditText.class);
    target.tietBeacon = Utils.findRequiredViewAsType(source, R.id.tietBeacon, "field 'tietBeacon'", TextInputEditText.class);
    target.ivScanTracker = Utils.findRequiredViewAsType(source, R.id.ivScanTracker, "field 'ivScanTracker'", ImageView.class);
    target.ivScanBeacon = Utils.findRequiredViewAsType(source, R.id.ivScanBeacon, "field 'ivScanBeacon'", ImageView.class);
    target.bConfirm = Utils.findRequiredViewAsType(source, R.id.bConfirm, "field 'bConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    FirstStepActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilName = null;
    target.tietName = null;
    target.tietCarName = null;
    target.tietTracker = null;
    target.tietBeacon = null;
    target.ivScanTracker = null;
    target.ivScanBeacon = null;
    target.bConfirm = null;
  }
}
