/*
 * Gives a ViewPager its pages from mFragmentList in the order they were added; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is moved to the resumed state.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ObjectPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val mFragmentList: ArrayList<Fragment> = arrayListOf()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment){
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int = mFragmentList.size
}
