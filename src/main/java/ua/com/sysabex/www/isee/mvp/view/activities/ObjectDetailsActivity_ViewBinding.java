/*
 * Finds ObjectDetailsActivity's toolbar, tab layout and view pager under a root view, throwing if
 * any is missing or of the wrong type, and nulls those fields on unbind. The imported R here is
 * the com.i_see one, so the tab layout and pager IDs are written out through this package's full R
 * path.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.i_see.R;

public class ObjectDetailsActivity_ViewBinding implements Unbinder {
  private ObjectDetailsActivity target;

  public ObjectDetailsActivity_ViewBinding(ObjectDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectDetailsActivity_ViewBinding(ObjectDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ObjectDetailsActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
