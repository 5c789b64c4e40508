/*
 * Manages the user's service contracts, combining a local DAO cache with the remote ServicesGet_20
 * endpoint. fetchServices replaces the cached contracts with every successful network response.
 * getServices emits the cached list first, then the fresh one. Login and token always come from
 * the session manager.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.BooleanFlag;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceGet_20Response;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIServices20;

public class ServicesManagerImpl implements ServicesManager {
    private final ISessionManager iSessionManager;
    private final ServiceContractsDao serviceContractsDao;

    public ServicesManagerImpl(ISessionManager iSessionManager,
                               ServiceContractsDao serviceContractsDao) {
        this.iSessionManager = iSessionManager;
        this.serviceContractsDao = serviceContractsDao;
    }


    @Override
    public Observable<Integer> initialize(String login, String token) {
        // The login and token parameters are not read; the request uses the session manager's
        // credentials, and only the response's request status reaches the caller.
        return fetchServices()
                .map(BaseResponse20::getRequestStatus);
    }

    @Override
    public Observable<ServiceGet_20Response> fetchServices() {
        // saveToDB runs in doOnNext on the io thread, so the cache is already updated when the
        // main-thread subscriber receives the response.
        return APIServices20
                .instance()
                .ServicesGet_20(iSessionManager.getLogin(), iSessionManager.getToken())
                .subscribeOn(Schedulers.io())
                .doOnNext(this::saveToDB)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void saveToDB(ServiceGet_20Response serviceGet_20Response) {
        // The table is cleared before the null check, so a response with no contract list leaves
        // the cache empty.
        serviceContractsDao.dropTable();
        List<ServiceContract> serviceContracts = serviceGet_20Response.getServiceContracts();
        if (serviceContracts != null) {
            serviceContractsDao.insertContracts(serviceContracts);
        }
    }

    @Override
    public Observable<List<ServiceContract>> getServices() {
        // A new flag for each call; once any list reaches doOnNext, a cached list evaluated after
        // that is filtered out.
        BooleanFlag flag = new BooleanFlag();
        // concatArrayEager subscribes to the cache and network sources together but emits in
        // order, so the cached list always comes before the network list.
        return Observable
                .concatArrayEager(
                        getCache().
                                toObservable()
                                .onErrorReturn(t -> new ArrayList<>())
                                .filter(serviceContracts -> !flag.isFlag()),
                        fetchServices()
                                .map(response -> {
                                    List<ServiceContract> serviceContracts = response.getServiceContracts();
                                    // A missing contract list from the server is emitted as an
                                    // empty list, never null.
                                    return serviceContracts == null ? new ArrayList<ServiceContract>() : serviceContracts;
                                }))
                .doOnNext(serviceContracts -> flag.setFlag(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Maybe<List<ServiceContract>> getCache() {
        return serviceContractsDao.loadAllContracts();
    }

    @Override
    public Maybe<ServiceContract> getServiceForDevice(Device device) {
        // Looks up the cached contract by the device's contract ID; the Maybe completes empty when
        // nothing is cached for that ID.
        return serviceContractsDao.loadContractForId(device.getContractID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
