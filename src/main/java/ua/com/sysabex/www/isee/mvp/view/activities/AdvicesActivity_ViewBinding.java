/*
 * Finds the toolbar, tab strip and pager in a view tree and assigns them to the matching
 * AdvicesActivity fields, then clears them again on unbind. A required view that is absent or of
 * another type makes the lookup throw.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.i_see.R;

public class AdvicesActivity_ViewBinding implements Unbinder {
    private AdvicesActivity target;

    public AdvicesActivity_ViewBinding(AdvicesActivity target) {
        // Starting from the decor view searches the whole window of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public AdvicesActivity_ViewBinding(AdvicesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AdvicesActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of being
        // ignored silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
