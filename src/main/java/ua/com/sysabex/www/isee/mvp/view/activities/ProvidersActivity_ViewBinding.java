/*
 * Binds ProvidersActivity's switch, two buttons, two text views and three row layouts from a view
 * tree, and clears them on unbind. The one-argument constructor searches the whole window through
 * its decor view. Each lookup checks the view's type, so a layout that lacks an id or uses another
 * view class fails during binding rather than later. unbind nulls target before anything else,
 * which makes a second call throw.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class ProvidersActivity_ViewBinding implements Unbinder {
  private ProvidersActivity target;

  @UiThread
  public ProvidersActivity_ViewBinding(ProvidersActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvidersActivity_ViewBinding(ProvidersActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.sIReadOffer = Utils.findRequiredViewAsType(source, R.id.sIReadOffer, "field 'sIReadOffer'", Switch.class);
    target.bCancell = Utils.findRequiredViewAsType(source, R.id.bCancell, "field 'bCancell'", Button.class);
    target.bAccept = Utils.findRequiredViewAsType(source, R.id.bAccept, "field 'bAccept'", Button.class);
    target.tvChoosenCountry = Utils.findRequiredViewAsType(source, R.id.tvChoosenCountry, "field 'tvChoosenCountry'", TextView.class);
    target.tvChoosenProvider = Utils.findRequiredViewAsType(source, R.id.tvChoosenProvider, "field 'tvChoosenProvider'", TextView.class);
    target.llReadPP = Utils.findRequiredViewAsType(source, R.id.llReadPP, "field 'llReadPP'", LinearLayout.class);
    target.llReadPO = Utils.findRequiredViewAsType(source, R.id.llReadPO, "field 'llReadPO'", LinearLayout.class);
    target.llCountryChooser = Utils.findRequiredViewAsType(source, R.id.llCountryChooser, "field 'llCountryChooser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvidersActivity target = this.target;
    // A null target means unbind already ran, so repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on its views; nothing here disposes its pending request.
    target.sIReadOffer = null;
    target.bCancell = null;
    target.bAccept = null;
    target.tvChoosenCountry = null;
    target.tvChoosenProvider = null;
    target.llReadPP = null;
    target.llReadPO = null;
    target.llCountryChooser = null;
  }
}
