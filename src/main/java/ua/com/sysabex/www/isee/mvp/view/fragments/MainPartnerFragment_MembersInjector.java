/*
 * Puts a MainPartnerPresenter from a provider into the partnerPresenter field of a
 * MainPartnerFragment. injectMembers asks the provider for one presenter per call and passes it to
 * the static injectPartnerPresenter, which assigns the field directly. Whether each call gets a
 * new presenter is up to the provider.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;

public final class MainPartnerFragment_MembersInjector implements MembersInjector<MainPartnerFragment> {
  private final Provider<MainPartnerPresenter> partnerPresenterProvider;

  public MainPartnerFragment_MembersInjector(Provider<MainPartnerPresenter> partnerPresenterProvider) {
    this.partnerPresenterProvider = partnerPresenterProvider;
  }

  public static MembersInjector<MainPartnerFragment> create(
      Provider<MainPartnerPresenter> partnerPresenterProvider) {
    return new MainPartnerFragment_MembersInjector(partnerPresenterProvider);
  }

  @Override
  public void injectMembers(MainPartnerFragment instance) {
    injectPartnerPresenter(instance, partnerPresenterProvider.get());
  }

  public static void injectPartnerPresenter(MainPartnerFragment instance,
      MainPartnerPresenter partnerPresenter) {
    instance.partnerPresenter = partnerPresenter;
  }
}
