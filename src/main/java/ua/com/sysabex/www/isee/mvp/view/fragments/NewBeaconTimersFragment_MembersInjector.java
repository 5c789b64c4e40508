/*
 * Dagger members injector that sets the fragment's iDevicesManager20 field. injectMembers calls
 * the provider's get() once per call and passes the result to the static injectIDevicesManager20,
 * which writes the package-visible field directly.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;

public final class NewBeaconTimersFragment_MembersInjector implements MembersInjector<NewBeaconTimersFragment> {
  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  public NewBeaconTimersFragment_MembersInjector(
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    this.iDevicesManager20Provider = iDevicesManager20Provider;
  }

  public static MembersInjector<NewBeaconTimersFragment> create(
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return new NewBeaconTimersFragment_MembersInjector(iDevicesManager20Provider);
  }

  @Override
  public void injectMembers(NewBeaconTimersFragment instance) {
    // A new get() runs on each injection; whether it returns a shared instance depends on the
    // provider's binding.
    injectIDevicesManager20(instance, iDevicesManager20Provider.get());
  }

  public static void injectIDevicesManager20(NewBeaconTimersFragment instance,
      IDevicesManager20 iDevicesManager20) {
    instance.iDevicesManager20 = iDevicesManager20;
  }
}
