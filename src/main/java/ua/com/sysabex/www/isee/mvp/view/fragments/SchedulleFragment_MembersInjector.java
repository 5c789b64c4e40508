/*
 * Supplies SchedulleFragment with its IDevicesManager20: the injector holds a provider, and each
 * injectMembers call takes one instance from it and writes it into the fragment's package-visible
 * field. The static methods build an injector or set the field directly.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;

public final class SchedulleFragment_MembersInjector implements MembersInjector<SchedulleFragment> {
  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  public SchedulleFragment_MembersInjector(
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    this.iDevicesManager20Provider = iDevicesManager20Provider;
  }

  public static MembersInjector<SchedulleFragment> create(
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return new SchedulleFragment_MembersInjector(iDevicesManager20Provider);
  }

  @Override
  public void injectMembers(SchedulleFragment instance) {
    // A new get call runs for each injected fragment.
    injectIDevicesManager20(instance, iDevicesManager20Provider.get());
  }

  public static void injectIDevicesManager20(SchedulleFragment instance,
      IDevicesManager20 iDevicesManager20) {
    instance.iDevicesManager20 = iDevicesManager20;
  }
}
