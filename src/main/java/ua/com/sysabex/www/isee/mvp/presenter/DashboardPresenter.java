/*
 * Fetches the dashboard for one object over a date range and passes the first result entry to the
 * view. Both dates are formatted as day.month.year with 24-hour time before the request. The
 * request runs on the IO scheduler with its result delivered on the main thread, and errors go to
 * handleError.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectDashboard;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDashboardView;

public class DashboardPresenter extends BasePresenter<IDashboardView> {

    private ISessionManager iSessionManager;

    /**
     * The pattern gives a two-digit day and month, a four-digit year, then hours from 00 to 23,
     * minutes and seconds.
     */
    private DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss");

    public DashboardPresenter(IDashboardView view, ISessionManager iSessionManager) {
        super(view);
        this.iSessionManager = iSessionManager;
    }

    public void getDashboard(int id, DateTime dateFrom, DateTime dateTo) {
        // The subscription is released when the presenter is destroyed.
        disposeOnDestroy(APIObjectDashboard
                .Companion.getInstance()
                .getObjectDashboard(iSessionManager.getLogin(),
                        iSessionManager.getToken(),
                        id,
                        dateFormat.print(dateFrom),
                        dateFormat.print(dateTo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty result list is passed on as null. Otherwise only the first
                    // entry is shown.
                    if (response.getRes() == null || response.getRes().isEmpty())
                        getView().showResult(null);
                    else
                        getView().showResult(response.getRes().get(0));
                }, this::handleError));
    }
}
