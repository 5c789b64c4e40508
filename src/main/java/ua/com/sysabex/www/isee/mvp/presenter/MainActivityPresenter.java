/*
 * Serves the main screen: it shows cached object statuses, picks the title and reads or sets the
 * main car through the main car manager.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;

public class MainActivityPresenter extends BasePresenter<IMainActivityView> {

    private IMainCarManager iMainCarStatus;
    private IObjectsStatusManager iObjectsStatusManager;

    public MainActivityPresenter(IMainActivityView view, IMainCarManager mainCarStatus, IObjectsStatusManager iObjectsStatusManager) {
        super(view);
        this.iObjectsStatusManager = iObjectsStatusManager;
        this.iMainCarStatus = mainCarStatus;
    }

    public void onShowObjects() {
        // Nothing is shown while the cache is null.
        if (isViewAlive() && iObjectsStatusManager.getCache() != null) {
            getView().showObjects(iObjectsStatusManager.getCache());
        }
    }

    /**
     * Positions above 2 get the app name and the others get the main car name. Example: position 3
     * gives the app name and position 0 gives the car name.
     */
    public String getTitle(int position) {
        String title;
        if (position > 2)
            title = getView().getAppContext().getString(R.string.app_name);
        else
            title = iMainCarStatus.getMainCarName();
        return title;
    }

    public void onMainObjectSelected(ObjectStatus carInfo) {
        iMainCarStatus.setMainObject(carInfo, true);
    }

    /**
     * Returns 0 when no main car is set, so getMainCar is never called in that case.
     */
    public int getMainCarId() {
        return iMainCarStatus.hasSetCar() ? iMainCarStatus.getMainCar().getID() :
                0;
    }

}
