/*
 * Binds views of a TrackerDescriptionFragment layout to its fields and wires click handling, then
 * undoes both on unbind. The constructor looks up each view in the source view by id with
 * ButterKnife's Utils, which throws if a required view is missing or of the wrong type. It keeps
 * the four clickable views so their listeners can be detached later. Clicks on ivService or
 * rlService call onServiceClick, and clicks on ivObject or rlObject call onObjectClick.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class TrackerDescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private TrackerDescriptionFragment target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners; the ivObject
   * and rlObject views are kept only here, as the fragment gets no field for them.
   */
  private View view7f0901a7;

  private View view7f09024b;

  private View view7f090197;

  private View view7f090247;

  public TrackerDescriptionFragment_ViewBinding(final TrackerDescriptionFragment target, View source) {
    this.target = target;

    View view;
    target.tvLastInfoTime = Utils.findRequiredViewAsType(source, R.id.tvLastInfoTime, "field 'tvLastInfoTime'", TextView.class);
    target.tvLastInfoDate = Utils.findRequiredViewAsType(source, R.id.tvLastInfoDate, "field 'tvLastInfoDate'", TextView.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tvObject, "field 'tvObject'", TextView.class);
    target.tvServiceExpiration = Utils.findRequiredViewAsType(source, R.id.tvServiceExpiration, "field 'tvServiceExpiration'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.ivExpandService = Utils.findRequiredViewAsType(source, R.id.ivExpandService, "field 'ivExpandService'", ImageView.class);
    target.ivExpandObject = Utils.findRequiredViewAsType(source, R.id.ivExpandObject, "field 'ivExpandObject'", ImageView.class);
    target.rlObjectActions = Utils.findRequiredViewAsType(source, R.id.rlObjectActions, "field 'rlObjectActions'", RecyclerView.class);
    // Looked up as a plain View first so the same reference serves both the typed field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onServiceClick'");
    target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
    view7f0901a7 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click too closely, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlService, "field 'rlService' and method 'onServiceClick'");
    target.rlService = Utils.castView(view, R.id.rlService, "field 'rlService'", RelativeLayout.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivObject, "method 'onObjectClick'");
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObjectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlObject, "method 'onObjectClick'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObjectClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrackerDescriptionFragment target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastInfoTime = null;
    target.tvLastInfoDate = null;
    target.tvObject = null;
    target.tvServiceExpiration = null;
    target.tvPay = null;
    target.ivExpandService = null;
    target.ivExpandObject = null;
    target.rlObjectActions = null;
    target.ivService = null;
    target.rlService = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
  }
}
