/*
 * Replaces the fragment in a container and keeps at most one back stack entry per fragment class.
 * The class name serves as both the fragment tag and the back stack name. A fragment is created
 * only when popping to an entry with that name removed nothing and no fragment with that tag
 * exists yet. Otherwise the call only logs. An IllegalStateException from the fragment manager is
 * caught and logged, not thrown.
 */
package ua.com.sysabex.www.isee.utils.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;

public class FragmentStackManager {

    private static final String TAG = "FragmentStackManager";

    public void changeFragment(AppCompatActivity activity,
                               int frameLayoutId,
                               Fragment targetFragment,
                               boolean addToBackStack,
                               boolean isAnimate,
                               @Nullable View view,
                               @Nullable String transitionName) {
        // Two instances of the same fragment class share one tag, so the second is treated as
        // already present and is not added.
        String tag = targetFragment.getClass().getName();
        try {

            FragmentManager fm = activity.getSupportFragmentManager();

            // Pop throw un-needed fragment from back stack
            boolean fragmentPopped = fm.popBackStackImmediate(tag, 0);

            // Both conditions are needed: an entry that is already on top pops nothing but is
            // still found by tag, so it goes to the next branch and is not added twice.
            if (fragmentPopped == false && fm.findFragmentByTag(tag) == null) { // fragment not in back stack, create it.
                FragmentTransaction ft = fm.beginTransaction();
                String logMessage = "changeFragment: ";
                if (isAnimate) {
                    logMessage += " animate";
                    // Enter, exit, pop-enter and pop-exit animations, so going back slides in the
                    // opposite direction.
                    ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right);

                }

                // A shared element is added only when both a view and a non-empty transition name
                // are given.
                if (view != null && !TextUtils.isEmpty(transitionName)) {
                    ViewCompat.setTransitionName(view, transitionName);
                    ft.addSharedElement(view, transitionName);
                }
                // Registering the tag here is what lets findFragmentByTag find this fragment on
                // later calls.
                ft.replace(frameLayoutId, targetFragment, tag);


                if (addToBackStack) {
                    logMessage += " addToBackTack(" + tag + ")";
                    // Using the tag as the back stack name is what lets popBackStackImmediate(tag,
                    // 0) return to this entry later.
                    ft.addToBackStack(tag);
                } else {
                    logMessage += " NO addToBackTack(" + tag + ")";
                }

                ft.commit();
                Timber.e("executed: " + logMessage);
                Log.d(TAG, logMessage);
            } else if (fragmentPopped == false && fm.findFragmentByTag(tag) != null) {
                Log.d(TAG, "changeFragment:  fragment not popped but finded: " + tag);
            } else {
                Log.d(TAG, "changeFragment:  nothing to do : " + tag + " fragmentPopped: " + fragmentPopped);
            }
        } catch (IllegalStateException e) {
            // Raised for example when a commit is attempted after the activity state was saved;
            // the change is dropped.
            Log.w(TAG, "Unable to commit fragment, could be activity as been killed in background. " + e.toString());
        }
    }
}
