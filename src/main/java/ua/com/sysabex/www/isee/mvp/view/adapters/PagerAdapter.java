package ua.com.sysabex.www.isee.mvp.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves the given fragments as pages, in list order. The fragments are kept, and only the
 * visible page is resumed.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> items;

    public PagerAdapter(FragmentManager fm, List<Fragment> items) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public List<Fragment> getItems() {
        return items;
    }
}
