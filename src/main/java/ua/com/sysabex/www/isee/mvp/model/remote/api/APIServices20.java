/*
 * Fetches the service list for an account by passing only phone and password to
 * NetworkUtil.createRequestBodyWithTu and posting the result through the Retrofit proxy held by a
 * lazily created singleton.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceGet_20Response;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APIServices20 {

  private static APIServices20 instance;
  private final IServiceApi api;

  private APIServices20(IServiceApi api) {
    this.api = api;
  }

  public static synchronized APIServices20 instance() {
    if (instance == null) {
      instance = new APIServices20(ServiceGenerator.generate(IServiceApi.class));
    }
    return instance;
  }

  public Observable<ServiceGet_20Response> ServicesGet_20(String phone, String password) {
    // A null extra fragment means the body carries only what createRequestBodyWithTu derives from
    // the credentials.
    return api.ServicesGet_20(NetworkUtil.createRequestBodyWithTu(phone, password, null));
  }

  public interface IServiceApi {
    @POST("ServicesGet_20")
    Observable<ServiceGet_20Response> ServicesGet_20(@Body RequestBody requestBody);
  }

}
