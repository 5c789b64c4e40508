/*
 * Fills the presenter field of a partners section from a provider. injectMembers asks the provider
 * for a presenter on each call and writes it into the package-private field, replacing whatever
 * the constructor set. The static helper does the same write with a presenter the caller already
 * holds, and create wraps a provider in a new injector.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;

@SuppressWarnings("unchecked")
public final class PartnersSection_MembersInjector implements MembersInjector<PartnersSection> {
  private final Provider<PartnersPresenter> partnersPresenterProvider;

  public PartnersSection_MembersInjector(
      Provider<PartnersPresenter> partnersPresenterProvider) {
    this.partnersPresenterProvider = partnersPresenterProvider;
  }

  public static MembersInjector<PartnersSection> create(
      Provider<PartnersPresenter> partnersPresenterProvider) {
    return new PartnersSection_MembersInjector(partnersPresenterProvider);
  }

  @Override
  public void injectMembers(PartnersSection instance) {
    injectPartnersPresenter(instance, partnersPresenterProvider.get());
  }

  public static void injectPartnersPresenter(PartnersSection instance,
      PartnersPresenter partnersPresenter) {
    instance.partnersPresenter = partnersPresenter;
  }
}
