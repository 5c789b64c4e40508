/*
 * Looks up MainActivity's view pager, bottom navigation, toolbar and root layout under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the content view is set or the required lookups
 * throw.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.utils.view.NonSwipeableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", AHBottomNavigation.class);
    // The toolbar ID is read from the com.i_see R class, while the other three IDs come from this
    // package's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.i_see.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomNavigationView = null;
    target.toolbar = null;
    target.rootView = null;
  }
}
