/*
 * Sets up bindings for the main activity. IMainActivityView resolves to the MainActivity, and
 * MainActivityPresenter is built from that view, an IMainCarManager and an IObjectsStatusManager
 * in ActivityScope. It also declares injectors for five fragments: CarFragment, EventsFragment,
 * MapBottomSheet, MenuFragment and MapFragment. Each fragment gets its own FragmentScope child
 * graph with its own module, and those child graphs can see the activity's bindings.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;

@dagger.Module
public interface MainActivityModule {

    /**
     * The activity itself serves as the view, so the presenter calls back into the same
     * MainActivity that was injected.
     */
    @Binds @ActivityScope
    IMainActivityView iMainActivityView(MainActivity mainActivity);

    @ContributesAndroidInjector(modules = CarFragmentModule.class)
    @FragmentScope
    CarFragment carFragment();

    @ContributesAndroidInjector(modules = EventsFragmentModule.class)
    @FragmentScope
    EventsFragment eventsFragment();

    /**
     * The method name differs from its type; the bound fragment type is MapBottomSheet, and it is
     * configured by MapBottomSheetModule.
     */
    @ContributesAndroidInjector(modules = MapBottomSheetModule.class)
    @FragmentScope
    MapBottomSheet mapBottomSheetFragment();

    @ContributesAndroidInjector(modules = MenuFragmentModule.class)
    @FragmentScope
    MenuFragment menuFragment();

    @ContributesAndroidInjector(modules = MapFragmentModule.class)
    @FragmentScope
    MapFragment mapFragment();

    /**
     * Static so it can sit in an interface module. Under ActivityScope, requests within one
     * activity component share a single presenter.
     */
    @Provides
    @ActivityScope
    static MainActivityPresenter mainActivityPresenter(IMainActivityView iMainActivityView
            , IMainCarManager iMainCar
            , IObjectsStatusManager iObjectStatusManager){

        return new MainActivityPresenter(iMainActivityView, iMainCar, iObjectStatusManager);
    }


}
