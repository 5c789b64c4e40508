package ua.com.sysabex.www.isee.mvp.model.remote.api;

import com.cloudipsp.android.Order;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.BeaconPriceResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.FondyPaymentRequest;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet.ServicesGetResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public class APIFinances {

    public static synchronized APIFinances instance() {
        if (instance == null) {
            instance = new APIFinances(ServiceGenerator.generate(IFinanceOperation.class));
        }
        return instance;
    }

    private static APIFinances instance;


    private IFinanceOperation api;

    private APIFinances(IFinanceOperation api) {
        this.api = api;
    }

    private APIFinances() {
    }

    /**
     * Starts a "finance" operation by requesting keys from the server.
     * @param login user login
     * @param pwd user password
     * @param partnerId partner identifier sent with the request
     * @return response
     */
    public Observable<String> keysgetcrypt2(String login, String pwd, String partnerId) {
        return api.startFinanceOperation(NetworkUtil.createRequestBody(new StringBuilder().append('"').
                append("login=").append(login).
                append("&").
                append(Cryptography.makeSecurityPack(
                        pwd, new StringBuilder().append("pass=").
                                append(SHA256.encrypt(pwd)).
                                append("&").append("partnerid=").
                                append(partnerId).
                                toString())))
        );
    }

    /**
     * The same as above, but with using Retrofit's Call<> returned object.
     * @param login user login
     * @param pwd user password
     * @param partnerId partner identifier sent with the request
     * @return response
     */
    public Call<String> startFinanceOperation(String login, String pwd, String partnerId) {
        return api.startFinanceOperation2(NetworkUtil.createRequestBody(new StringBuilder().append('"').
                append("login=").append(login).
                append("&").
                append(Cryptography.makeSecurityPack(
                        pwd, new StringBuilder().append("pass=").
                                append(SHA256.encrypt(pwd)).
                                append("&").append("partnerid=").
                                append(partnerId).
                                toString())))
        );
    }

    public Observable<ServicesGetResponse> getServices(final String login, String pwd) {
        return api.getMyServices(NetworkUtil.createRequestBody(new StringBuilder()
                .append('"')
                .append("login=").append(login)
                .append("&")
                .append(Cryptography.makeSecurityPack(pwd, new StringBuilder().append("pass=")
                        .append(SHA256.encrypt(pwd)).toString()))));
    }

    public Observable<ServicesGetResponse> getDeviceService(final String login, String pwd, String deviceId) {
        return api.getDeviceService(NetworkUtil.createRequestBody(new StringBuilder()
                .append('"')
                .append("login=").append(login)
                .append("&")
                .append("pass=").append(SHA256.encrypt(pwd))
                .append("&")
                .append("deviceID=").append(deviceId)));
    }

    /**
     *
     * @param login user login
     * @param pwd user password
     * @param devicemodel device model
     * @return Call for retrieving asynchronous requests to API
     */
    public Call<BeaconPriceResponse> getBeaconPrice(final String login, String pwd, String devicemodel) {
        return api.getBeaconPrice(NetworkUtil.createRequestBody(new StringBuilder()
                .append('"')
                .append("login=").append(login)
                .append("&")
                .append("pass=").append(SHA256.encrypt(pwd))
                .append("&")
                .append("devicemodel=").append(devicemodel)));
    }


    /**
     * Sends the result of a Fondy payment to the server.
     * @param login user's login
     * @param pwd user's password
     * @param fondyPaymentRequest fondy payment response request inside entity object
     */
    public Observable<BaseResponse20> fondyPaymentResponse(final String login, String pwd,
                                                           FondyPaymentRequest fondyPaymentRequest) {
        return api.fondyPaymentResponse(NetworkUtil.createRequestBody(new StringBuilder().append('"').
                append("login=").append(login).
                append("&").
                append("pass=").append(SHA256.encrypt(pwd)).
                append("&").
                append("payment=").append(fondyPaymentRequest.getOrder().amount).
                append("&").
                append("orderid=").append(fondyPaymentRequest.getOrder().id).
                append("&").
                append("orderdescription=").append(fondyPaymentRequest.getOrder().description).
                append("&").
                append("rrn=").append(fondyPaymentRequest.getRrn()).
                append("&").
                append("paymentid=").append(fondyPaymentRequest.getPaymentId()).
                append("&").
                append("responsestatus=").append(fondyPaymentRequest.getResponseStatus()).
                append("&").
                append("orderstatus=").append(fondyPaymentRequest.getOrderStatus()).
                append("&").
                append("responsecode=").append(fondyPaymentRequest.getResponseCode()).
                append("&").
                append("responsedescription=").append(fondyPaymentRequest.getResponseDescription()).
                append("&").
                append("tuUser=").append(fondyPaymentRequest.getTuUser())));
    }

    public interface IFinanceOperation {
        /**
         * Obtains keys from the server.
         * @param finance request details
         * @return  response received from the server
         */
        @POST("keysgetcrypt2")
        Call<String> startFinanceOperation2(@Body RequestBody finance);

        /**
         * Obtains keys from the server.
         * @param finance request details
         * @return  response received from the server
         */
        @POST("keysgetcrypt2")
        Observable<String> startFinanceOperation(@Body RequestBody finance);

         /**
         * Obtain list of registered user's services.
         * @param servicesGet request details
         * @return  list of user services
         */
        @POST("servicesget")
        Observable<ServicesGetResponse> getMyServices(@Body RequestBody servicesGet);

        /**
         *
         * @param beaconPriceRequest request details
         * @return beacon price response
         */
        @POST("priceget_20")
        Call<BeaconPriceResponse> getBeaconPrice(@Body RequestBody beaconPriceRequest);

        /**
         *
         * @param deviceServiceGet device service get
         * @return services get response
         */
        @POST("deviceserviceget")
        Observable<ServicesGetResponse> getDeviceService(@Body RequestBody deviceServiceGet);

        @POST("FondyPayment_20")
        Observable<BaseResponse20> fondyPaymentResponse(@Body RequestBody fondyPaymentResponse);
    }
}
