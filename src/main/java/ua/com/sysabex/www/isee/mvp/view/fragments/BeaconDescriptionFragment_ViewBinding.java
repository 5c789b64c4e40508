/*
 * Each view is looked up by resource id in the given root and stored in the fragment's field.
 * Eight of these views also get debounced click listeners that forward to the fragment's handlers.
 * Three handlers are each reached from two views: onBatteryClick, onObjectClick and
 * onServiceClick. unbind() works once, since the first call clears target.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

/**
 * Binds the fragment's 17 view fields and its five click handlers from the given root view.
 * unbind() undoes every assignment made here.
 */
public class BeaconDescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as spent.
   */
  private BeaconDescriptionFragment target;

  /**
   * This field and the seven after it each hold a view that got a listener, kept only so unbind
   * can remove that listener.
   */
  private View view7f0a0268;

  private View view7f0a0246;

  private View view7f0a0267;

  private View view7f0a0262;

  private View view7f0a0266;

  private View view7f0a0269;

  private View view7f0a026c;

  private View view7f0a026b;

  /**
   * source is the root to search. Each lookup below throws IllegalStateException if its id is
   * missing or the view has another class. The quoted text names the field or method in the
   * message.
   */
  public BeaconDescriptionFragment_ViewBinding(final BeaconDescriptionFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance is cast,
    // stored and hooked up.
    View view;
    // Plain fields with no handler are looked up and cast in one step.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", ImageView.class);
    target.tvLastInfoDate = Utils.findRequiredViewAsType(source, R.id.tvLastInfoDate, "field 'tvLastInfoDate'", TextView.class);
    target.tvLastInfoTime = Utils.findRequiredViewAsType(source, R.id.tvLastInfoTime, "field 'tvLastInfoTime'", TextView.class);
    target.tvNextInfoDate = Utils.findRequiredViewAsType(source, R.id.tvNextInfoDate, "field 'tvNextInfoDate'", TextView.class);
    target.tvNextInfoTime = Utils.findRequiredViewAsType(source, R.id.tvNextInfoTime, "field 'tvNextInfoTime'", TextView.class);
    target.tvServiceExpiration = Utils.findRequiredViewAsType(source, R.id.tvServiceExpiration, "field 'tvServiceExpiration'", TextView.class);
    target.rlObjectActions = Utils.findRequiredViewAsType(source, R.id.rlObjectActions, "field 'rlObjectActions'", RecyclerView.class);
    target.llBatteryActions = Utils.findRequiredViewAsType(source, R.id.llBatteryActions, "field 'llBatteryActions'", LinearLayout.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rlService, "field 'rlService'", RelativeLayout.class);
    // The battery level text and the battery expander further down both call onBatteryClick.
    view = Utils.findRequiredView(source, R.id.tvBatteryLevel, "field 'tvBatteryLevel' and method 'onBatteryClick'");
    target.tvBatteryLevel = Utils.castView(view, R.id.tvBatteryLevel, "field 'tvBatteryLevel'", TextView.class);
    view7f0a0268 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatteryClick();
      }
    });
    // tvObject and ivExpandObject share onObjectClick.
    view = Utils.findRequiredView(source, R.id.tvObject, "field 'tvObject' and method 'onObjectClick'");
    target.tvObject = Utils.castView(view, R.id.tvObject, "field 'tvObject'", TextView.class);
    view7f0a0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObjectClick();
      }
    });
    // The pay text and the service expander share onServiceClick.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onServiceClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view7f0a0267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandObject, "field 'ivExpandObject' and method 'onObjectClick'");
    target.ivExpandObject = Utils.castView(view, R.id.ivExpandObject, "field 'ivExpandObject'", ImageView.class);
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObjectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandService, "field 'ivExpandService' and method 'onServiceClick'");
    target.ivExpandService = Utils.castView(view, R.id.ivExpandService, "field 'ivExpandService'", ImageView.class);
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandBattery, "field 'ivExpandBattery' and method 'onBatteryClick'");
    target.ivExpandBattery = Utils.castView(view, R.id.ivExpandBattery, "field 'ivExpandBattery'", ImageView.class);
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatteryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeBattery, "field 'tvChangeBattery' and method 'onChangeBattery'");
    target.tvChangeBattery = Utils.castView(view, R.id.tvChangeBattery, "field 'tvChangeBattery'", TextView.class);
    view7f0a026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBattery();
      }
    });
    // tvBuyBattery has no field on the fragment; it is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.tvBuyBattery, "method 'onBuyBattery'");
    view7f0a026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyBattery();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once and still be used below.
    BeaconDescriptionFragment target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 17 fields keeps the fragment from holding views after its layout is gone.
    target.ivIcon = null;
    target.tvLastInfoDate = null;
    target.tvLastInfoTime = null;
    target.tvNextInfoDate = null;
    target.tvNextInfoTime = null;
    target.tvServiceExpiration = null;
    target.rlObjectActions = null;
    target.llBatteryActions = null;
    target.ivService = null;
    target.rlService = null;
    target.tvBatteryLevel = null;
    target.tvObject = null;
    target.tvPay = null;
    target.ivExpandObject = null;
    target.ivExpandService = null;
    target.ivExpandBattery = null;
    target.tvChangeBattery = null;

    // Each listener holds the fragment, so removing it drops the view's link to the fragment; a
    // later click on the view finds no handler.
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0246.setOnClickListener(null);
    view7f0a0246 = null;
    view7f0a0267.setOnClickListener(null);
    view7f0a0267 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a026c.setOnClickListener(null);
    view7f0a026c = null;
    view7f0a026b.setOnClickListener(null);
    view7f0a026b = null;
  }
}
