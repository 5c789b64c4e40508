/*
 * Supplies BeaconDescriptionFragment with its presenter under Dagger's MembersInjector contract.
 * Each instance holds a provider, and injectMembers asks it for a presenter on every call. The
 * static injectPresenter writes that presenter straight into the package-visible field, which is
 * why this class sits in the fragment's package.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.BeaconDescriptionPresenter;

public final class BeaconDescriptionFragment_MembersInjector implements MembersInjector<BeaconDescriptionFragment> {
  private final Provider<BeaconDescriptionPresenter> presenterProvider;

  public BeaconDescriptionFragment_MembersInjector(
      Provider<BeaconDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeaconDescriptionFragment> create(
      Provider<BeaconDescriptionPresenter> presenterProvider) {
    return new BeaconDescriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BeaconDescriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BeaconDescriptionFragment instance,
      BeaconDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
