/*
 * Loads the start data for a user and saves its user and device records. fetchStartData calls the
 * start endpoint on the io thread and stores the results on success. initialize reduces the
 * response to its request status on the main thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Start_20Response;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIStartService;

public class StartManager implements IStartManager {
    private IUserInfo iUserInfo;
    private IDevicesManager20 iDevicesManager20;

    public StartManager(IUserInfo iUserInfo,
                        IDevicesManager20 iDevicesManager20) {
        this.iUserInfo = iUserInfo;
        this.iDevicesManager20 = iDevicesManager20;
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // observeOn is added only here; fetchStartData on its own delivers on the io thread.
        return fetchStartData(login, token).map(Start_20Response::getRequestStatus).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Start_20Response> fetchStartData(String login, String token) {
        return APIStartService.instance()
                .start(login, token)
                .subscribeOn(Schedulers.io())
                .doOnNext(r -> {
                    // On status 200 only the first start-data entry is read: its first user is
                    // saved through IUserInfo and its device list through IDevicesManager20.
                    if (r.getRequestStatus() == 200) {
                        iUserInfo.saveUser(r.getStartData().get(0).getUser().get(0));
                        iDevicesManager20.saveDevices(r.getStartData().get(0).getDevices());
                    }
                });
    }

}
