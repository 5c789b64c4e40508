/*
 * Reads and updates account-level settings. Reading sends only the hashed password; updating also
 * sends two SMS phone numbers and the v2 and v3 values. Both wrap that text in a security pack
 * that Cryptography.makeSecurityPack builds from the plain password. Each body starts with a
 * double quote and login=phone&, and goes out through a lazily created singleton Retrofit proxy.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.PhoneSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettingsResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIUserSettingsService {

  private static APIUserSettingsService instance;
  private final IUserSettingsApi api;

  private APIUserSettingsService(IUserSettingsApi api) {
    this.api = api;
  }

  public static synchronized APIUserSettingsService instance() {
    if (instance == null) {
      instance = new APIUserSettingsService(ServiceGenerator.generate(IUserSettingsApi.class));
    }
    return instance;
  }

  public Observable<UserSettingsResponse> getUserSettings(String phone, String password) {
    // Reading needs only the password hash; nothing else goes into the pack.
    String text = "pass=" + SHA256.encrypt(password);
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.getUserSettings(NetworkUtil.createRequestBody(sb));
  }

  public Maybe<RequestStatus> updateUserSettings(String phone, String password, PhoneSettings phoneSettings, String v2, String v3) {
    // getSmsPhone1 is sent as s2 and getSmsPhone2 as s3, matching the numbering of v2 and v3;
    // phoneSettings must be non-null since its getters are called.
    String text = "pass=" + SHA256.encrypt(password)
        + "&s2=" + phoneSettings.getSmsPhone1()
        + "&s3=" + phoneSettings.getSmsPhone2()
        + "&v2=" + v2
        + "&v3=" + v3;
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    // Returned as a Maybe, so the caller gets at most one RequestStatus rather than a stream.
    return api.updateUserSettings(NetworkUtil.createRequestBody(sb));
  }


  /**
   * The read is an Observable and the update a Maybe; changing either return type here changes
   * what callers subscribe to.
   */
  public interface IUserSettingsApi {
    @POST("accountsettingsget")
    Observable<UserSettingsResponse> getUserSettings(@Body RequestBody requestBody);

    @POST("accountsettingsupdate")
    Maybe<RequestStatus> updateUserSettings(@Body RequestBody requestBody);
  }
}
