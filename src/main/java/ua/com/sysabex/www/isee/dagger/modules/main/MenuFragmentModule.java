package ua.com.sysabex.www.isee.dagger.modules.main;

/**
 * MenuFragment's subcomponent module. It binds nothing: the fragment takes what it needs from the
 * parent graph.
 */
@dagger.Module
public interface MenuFragmentModule {
}
