/*
 * Wires the objects list screen: ObjectsFragment is bound as IObjectsView, and the provider method
 * builds an ObjectsPresenter from that view and the objects status manager. Both are
 * fragment-scoped, so one fragment subcomponent shares them.
 */
package ua.com.sysabex.www.isee.dagger.modules.objects;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;

@Module
public interface ObjectsFragmentModule {

    @Binds
    @FragmentScope
    IObjectsView iObjectsView(ObjectsFragment objectsFragment);

    @Provides
    @FragmentScope
    static ObjectsPresenter ObjectsPresenter(IObjectsView iObjectsView,
                                             IObjectsStatusManager iObjectsStatusManager) {
        return new ObjectsPresenter(iObjectsView,
                iObjectsStatusManager);
    }

}
