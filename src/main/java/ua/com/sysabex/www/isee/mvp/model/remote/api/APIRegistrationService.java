/*
 * Builds the request bodies for account registration, activation and first-step setup, and sends
 * each one through a Retrofit interface held by a lazily created singleton. Each public method
 * turns its arguments into a text form that begins with a double-quote character and login=phone,
 * wraps it with NetworkUtil into a RequestBody, and passes it to the matching POST method of the
 * nested interface. Activation encrypts its fields with AES under a key and IV made from the
 * confirmation code. First-step setup uses Cryptography.makeSecurityPack or
 * NetworkUtil.createRequestBodyWithTu instead. The _20 variants also add a tu field in whole
 * seconds.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;

import java.security.GeneralSecurityException;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.FirstStep.FirstStepResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.AES;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIRegistrationService {

  /**
   * Built on the first call to instance() and shared after that; the accessor is synchronized, so
   * two threads cannot both see null and build two instances.
   */
  private static APIRegistrationService instance;
  private final IRegistrationServiceAPI api;

  private APIRegistrationService(IRegistrationServiceAPI api) {
    this.api = api;
  }

  public static synchronized APIRegistrationService instance() {
    if (instance == null) {
      instance = new APIRegistrationService(ServiceGenerator.generate(IRegistrationServiceAPI.class));
    }
    return instance;
  }

  public Observable<RequestStatus> register(String phone, String password) {
    if (phone == null) {
      throw new NullPointerException("phone == null");
    }
    if (password == null) {
      throw new NullPointerException("password == null");
    }
    // The capacity only presizes the builder, which grows if the text is longer, so a wrong value
    // changes allocation, not the body.
    final int sbCapacity = phone.length() + 14 + password.length();
    StringBuilder sb = new StringBuilder(sbCapacity)
        .append('"')
        .append("login=").append(phone)
        .append("&pass=").append(" "); // the real password is not sent at this step
    return api.sendRegForm(NetworkUtil.createRequestBody(sb));
  }

  public Observable<BaseResponse20> Registration_20(String phone, String password) {
    // Unlike register there are no explicit checks here; a null phone or password fails with
    // NullPointerException from length() before anything is built or sent.
    final int sbCapacity = phone.length() + 14 + password.length();
    StringBuilder sb = new StringBuilder(sbCapacity)
        .append('"')
        .append("login=").append(phone)
        .append("&pass=").append("") // the real password is not sent at this step
        .append("&tu=").append(System.currentTimeMillis()/1000);
    return api.Registration_20(NetworkUtil.createRequestBody(sb));
  }

  public Observable<RequestStatus> activate(final String phone, String password, String code) {
    if (phone == null) {
      throw new NullPointerException("phone == null");
    }
    if (password == null) {
      throw new NullPointerException("password == null");
    }
    if (code == null) {
      throw new NullPointerException("code == null");
    }
    final int sbCapacity = phone.length() + 20 + password.length() + code.length();
    // The capacity above was computed from the plain password, and from this point the hash
    // replaces it, so only the hash goes into the encrypted text.
    password = SHA256.encrypt(password);
    // Key and IV depend only on the code: code "1234" gives key "1234123412341234" and iv
    // "12341234".
    String key = code + code + code + code;
    String iv = code + code;
    // The push token is read from FirebaseInstanceId at call time; string concatenation turns a
    // null token into the text "null".
    String text = "pass=" + password + "&code=" + code + "&token=" + FirebaseInstanceId.getInstance().getToken();
    StringBuilder sb = new StringBuilder();
    try {
      sb.append(AES.encrypt(key, text, iv));
    } catch (GeneralSecurityException e) {
      e.printStackTrace();
    }
    // The phone stays outside the AES block in plain form; the encrypted result is appended after
    // it as is.
    StringBuilder builder = new StringBuilder(sbCapacity)
        .append('"')
        .append("login=").append(phone).append("&")
        .append(sb.toString());
    return api.sendConfirmationCode(NetworkUtil.createRequestBody(builder));
  }

  public Observable<BaseResponse20> Activation_20(String phone, String password, String code) {
    final int sbCapacity = phone.length() + 20 + password.length() + code.length();
    password = SHA256.encrypt(password);
    String key = code + code + code + code;
    String iv = code + code;
    // Same steps as activate, but tu is added inside the encrypted text rather than beside it.
    String text = "pass=" + password + "&code=" + code + "&token=" + FirebaseInstanceId.getInstance().getToken() + "&tu=" + System.currentTimeMillis()/1000;
    StringBuilder sb = new StringBuilder();
    try {
      sb.append(AES.encrypt(key, text, iv));
    } catch (GeneralSecurityException e) {
      e.printStackTrace();
    }
    StringBuilder builder = new StringBuilder(sbCapacity)
        .append('"')
        .append("login=").append(phone).append("&")
        .append(sb.toString());
    return api.Activation_20(NetworkUtil.createRequestBody(builder));
  }

  /**
   * Puts the password hash, name, email, car name and the two ids into one text, then wraps it
   * with a security pack keyed by the plain password; any null argument is concatenated as "null".
   */
  @Deprecated
  public Observable<FirstStepResponse> firstStepSettings(String phone, String password, String email, String name, String carName, String povodokId, String cicadaId) {

    StringBuilder builder = new StringBuilder();
    String text = "pass=" + SHA256.encrypt(password)
        + "&username=" + name
        + "&email=" + email
        + "&carname=" + carName
        + "&povodokID=" + povodokId
        + "&cicadaID=" + cicadaId;
    String encryptedForm = Cryptography.makeSecurityPack(password, text);
    StringBuilder sb = builder.append('"')
        .append("login=").append(phone)
        .append("&")
        .append(encryptedForm);
    return api.createFirstSettings(NetworkUtil.createRequestBody(sb));
  }

  public Observable<BaseResponse20> FirstStep_20(String phone, String password, String name, String instruction, String category, String devices) {

    // Each field carries its own leading "&" and is appended without URL encoding, so the fragment
    // can follow whatever createRequestBodyWithTu builds from phone and password.
    StringBuilder builder = new StringBuilder()
        .append("&username=" + name)
        .append("&objecttype=" + instruction)
        .append("&objectname=" + category)
        .append("&devices=" + devices);
    return api.FirstStep_20(NetworkUtil.createRequestBodyWithTu(phone, password, builder));
  }

  /**
   * Each method POSTs the given body to the relative path in its annotation on the base URL
   * ServiceGenerator sets up, and the reply is converted into the declared type.
   */
  public interface IRegistrationServiceAPI {
    @POST("registration")
    Observable<RequestStatus> sendRegForm(@Body RequestBody requestBody);

    @POST("activation")
    Observable<RequestStatus> sendConfirmationCode(@Body RequestBody requestBody);

    @POST("firststep")
    Observable<FirstStepResponse> createFirstSettings(@Body RequestBody requestBody);

    @POST("Registration_20")
    Observable<BaseResponse20> Registration_20(@Body RequestBody requestBody);

    @POST("Activation_20")
    Observable<BaseResponse20> Activation_20(@Body RequestBody requestBody);

    @POST("FirstStep_20")
    Observable<BaseResponse20> FirstStep_20(@Body RequestBody requestBody);
  }
}
