/*
 * Pushes object status lists to the objects screen. The constructor registers a GenericObserver on
 * the status manager, and each value change is posted to the UI thread of the view's current
 * activity to show the new list. onDestroy unregisters that observer. getCache and
 * fetchObjectsStatuses simply pass through to the manager for reads on demand.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import java.util.List;
import java.util.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public class ObjectsPresenter extends BasePresenter<IObjectsView> {
    private IObjectsStatusManager iObjectsStatusManager;
    private GenericObserver<List<ObjectStatus>> observer;

    public ObjectsPresenter(IObjectsView view, IObjectsStatusManager iObjectsStatusManager) {
        super(view);
        this.iObjectsStatusManager = iObjectsStatusManager;
        observer = new GenericObserver<List<ObjectStatus>>() {
            @Override
            public void onValueChanged(Observable o, List<ObjectStatus> oldValue, List<ObjectStatus> newValue) {
                if (isViewAlive()) {
                    // Posting through runOnUiThread keeps showObjects on the UI thread whatever
                    // thread reported the change; the old value is ignored.
                    getView().getCurrentActivity().runOnUiThread(() -> getView().showObjects(newValue));
                }
            }
        };
        // The anonymous observer holds this presenter, so the manager keeps it reachable while the
        // observer is registered; onDestroy removes it.
        iObjectsStatusManager.addObserver(observer);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the observer is removed so later status changes no
        // longer reach this presenter.
        super.onDestroy();
        iObjectsStatusManager.removeObserver(observer);
    }

    public List<ObjectStatus> getCache() {
        return iObjectsStatusManager.getCache();
    }

    public io.reactivex.Observable<List<ObjectStatus>> fetchObjectsStatuses() {
        return iObjectsStatusManager.fetchObjectsStatusesList();
    }
}
