/*
 * Calls the Start_20 endpoint with an account's phone and password through a lazily created
 * singleton Retrofit proxy, returning the parsed Start_20Response.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Start_20Response;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APIStartService {

  private static APIStartService instance;
  private final IStartApi api;

  private APIStartService(IStartApi api) {
    this.api = api;
  }

  public static synchronized APIStartService instance() {
    if (instance == null) {
      instance = new APIStartService(ServiceGenerator.generate(IStartApi.class));
    }
    return instance;
  }

  public Observable<Start_20Response> start(String phone, String password) {
    // Passing null as the extra fragment sends only the fields createRequestBodyWithTu derives
    // from the credentials.
    return api.start(NetworkUtil.createRequestBodyWithTu(phone, password, null));
  }

  public interface IStartApi {
    @POST("Start_20")
    Observable<Start_20Response> start(@Body RequestBody requestBody);
  }
}
