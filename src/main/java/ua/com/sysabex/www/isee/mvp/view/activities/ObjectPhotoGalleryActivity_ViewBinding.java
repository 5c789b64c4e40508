/*
 * Connects a photo gallery activity to its layout. The constructor looks up five views into the
 * activity's fields and wires four clickable views to two actions: the send icon and send text
 * both call onSend, and the save icon and save text both call onSave. The four clickable views are
 * kept in fields only so that unbind can detach their listeners. unbind clears every field it set
 * and may run once.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i_see.R;

public class ObjectPhotoGalleryActivity_ViewBinding implements Unbinder {
  private ObjectPhotoGalleryActivity target;

  /**
   * Held so unbind can remove the click listener; the other three view fields serve the same
   * purpose.
   */
  private View viewIvSend;

  private View viewTvSend;

  private View viewIvSave;

  private View viewTvSave;

  public ObjectPhotoGalleryActivity_ViewBinding(ObjectPhotoGalleryActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ObjectPhotoGalleryActivity_ViewBinding(final ObjectPhotoGalleryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.rvPhotos, "field 'rvPhotos'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNoPhotos = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tvNoPhotos, "field 'tvNoPhotos'", TextView.class);
    target.clControlPanel = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.clControlPanel, "field 'clControlPanel'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, ua.com.sysabex.www.isee.R.id.ivSend, "method 'onSend'");
    viewIvSend = view;
    // The debouncing listener drops further clicks until the main thread has handled this one, so
    // a quick double tap calls onSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, ua.com.sysabex.www.isee.R.id.tvSend, "method 'onSend'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, ua.com.sysabex.www.isee.R.id.ivSave, "method 'onSave'");
    viewIvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, ua.com.sysabex.www.isee.R.id.tvSave, "method 'onSave'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    ObjectPhotoGalleryActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPhotos = null;
    target.progress = null;
    target.tvNoPhotos = null;
    target.clControlPanel = null;

    viewIvSend.setOnClickListener(null);
    viewIvSend = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvSave.setOnClickListener(null);
    viewIvSave = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
