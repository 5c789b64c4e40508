/*
 * Exposes BeaconSettingsFragment as IBeaconSettingView at fragment scope. No presenter is supplied
 * here, unlike the description module.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Binds;
import dagger.Module;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconSettingView;

@Module
public interface BeaconSettingsModule {
    @FragmentScope
    @Binds
    IBeaconSettingView iBeaconSettingView(BeaconSettingsFragment beaconSettingsFragment);
}
