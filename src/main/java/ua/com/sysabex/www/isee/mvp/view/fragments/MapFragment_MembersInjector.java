/*
 * Injects MapFragment's mapPresenter field for Dagger: each injectMembers call takes one
 * MapPresenter from the provider and assigns it to the fragment's field directly.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.MapPresenter;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> mapPresenterProvider;

  public MapFragment_MembersInjector(Provider<MapPresenter> mapPresenterProvider) {
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<MapPresenter> mapPresenterProvider) {
    return new MapFragment_MembersInjector(mapPresenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // get() runs on every injection, so a fragment injected again may receive a different
    // presenter unless the provider is scoped.
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  public static void injectMapPresenter(MapFragment instance, MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
