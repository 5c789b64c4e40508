/*
 * Handles password recovery. createActivationCode asks the server for a code for a user name, and
 * restorePassword_20 submits a new password hash together with a code, encrypting them with an AES
 * key and vector derived from that same code. Both calls go through one lazily created instance
 * whose Retrofit interface is obtained from ServiceGenerator.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import android.util.Log;

import io.reactivex.Observable;

import java.security.GeneralSecurityException;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.AES;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public class APICredentialsService {

    public static synchronized APICredentialsService instance() {
        if (instance == null) {
            instance = new APICredentialsService(ServiceGenerator.generate(IRestorePasswordServiceAPI.class));
        }
        return instance;
    }

    private static APICredentialsService instance;

    private final IRestorePasswordServiceAPI api;

    private APICredentialsService(IRestorePasswordServiceAPI api) {
        this.api = api;
    }

    /**
     * The body is only an opening quote and the raw user name, with no login= prefix. It is logged
     * under the tag createactivationcode before sending.
     */
    public Observable<RequestStatus> createActivationCode(String userName) {
        StringBuilder passwordRecoveryInfo = new StringBuilder();
        passwordRecoveryInfo.append('"').append(userName);
        Log.d("createactivationcode", passwordRecoveryInfo.toString());
        return api.createActivationCode(NetworkUtil.createRequestBody(passwordRecoveryInfo));
    }

    public Observable<BaseResponse20> restorePassword_20(String userName,
                                                         String newPassword,
                                                         String code) {
        String passwordHash = SHA256.encrypt(newPassword);
        // The key is the code repeated four times and the vector is the code repeated twice. For
        // example, code 1234 gives the key 1234123412341234 and the vector 12341234, so their
        // lengths scale with the code's length.
        String securityKey = new StringBuilder(code).append(code).append(code).append(code).toString();
        String securityVector = new StringBuilder(code).append(code).toString();
        String data = new StringBuilder()
                .append("pass=").append(passwordHash)
                .append("&")
                .append("code=").append(code)
                .toString();
        StringBuilder securityData = new StringBuilder();
        try {
            // On a cipher failure the exception is returned as an Observable error rather than
            // thrown, so subscribers receive it through onError and no request is sent.
            securityData.append(AES.encrypt(securityKey, data, securityVector));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        StringBuilder passwordRecoveryInfo = new StringBuilder();
        // The login travels outside the encrypted pass and code payload, followed by an ampersand
        // and the cipher output.
        passwordRecoveryInfo.append('"')
                .append("login=").append(userName)
                .append("&")
                .append(securityData.toString());
        return api.restorePassword_20(NetworkUtil.createRequestBody(passwordRecoveryInfo));
    }

    public interface IRestorePasswordServiceAPI {
        @POST("codepassget")
        Observable<RequestStatus> createActivationCode(@Body RequestBody requestBody);
        @POST("ForgetPass_20")
        Observable<BaseResponse20> restorePassword_20(@Body RequestBody requestBody);
    }

    /**
     * The password statuses are int values and the activation-code statuses are byte values.
     */
    public interface ServerResponses {
        int PASSWORD_RESTORED = 200;
        int PASSWORD_NOT_RESTORED = 500;

        byte CODE_CREATED = 20;
        byte CODE_NOT_CREATED = 23;
    }
}
