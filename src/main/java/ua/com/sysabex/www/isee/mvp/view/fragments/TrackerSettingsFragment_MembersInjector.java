/*
 * Supplies TrackerSettingsFragment with its IDevicesManager20 under Dagger's MembersInjector
 * contract. The injector keeps a Provider and, on each injectMembers call, asks it for an instance
 * and writes it into the fragment's field through the static helper, which can also be called
 * directly.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;

public final class TrackerSettingsFragment_MembersInjector implements MembersInjector<TrackerSettingsFragment> {
  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  public TrackerSettingsFragment_MembersInjector(
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    this.iDevicesManager20Provider = iDevicesManager20Provider;
  }

  public static MembersInjector<TrackerSettingsFragment> create(
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return new TrackerSettingsFragment_MembersInjector(iDevicesManager20Provider);
  }

  @Override
  public void injectMembers(TrackerSettingsFragment instance) {
    injectIDevicesManager20(instance, iDevicesManager20Provider.get());
  }

  public static void injectIDevicesManager20(TrackerSettingsFragment instance,
      IDevicesManager20 iDevicesManager20) {
    instance.iDevicesManager20 = iDevicesManager20;
  }
}
