/*
 * Builds the app-wide Dagger graph from CommonModule and IseeModule, seeded with one Context
 * through the Builder, and injects MainApplication. @Singleton bindings live exactly as long as
 * the built component instance.
 */
package ua.com.sysabex.www.isee.dagger.components;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule;

@Singleton
@Component(modules = {
        CommonModule.class,
        IseeModule.class
})
public interface AppComponent {

    void inject(MainApplication app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AppComponent.Builder context(Context context);

        AppComponent build();
    }
}
