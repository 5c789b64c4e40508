/*
 * Lets CarsSynchronizationService receive injected fields. It declares a subcomponent for that
 * service and binds the subcomponent's Builder into the multibound map of Service injector
 * factories, where dagger.android looks it up.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService;

@dagger.Module(
    subcomponents = CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.class
)
public abstract class CommonModule_CarsSynchronizationService {
  /**
   * Never instantiated; the class carries only abstract binding declarations.
   */
  private CommonModule_CarsSynchronizationService() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      CarsSynchronizationServiceSubcomponent.Builder builder);

  /**
   * Has no scope annotation and adds no modules, so it injects from the parent graph alone.
   */
  @Subcomponent
  public interface CarsSynchronizationServiceSubcomponent extends AndroidInjector<CarsSynchronizationService> {
    public abstract class Builder extends AndroidInjector.Builder<CarsSynchronizationService> {
    }
  }
}
