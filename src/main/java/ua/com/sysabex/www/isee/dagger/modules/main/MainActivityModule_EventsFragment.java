/*
 * Registers the injector used for EventsFragment. Its Builder goes into the multibound map of
 * fragment injector factories, and through that map an EventsFragment reaches a FragmentScope
 * child graph that installs EventsFragmentModule, supplying the events view and presenter.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;

@dagger.Module(subcomponents = MainActivityModule_EventsFragment.EventsFragmentSubcomponent.class)
public abstract class MainActivityModule_EventsFragment {
  /**
   * The private constructor blocks instantiation; the class exists only to declare bindings.
   */
  private MainActivityModule_EventsFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EventsFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = EventsFragmentModule.class
  )
  @FragmentScope
  public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
    /**
     * The Builder receives the EventsFragment instance, which then becomes available inside the
     * child graph.
     */
    abstract class Builder extends AndroidInjector.Builder<EventsFragment> {}
  }
}
