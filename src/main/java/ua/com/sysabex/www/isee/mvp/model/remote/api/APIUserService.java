/*
 * Covers the account session and profile: login, profile fetch, logout, profile update and account
 * deletion, all posted through one lazily created Retrofit proxy. login20 builds its body with
 * NetworkUtil.createRequestBodyWithTu. The others wrap a text with Cryptography.makeSecurityPack
 * keyed by the plain password and prefix it with a double quote and login=phone&. Most of those
 * texts start with pass= and the SHA256.encrypt hash; deleteUser sends only the tu value the
 * caller gives.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.Login_20.Login;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserGet2Response;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIUserService {

  private static APIUserService instance;
  private final IUserServiceAPI api;
  private static final String TAG = "APIUserService";

  private APIUserService(IUserServiceAPI api) {
    this.api = api;
  }

  public static synchronized APIUserService instance() {
    if (instance == null) {
      instance = new APIUserService(ServiceGenerator.generate(IUserServiceAPI.class));
    }
    return instance;
  }

  public Observable<Login> login20(String phone, String password, String token) {
    // The push token is the only extra field; StringBuilder appends a null token as "null".
    StringBuilder sb = new StringBuilder("&token=").append(token);
    return api.login20(NetworkUtil.createRequestBodyWithTu(phone, password, sb));
  }

  public Observable<UserGet2Response> profileTestRx(String phone, String password, String token) {
    // capacity only presizes the builder and does not count the security pack, so the builder
    // grows as needed.
    final int capacity = phone.length() + 14 + password.length();
    // The token goes inside the security pack next to the password hash, not beside login.
    String security = Cryptography.makeSecurityPack(password, "pass=" + SHA256.encrypt(password) + "&token=" + token);
    StringBuilder requestBody = new StringBuilder(capacity)
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(security);
    return api.getProfileWithTokenRx(NetworkUtil.createRequestBody(requestBody));
  }

  public Observable<RequestStatus> logout(String phone, String password, String token) {
    final int capacity = phone.length() + 14 + password.length();
    // Builds exactly the same body as profileTestRx; only the endpoint differs.
    String security = Cryptography.makeSecurityPack(password, "pass=" + SHA256.encrypt(password) + "&token=" + token);
    StringBuilder requestBody = new StringBuilder(capacity)
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(security);
    return api.logout(NetworkUtil.createRequestBody(requestBody));
  }

  /**
   * Older overload reading the same eight fields from a UserProfile instead of a User, posted to
   * the same endpoint.
   */
  @Deprecated
  public Observable<RequestStatus> update(String phone, String password, UserProfile profile) {
    String text = "pass=" + SHA256.encrypt(password)
        + "&fname=" + profile.getFName()
        + "&sname=" + profile.getSName()
        + "&email=" + profile.getEmail()
        + "&country=" + MyTextUtil.valueOrEmpty(profile.getCountry())
        + "&city=" + MyTextUtil.valueOrEmpty(profile.getCity())
        + "&address=" + MyTextUtil.valueOrEmpty(profile.getAddress())
        + "&birthday=" + MyTextUtil.valueOrEmpty(profile.getBirthDate());
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.update(NetworkUtil.createRequestBody(sb));
  }

  public Observable<RequestStatus> update(String phone, String password, User user) {
    // Country, city, address and birthday pass through MyTextUtil.valueOrEmpty, while fname, sname
    // and email are concatenated directly, where Java writes a null as "null".
    String text = "pass=" + SHA256.encrypt(password)
        + "&fname=" + user.getFName()
        + "&sname=" + user.getSName()
        + "&email=" + user.getEmail()
        + "&country=" + MyTextUtil.valueOrEmpty(user.getCountry())
        + "&city=" + MyTextUtil.valueOrEmpty(user.getCity())
        + "&address=" + MyTextUtil.valueOrEmpty(user.getAddress())
        + "&birthday=" + MyTextUtil.valueOrEmpty(user.getBirthDate());
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.update(NetworkUtil.createRequestBody(sb));
  }

  public Observable<String> deleteUser(String phone, String password, String tu) {
    StringBuilder builder = new StringBuilder();
    // tu is the only field in the pack and comes from the caller as a string, not from the clock;
    // no password hash is included.
    String securityPack = Cryptography.makeSecurityPack(password, "tu=" + tu);
    StringBuilder sb = builder.append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    // The reply is read as a plain String rather than a RequestStatus.
    return api.deletUser(NetworkUtil.createRequestBody(sb));
  }

  /**
   * Only login20 targets a _20 path; the other four use the older endpoint names.
   */
  public interface IUserServiceAPI {
    @POST("Login_20")
    Observable<Login> login20(@Body RequestBody requestBody);

    @POST("userget2")
    Observable<UserGet2Response> getProfileWithTokenRx(@Body RequestBody requestBody);

    @POST("logout")
    Observable<RequestStatus> logout(@Body RequestBody requestBody);

    @POST("userupdate")
    Observable<RequestStatus> update(@Body RequestBody requestBody);

    @POST("userdelcrypt")
    Observable<String> deletUser(@Body RequestBody requestBody);
  }
}
