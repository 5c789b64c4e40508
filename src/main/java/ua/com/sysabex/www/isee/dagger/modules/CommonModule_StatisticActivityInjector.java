/*
 * Wires injection for DashboardActivity: the Builder of the nested subcomponent is bound into the
 * activity injector factory map, and the subcomponent takes its bindings from
 * ObjectDashboardModule under ActivityScope.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectDashboardModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;

@Module(subcomponents = CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.class)
public abstract class CommonModule_StatisticActivityInjector {
    private CommonModule_StatisticActivityInjector() {}

    /**
     * Binding the Builder directly works because it is itself an AndroidInjector.Factory for
     * DashboardActivity.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {
            ObjectDashboardModule.class
    })
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {}
    }
}
