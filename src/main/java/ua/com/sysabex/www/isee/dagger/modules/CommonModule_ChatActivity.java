/*
 * Provides injection for ChatActivity through an activity-scoped subcomponent that also installs
 * ChatActivityModule. Its Builder is bound into the Activity injector factory map, so bindings
 * from that module reach the activity at injection time.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.chat.ChatActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;

@dagger.Module(
    subcomponents = CommonModule_ChatActivity.ChatActivitySubcomponent.class
)
public abstract class CommonModule_ChatActivity {
  private CommonModule_ChatActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChatActivitySubcomponent.Builder builder);

  /**
   * ChatActivityModule's bindings are visible only inside this subcomponent, not in the parent
   * graph.
   */
  @ActivityScope
  @Subcomponent(
      modules = ChatActivityModule.class
  )
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    public abstract class Builder extends AndroidInjector.Builder<ChatActivity> {
    }
  }
}
