/*
 * Binds SchedulleFragment as its ISchedulleView at fragment scope. No presenter is supplied, so
 * this is the only binding it adds.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Binds;
import dagger.Module;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISchedulleView;

@Module
public interface SchedulleModule {
    @FragmentScope
    @Binds
    ISchedulleView iSchedulleView(SchedulleFragment chedulleFragment);
}
