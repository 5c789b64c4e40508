/*
 * Lists the six fragments that can be injected beneath the device details activity. Each method
 * marked ContributesAndroidInjector corresponds to a fragment-scoped subcomponent that is
 * registered under its fragment class. dagger.android uses these to inject a fragment on request.
 * Each injection builds a fresh subcomponent, so fragment-scoped objects such as presenters are
 * not shared between fragment instances.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;

@Module
public interface DeviceDetailsActivityModule {
    /**
     * The matching subcomponent installs BeaconDescriptionModule, which supplies the view binding
     * and the presenter.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract BeaconDescriptionFragment beaconDescriptionFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract BeaconSettingsFragment beaconSettingsFragment();

    /**
     * Its subcomponent lists no modules, so this fragment can receive only what parent components
     * and the fragment instance itself provide.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract NewBeaconTimersFragment NewBeaconTimersFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TrackerDescriptionFragment trackerDescriptionFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TrackerSettingsFragment trackerSettingsFragment();

    /**
     * Its subcomponent installs SchedulleModule, which binds only the ISchedulleView.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract SchedulleFragment schedulleFragment();
}
