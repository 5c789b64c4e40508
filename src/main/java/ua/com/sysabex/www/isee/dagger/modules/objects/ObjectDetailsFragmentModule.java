/*
 * Supplies the object details screen: ObjectDetailsFragment is bound as IObjectDetailsView, and
 * the provider method builds an ObjectDetailsPresenter from that view, an objects manager and a
 * devices manager. Both bindings are fragment-scoped.
 */
package ua.com.sysabex.www.isee.dagger.modules.objects;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectDetailsPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectDetailsView;

@Module
public interface ObjectDetailsFragmentModule {

    @Binds
    @FragmentScope
    IObjectDetailsView IObjectDetailsView(ObjectDetailsFragment objectDetailsFragment);

    /**
     * Dagger does not use this method's name for binding, but the paired factory calls
     * ObjectDetailsFragmentModule.ObjectDetailsPresenter by name, so renaming it means updating
     * that call as well.
     */
    @Provides
    @FragmentScope
    static ObjectDetailsPresenter ObjectDetailsPresenter(IObjectDetailsView iObjectDetailsView,
                                                         IObjectsManager iObjectsManager,
                                                         IDevicesManager20 iDevicesManager20) {
        return new ObjectDetailsPresenter(iObjectDetailsView,
                iObjectsManager,
                iDevicesManager20);
    }
}
