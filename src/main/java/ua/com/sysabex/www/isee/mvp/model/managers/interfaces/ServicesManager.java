/*
 * Declares service-contract access: fetching the full response, getting the contract list, and
 * looking up the contract for a Device as a Maybe that may be empty. Initialize comes from
 * Initializeable.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceGet_20Response;

public interface ServicesManager extends Initializeable {
    Observable<ServiceGet_20Response> fetchServices();

    Observable<List<ServiceContract>> getServices();

    Maybe<ServiceContract> getServiceForDevice(Device active);
}
