/*
 * Requests the settings of one object or one device. Each method turns the id into a single
 * "&objectid=" or "&deviceid=" fragment and lets NetworkUtil.createRequestBodyWithTu add the
 * credentials. It then posts the body through the Retrofit proxy held by the singleton.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APISettings {
  private static APISettings instance;
  private final ISettingApi api;

  private APISettings(ISettingApi api) {
    this.api = api;
  }

  public static synchronized APISettings instance() {
    if (instance == null) {
      instance = new APISettings(ServiceGenerator.generate(ISettingApi.class));
    }
    return instance;
  }

  public Observable<Object> fetchObjectSettings(String phone, String password, long id) {
    // The long is appended in decimal, so id 42 gives the fragment "&objectid=42".
    StringBuilder builder = new StringBuilder("&objectid=").append(id);
    return api.fetchObjectSettings(NetworkUtil.createRequestBodyWithTu(phone, password, builder));
  }

  public Observable<Object> fetchDeviceSettings(String phone, String password, long id) {
    StringBuilder builder = new StringBuilder("&deviceid=").append(id);
    return api.fetchDeviceSettings(NetworkUtil.createRequestBodyWithTu(phone, password, builder));
  }

  public interface ISettingApi {
    /**
     * Both replies are typed as Object, so callers get whatever the configured converter produces,
     * with no dedicated entity class.
     */
    @POST("ObjectSettingsGet_20")
    Observable<Object> fetchObjectSettings(@Body RequestBody requestBody);

    @POST("DeviceSettingsGet_20")
    Observable<Object> fetchDeviceSettings(@Body RequestBody requestBody);
  }
}
