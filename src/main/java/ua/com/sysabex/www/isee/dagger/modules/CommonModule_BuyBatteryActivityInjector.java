/*
 * Links BuyBatteryActivity to an @ActivityScope subcomponent through the activity injector map.
 * The holder's name comes from the method buyBatteryActivityInjector, not from the activity.
 * Injecting the activity seeds the Builder, builds the subcomponent and fills the activity's
 * fields from app bindings.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity;

@Module(subcomponents = CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.class)
public abstract class CommonModule_BuyBatteryActivityInjector {
    private CommonModule_BuyBatteryActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(BuyBatteryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BuyBatteryActivitySubcomponent.Builder builder);

    /**
     * This module is implemented by Dagger as a {@code dagger.Subcomponent}.
     */
    @ActivityScope
    @Subcomponent
    public interface BuyBatteryActivitySubcomponent extends AndroidInjector<BuyBatteryActivity> {
        abstract class Builder extends AndroidInjector.Builder<BuyBatteryActivity> {}
    }
}
