/*
 * Connects a FullscreenPhotoActivity's view fields and click handlers to views found by id, and
 * undoes that in unbind. The constructor looks up each required view, failing with a message that
 * names the field when an id is missing or of the wrong type. It assigns each view to the target
 * and installs debounced click listeners on the save pair, which call onSaveToGallery, and on the
 * send pair, which call sendCurrentPhoto. The four clickable views are also kept here so unbind
 * can detach their listeners after clearing the target's fields.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class FullscreenPhotoActivity_ViewBinding implements Unbinder {
  private FullscreenPhotoActivity target;

  private View ivSaveView;

  private View tvSaveView;

  private View ivSendView;

  private View tvSendView;

  public FullscreenPhotoActivity_ViewBinding(FullscreenPhotoActivity target) {
    // Without an explicit root, the lookup runs in the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FullscreenPhotoActivity_ViewBinding(final FullscreenPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onSaveToGallery'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    // The image and its text label share one handler, so tapping either one saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSaveToGallery'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'sendCurrentPhoto'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    // Both send views route to the same share action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCurrentPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'sendCurrentPhoto'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCurrentPhoto();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FullscreenPhotoActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivSave = null;
    target.tvSave = null;
    target.ivSend = null;
    target.tvSend = null;
    target.tvDate = null;

    // Listeners are removed so the views no longer reference the target after unbinding.
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
