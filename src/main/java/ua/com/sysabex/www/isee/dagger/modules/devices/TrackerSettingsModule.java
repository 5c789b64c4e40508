/*
 * Binds ITrackerSettingsView to TrackerSettingsFragment, so any request for the view in fragment
 * scope receives the injected fragment itself.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Binds;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerSettingsView;

@dagger.Module
public interface TrackerSettingsModule {


    @Binds
    @FragmentScope
    ITrackerSettingsView iTrackerSettingsView(TrackerSettingsFragment trackerSettingsFragment);

}
