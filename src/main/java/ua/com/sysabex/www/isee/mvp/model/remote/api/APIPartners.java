/*
 * Sends partner requests (listing, lookup, subscription and button actions) through a Retrofit
 * proxy that the synchronized instance() creates once and reuses. Each method puts "pass=" and the
 * SHA256.encrypt value of the password, plus any ids, into an inner string. It passes that inner
 * string with the raw password to Cryptography.makeSecurityPack and sends "login=<login>&<pack>"
 * enclosed in double quotes through NetworkUtil.createRequestBody. Four methods return
 * Observables; the two button methods return Retrofit Calls, which send nothing until the caller
 * runs execute() or enqueue().
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButtonsGetResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerGetResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.PartnerSubscribeResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public class APIPartners {

    private static final String TAG = APIPartners.class.getSimpleName();

    private static APIPartners instance;
    /**
     * Implementation of the private interface below, built by ServiceGenerator.generate and fixed
     * for the life of the singleton.
     */
    private final IPartnersServiceAPI api;

    /**
     * Synchronized so concurrent first calls can't create two instances.
     */
    public static synchronized APIPartners instance() {
        if (instance == null) {
            instance = new APIPartners(ServiceGenerator.generate(IPartnersServiceAPI.class));
        }
        return instance;
    }

    private APIPartners(IPartnersServiceAPI api) {
        this.api = api;
    }

    /**
     * Only the password hash goes into the pack; the reply is the generic ParametrizedResponse
     * typed to Partner.
     */
    public Observable<ParametrizedResponse<Partner>> getPartners(String login, String pass) {
        String securityPack = Cryptography.makeSecurityPack(
                pass, "pass=" + SHA256.encrypt(pass)
        );

        // Unlike the object-service bodies, this one also ends with a double quote, so the whole
        // text forms one quoted string.
        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack)
                .append("\"");

        return api.getPartners(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * partnerId is concatenated as a String; a null id becomes the text null inside the pack.
     */
    public Observable<PartnerGetResponse> partnerGet(String login, String pass, String partnerId) {
        String securityPack = Cryptography.makeSecurityPack(
                pass, "pass=" + SHA256.encrypt(pass) +
                        "&partnerid=" + partnerId
        );

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack)
                .append("\"");

        return api.partnerGet(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Same inner string as partnerGet; only the path and the reply type differ.
     */
    public Observable<PartnerSubscribeResponse> partnerSubscribe(String login, String pass,
                                                                 String partnerId) {
        String securityPack = Cryptography.makeSecurityPack(
                pass, "pass=" + SHA256.encrypt(pass) +
                        "&partnerid=" + partnerId
        );

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack)
                .append("\"");

        return api.partnerSubscribe(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * The pack carries partnerid before buttonid. The reply is typed as PartnerSubscribeResponse,
     * the same as partnerSubscribe.
     */
    public Call<PartnerSubscribeResponse> partnerButtonPress(String login, String pass,
                                                             String partnerId, String buttonId) {

        String securityPack = Cryptography.makeSecurityPack(
                pass, "pass=" + SHA256.encrypt(pass) +
                        "&partnerid=" + partnerId + "&buttonid=" + buttonId
        );

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack)
                .append("\"");

        return api.partnerButtonPress(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Builds exactly the same body as partnerButtonPress; only the path and the RequestStatus
     * reply type differ.
     */
    public Call<RequestStatus> partnerButtonSet(String login, String pass,
                                                String partnerId, String buttonId) {

        String securityPack = Cryptography.makeSecurityPack(
                pass, "pass=" + SHA256.encrypt(pass) +
                        "&partnerid=" + partnerId + "&buttonid=" + buttonId
        );

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack)
                .append("\"");

        return api.partnerButtonSet(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * The object id is passed as a String and sent under the key objid.
     */
    public Observable<PartnerButtonsGetResponse> partnersButtonsGet(String login, String pass,
                                                                    String objectId) {
        String securityPack = Cryptography.makeSecurityPack(
                pass, "pass=" + SHA256.encrypt(pass) +
                        "&objid=" + objectId
        );

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack)
                .append("\"");

        return api.partnersButtonsGet(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Private, so these endpoints are reachable only through this class's methods.
     */
    private interface IPartnersServiceAPI {

        @POST("partnersget")
        Observable<ParametrizedResponse<Partner>> getPartners(@Body RequestBody requestBody);

        @POST("partnerget")
        Observable<PartnerGetResponse> partnerGet(@Body RequestBody requestBody);

        @POST("PartnerSubs")
        Observable<PartnerSubscribeResponse> partnerSubscribe(@Body RequestBody requestBody);

        @POST("PartnerButtonPress")
        Call<PartnerSubscribeResponse> partnerButtonPress(@Body RequestBody requestBody);

        @POST("PartnerButtonSet")
        Call<RequestStatus> partnerButtonSet(@Body RequestBody requestBody);

        @POST("PartnersButtonsGet")
        Observable<PartnerButtonsGetResponse> partnersButtonsGet(@Body RequestBody requestBody);
    }
}
