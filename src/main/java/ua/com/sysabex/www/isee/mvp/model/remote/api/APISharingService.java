/*
 * Manages who else can reach an object: listing the accounts it is shared with, granting access to
 * another login, removing that access, and stopping one's own access. Each method builds a text
 * from pass= plus the SHA256.encrypt hash and the object id. It wraps that text with
 * Cryptography.makeSecurityPack keyed by the plain password. It then prefixes a double quote and
 * login=phone& and posts the result through the singleton's Retrofit interface. The four builders
 * differ only in whether login2 is present and in the endpoint they call.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APISharingService {

  private static APISharingService instance;
  private final ISharingServiceAPI api;

  private APISharingService(ISharingServiceAPI api) {
    this.api = api;
  }

  public static synchronized APISharingService instance() {
    if (instance == null) {
      instance = new APISharingService(ServiceGenerator.generate(ISharingServiceAPI.class));
    }
    return instance;
  }

  public Observable<SharingResponse> fetchSharingUsers(String phone, String password, long objectId) {
    // Listing sends only the hash and objid, the long written in decimal.
    String text = "pass=" + SHA256.encrypt(password) + "&objid=" + objectId;
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.getSharing(NetworkUtil.createRequestBody(sb));
  }

  public Observable<RequestStatus> shareCarToUser(String phone, String password, long objectId, String foreignLogin) {
    // login2 names the account that gets access; it travels inside the security pack, while the
    // caller's own phone stays outside it.
    String text = "pass=" + SHA256.encrypt(password) + "&objid=" + objectId + "&login2=" + foreignLogin;
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.toUser(NetworkUtil.createRequestBody(sb));
  }

  public Observable<RequestStatus> fromUser(String phone, String password, long objectId, SharedAccount accessLogin) {
    // accessLogin must be non-null because getLogin() is called on it; a null login value becomes
    // the text "null".
    String text = "pass=" + SHA256.encrypt(password) + "&objid=" + objectId + "&login2=" + accessLogin.getLogin();
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.fromUser(NetworkUtil.createRequestBody(sb));
  }

  public Observable<RequestStatus> stopShareMe(String phone, String password, long objectId) {
    // Same fields as fetchSharingUsers; only the endpoint differs.
    String text = "pass=" + SHA256.encrypt(password) + "&objid=" + objectId;
    String securityPack = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = new StringBuilder()
        .append('"')
        .append("login=").append(phone)
        .append("&")
        .append(securityPack);
    return api.stopshareme(NetworkUtil.createRequestBody(sb));
  }

  public interface ISharingServiceAPI {
    /**
     * Listing returns a SharingResponse, while the three changes return only a RequestStatus.
     */
    @POST("objectgetsharing")
    Observable<SharingResponse> getSharing(@Body RequestBody requestBody);

    @POST("objecttouser")
    Observable<RequestStatus> toUser(@Body RequestBody requestBody);

    @POST("objectfromuser")
    Observable<RequestStatus> fromUser(@Body RequestBody requestBody);

    @POST("objectstopmesharing")
    Observable<RequestStatus> stopshareme(@Body RequestBody requestBody);
  }
}
