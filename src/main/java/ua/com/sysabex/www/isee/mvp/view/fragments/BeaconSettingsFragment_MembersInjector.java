package ua.com.sysabex.www.isee.mvp.view.fragments;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;

/**
 * Assigns iDevicesManager20 directly, so the field in BeaconSettingsFragment must not be private.
 */
public final class BeaconSettingsFragment_MembersInjector {
  public static void injectIDevicesManager20(BeaconSettingsFragment instance,
      IDevicesManager20 iDevicesManager20) {
    instance.iDevicesManager20 = iDevicesManager20;
  }
}
