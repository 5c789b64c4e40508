/*
 * Builds the text bodies for the vehicle and object endpoints and hands them to a Retrofit proxy
 * held in a lazily created singleton. The older methods follow one pattern. They put "pass=", the
 * SHA256.encrypt value of the password and the fields into an inner string, pass it with the raw
 * password to Cryptography.makeSecurityPack, put a double quote and "login=" in front, and send it
 * through NetworkUtil.createRequestBody. The _20 methods build only an "&key=value" fragment and
 * leave login and password to NetworkUtil.createRequestBodyWithTu. Each public method returns the
 * proxy's Observable directly, with no subscription or error handling here.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import java.util.Locale;

import okhttp3.RequestBody;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectCreate.ObjectCreateResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.ObjectGetStatusFullResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.ObjectGet_20Response;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.CicadaSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.PovodokSetting;
import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;
import ua.com.sysabex.www.isee.utils.validation.ValidationUtil;

/**
 * Only instance() can construct this class, so every caller shares one proxy and one set of
 * endpoint bindings.
 */
public final class APIObjectsService {

    /**
     * Set on the first instance() call and reused by every later call.
     */
    private static APIObjectsService instance;
    /**
     * Retrofit-generated implementation of IObjectServiceAPI; each public method ends in exactly
     * one call on it.
     */
    private final IObjectServiceAPI api;

    private APIObjectsService(IObjectServiceAPI api) {
        this.api = api;
    }

    /**
     * Synchronized so two threads calling at once can't both see null and each build a proxy
     * through ServiceGenerator.generate.
     */
    public static synchronized APIObjectsService instance() {
        if (instance == null) {
            instance = new APIObjectsService(ServiceGenerator.generate(IObjectServiceAPI.class));
        }

        return instance;
    }

    /**
     * Null text fields become empty values. Year, VIN and plate are sent only when the matching
     * ValidationUtil check passes, otherwise empty. Ids of zero or less are also sent empty, so
     * povodokId 0 yields "&povodokid=" with nothing after it.
     */
    @Deprecated
    public Observable<RequestStatus> updateCar(String login, String pass,
                                               long carId, String name,
                                               String brand, String model,
                                               String year, String color,
                                               String vin, String number,
                                               String description, long povodokId,
                                               long cicadaId) {

        StringBuilder secondPack = new StringBuilder()
                .append("pass=").append(SHA256.encrypt(pass))
                .append("&objid=").append(carId)
                .append("&name=").append(name != null ? name : "")
                .append("&brand=").append(brand != null ? brand : "")
                .append("&model=").append(model != null ? model : "")
                .append("&year=").append(ValidationUtil.isValidYear(year) ? year : "")
                .append("&colour=").append(color != null ? color : "")
                .append("&vin=").append(ValidationUtil.isValidVin(vin) ? vin : "")
                .append("&number=").append(ValidationUtil.isValidNumber(number) ? number : "")
                .append("&description=").append(description != null ? description : "")
                .append("&povodokid=").append(povodokId > 0 ? povodokId : "")
                .append("&cicadaid=").append(cicadaId > 0 ? cicadaId : "");

        // Only makeSecurityPack's result goes into the body, not the inner string itself, so every
        // field must be appended to secondPack before this call to reach the server.
        String securityPack = Cryptography.makeSecurityPack(pass, secondPack.toString());

        // Body shape shared by every method here that uses createRequestBody: a leading double
        // quote, then login=<login>&<pack>.
        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack);

        Timber.e("updateCar: " + requestBuilder.toString());
        return api.updateCar(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Unlike updateCar, only year is checked (an invalid one becomes empty). Name, brand, model,
     * colour, VIN, plate and description are appended as given, and StringBuilder writes a null
     * one as the text null.
     */
    @Deprecated
    public Observable<ObjectCreateResponse> createCar(String login, String pass,
                                                      String name, String brand,
                                                      String model, String year,
                                                      String color, String vin,
                                                      String plate, String description) {

        StringBuilder secondPack = new StringBuilder()
                .append("pass=").append(SHA256.encrypt(pass))
                .append("&name=").append(name)
                .append("&brand=").append(brand)
                .append("&model=").append(model)
                .append("&year=").append(ValidationUtil.isValidYear(year) ? year : "")
                .append("&colour=").append(color)
                .append("&vin=").append(vin)
                .append("&number=").append(plate)
                .append("&description=").append(description);

        String securityPack = Cryptography.makeSecurityPack(pass, secondPack.toString());

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack);

        Timber.e("createCar" + requestBuilder.toString());
        return api.createCar(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Uses the security-pack body like the deprecated calls. The key is objectid here, while
     * updateCar sends objid.
     */
    public Observable<RequestStatus> deleteCar(String login, String pass, int objectId) {

        StringBuilder secondPack = new StringBuilder()
                .append("pass=").append(SHA256.encrypt(pass))
                .append("&objectid=").append(objectId);

        String securityPack = Cryptography.makeSecurityPack(pass, secondPack.toString());

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack);

        return api.deleteCar(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Passes a null fragment, so the body holds only what createRequestBodyWithTu builds from
     * login and pass.
     */
    public Observable<ObjectGet_20Response> ObjectGet_20(String login, String pass) {
        return api.ObjectGet_20(
                NetworkUtil.createRequestBodyWithTu(login, pass, null)
        );
    }

    /**
     * Each text value goes through MyTextUtil.valueOrEmpty, but no ValidationUtil check runs, so
     * year, VIN and plate reach the server as passed, unlike in updateCar.
     */
    public Observable<BaseResponse20> ObjectUpdate_20(String login, String pass, int objectId,
                                                      String name, String brand,
                                                      String model, String year,
                                                      String color, String vin,
                                                      String plate, String description) {

        // The fragment starts with '&' and carries no credentials; createRequestBodyWithTu
        // receives login and pass separately.
        StringBuilder builder = new StringBuilder()
                .append("&objectid=").append(objectId)
                .append("&name=").append(MyTextUtil.valueOrEmpty(name))
                .append("&brand=").append(MyTextUtil.valueOrEmpty(brand))
                .append("&model=").append(MyTextUtil.valueOrEmpty(model))
                .append("&year=").append(MyTextUtil.valueOrEmpty(year))
                .append("&colour=").append(MyTextUtil.valueOrEmpty(color))
                .append("&vin=").append(MyTextUtil.valueOrEmpty(vin))
                .append("&number=").append(MyTextUtil.valueOrEmpty(plate))
                .append("&description=").append(MyTextUtil.valueOrEmpty(description));

        return api.ObjectUpdate_20(
                NetworkUtil.createRequestBodyWithTu(login, pass, builder)
        );
    }

    /**
     * Same fields as ObjectUpdate_20 but keyed by objecttype instead of objectid. objectType skips
     * valueOrEmpty, so a null one is written as the text null.
     */
    public Observable<BaseResponse20> ObjectCreate_20(String login, String pass,
                                                      String objectType, String name,
                                                      String brand, String model,
                                                      String year, String color,
                                                      String vin, String plate,
                                                      String description) {

        StringBuilder builder = new StringBuilder()
                .append("&objecttype=").append(objectType)
                .append("&name=").append(MyTextUtil.valueOrEmpty(name))
                .append("&brand=").append(MyTextUtil.valueOrEmpty(brand))
                .append("&model=").append(MyTextUtil.valueOrEmpty(model))
                .append("&year=").append(MyTextUtil.valueOrEmpty(year))
                .append("&colour=").append(MyTextUtil.valueOrEmpty(color))
                .append("&vin=").append(MyTextUtil.valueOrEmpty(vin))
                .append("&number=").append(MyTextUtil.valueOrEmpty(plate))
                .append("&description=").append(MyTextUtil.valueOrEmpty(description));

        return api.ObjectCreate_20(
                NetworkUtil.createRequestBodyWithTu(login, pass, builder)
        );
    }

    public Observable<BaseResponse20> ObjectSettingsUpdate_20(String login, String pass,
                                                              int objectId,
                                                              String settings) {

        // settings is appended verbatim after "&settings=", so the caller must pass it already in
        // the form the server expects.
        StringBuilder builder = new StringBuilder()
                .append("&objectid=").append(objectId)
                .append("&settings=").append(settings);

        return api.ObjectSettingsUpdate_20(
                NetworkUtil.createRequestBodyWithTu(login, pass, builder)
        );
    }

    /**
     * The inner string holds only "pass=" and the password's SHA256.encrypt value; no object id is
     * sent, and the reply is parsed as ObjectGetStatusFullResponse.
     */
    @Deprecated
    public Observable<ObjectGetStatusFullResponse> getCarStatuses(String login, String pass) {

        // capacity plus the two lengths only pre-sizes the StringBuilder; it grows past that when
        // the security pack is longer.
        int capacity = 14;
        StringBuilder loginBuilder = new StringBuilder(capacity +
                login.length() + pass.length());

        String securityPack = Cryptography.makeSecurityPack(pass, "pass=" + SHA256.encrypt(pass));

        Timber.e("ObjectGetStatusFull login=" + login);

        StringBuilder requestBuilder = loginBuilder
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack);

        return api.getCarStatus(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Same body as getCarStatuses with "&objid=" added inside the security pack; the reply is read
     * as a ParametrizedResponse of ObjectSettings.
     */
    @Deprecated
    public Observable<ParametrizedResponse<ObjectSettings>> getObjSettings(String login, String pass, int objId) {

        int capacity = 14;
        StringBuilder loginBuilder = new StringBuilder(capacity +
                login.length() + pass.length());

        String securityPack = Cryptography.makeSecurityPack(pass,
                "pass=" + SHA256.encrypt(pass) +
                        "&objid=" + objId
        );

        StringBuilder requestBuilder = loginBuilder
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack);

        Timber.e("getObjSettings" + requestBuilder.toString());
        return api.getServerSettings(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * objid, bt and br are read from s rather than from parameters. s, s.getObject(),
     * s.getBtSetting().getStatus() and s.getBtRangeSetting() must all be non-null, or a
     * NullPointerException is thrown before any request is built.
     */
    @Deprecated
    public Observable<RequestStatus> updatePovodokSettings(String login, String pass,
                                                           PovodokSetting s,
                                                           String accMode, boolean accStatus,
                                                           String ignMode, boolean igStatus,
                                                           String pursuitStatus, boolean pursuitBt,
                                                           double pulse, boolean pulseStatus,
                                                           int tMode, boolean timerStatus) {

        // One decimal place, always with a dot as the separator (Locale.US). Example: 3.14
        // becomes "3.1" under any device locale.
        String plParam = String.format(Locale.US, "%.1f", pulse);

        StringBuilder builder = new StringBuilder();
        // fromBoolean yields a byte, which StringBuilder writes as the number 1 or 0: accStatus
        // true gives "&accs=1".
        builder.append("pass=").append(SHA256.encrypt(pass))
                .append("&objid=").append(s.getObject().getId())
                .append("&acc=").append(accMode)
                .append("&accs=").append(fromBoolean(accStatus))
                .append("&ag=").append(ignMode)
                .append("&ags=").append(fromBoolean(igStatus))
                .append("&pt=").append(pursuitStatus)
                .append("&pts=").append(fromBoolean(pursuitBt))
                .append("&pl=").append(plParam)
                .append("&pls=").append(fromBoolean(pulseStatus))
                .append("&ign=").append(tMode)
                .append("&igns=").append(fromBoolean(timerStatus))
                .append("&bt=").append(s.getBtSetting().getStatus().getStatus())
                .append("&br=").append(s.getBtRangeSetting().getRssi());

        String securityPack = Cryptography.makeSecurityPack(pass, builder.toString());
        Timber.e("updatePovodokSettings: " + builder);


        // Same quoted login prefix as the other security-pack methods; '\"' as a char appends the
        // same text as the string "\"".
        StringBuilder requestBuilder = new StringBuilder()
                .append('\"').append("login=").append(login)
                .append("&").append(securityPack);

        Timber.e("updatePovodokSettings: " + requestBuilder.toString());
        return api.updatePovodokSettings(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * The signature order differs from the body order, since objId sits between ct3 and ct4.
     * Callers passing positional arguments must follow the signature.
     */
    @Deprecated
    public Observable<RequestStatus> updateCicadaSettings(String login, String pass,
                                                          DateTime ct1, DateTime ct2,
                                                          DateTime ct3, long objId,
                                                          DateTime ct4, boolean isAlarm,
                                                          boolean isMoving, boolean cg) {

        StringBuilder builder = new StringBuilder();
        int cmodeCode = getCmode(isAlarm, isMoving);

        // Each ct value passes through TimeStampConverter.toAPIDatetime and then tryFormatTime, so
        // a null result is sent empty. cg is sent as 120 when true and 0 when false, not as 1/0
        // like the flags in updatePovodokSettings.
        builder.append("pass=").append(SHA256.encrypt(pass))
                .append("&objid=").append(objId)
                .append("&ct1=").append(tryFormatTime(TimeStampConverter.toAPIDatetime(ct1)))
                .append("&ct2=").append(tryFormatTime(TimeStampConverter.toAPIDatetime(ct2)))
                .append("&ct3=").append(tryFormatTime(TimeStampConverter.toAPIDatetime(ct3)))
                .append("&ct4=").append(tryFormatTime(TimeStampConverter.toAPIDatetime(ct4)))
                .append("&cm=").append(cmodeCode)
                .append("&cg=").append(cg ? 120 : 0);

        Timber.e("updateCicadaSettings: " + builder);
        String securityPack = Cryptography.makeSecurityPack(pass, builder.toString());

        StringBuilder requestBuilder = new StringBuilder()
                .append("\"").append("login=").append(login)
                .append("&").append(securityPack);

        return api.updateCicadaSettings(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * All six time strings are appended exactly as passed, with no formatting or null check, so a
     * null one is written as the text null.
     */
    @Deprecated
    public Observable<RequestStatus> updateSheduleSettings(String login, String pass,
                                                           String gon, String gof,
                                                           String gon2, String gof2,
                                                           String gon3, String gof3,
                                                           int objId) {

        StringBuilder builder = new StringBuilder();

        // Within each pair the off value is written before the on value, the reverse of the
        // parameter order.
        builder.append("pass=").append(SHA256.encrypt(pass))
                .append("&objid=").append(objId)
                .append("&gof=").append(gof)
                .append("&gon=").append(gon)
                .append("&gof2=").append(gof2)
                .append("&gon2=").append(gon2)
                .append("&gof3=").append(gof3)
                .append("&gon3=").append(gon3);


        Timber.e("settings updateSheduleSettings: " + builder);
        String securityPack = Cryptography.makeSecurityPack(pass, builder.toString());

        StringBuilder requestBuilder = new StringBuilder()
                .append('\"').append("login=").append(login)
                .append("&").append(securityPack);

        Timber.e("settings request " + requestBuilder.toString());
        return api.updateSchedule(
                NetworkUtil.createRequestBody(requestBuilder)
        );
    }

    /**
     * Alarm takes precedence: an alarm setting gives 1 whatever pursuit is, pursuit alone gives 2,
     * and neither gives 0.
     */
    private int getCmode(CicadaSetting setting) {

        if (setting.getAlarm())
            return 1;

        if (setting.getPursuit())
            return 2;

        if (!setting.getAlarm() && !setting.getPursuit())
            return 0;

        return 0;
    }

    /**
     * Returned as a byte, so StringBuilder.append widens it to int and writes 1 or 0.
     */
    private static byte fromBoolean(boolean b) {
        return (byte) (b ? 1 : 0);
    }

    /**
     * Joda's HH pattern is 24-hour and zero-padded, so 9:05 in the evening gives "21:05" and in
     * the morning "09:05"; date and seconds are dropped.
     */
    private static String tryFormatTime(DateTime dateTime) {
        if (dateTime == null)
            return "";

        return dateTime.toString("HH:mm");
    }

    /**
     * The first true flag in order decides: (true, false) and (true, true) both give 1, (false,
     * true) gives 2, (false, false) gives 0.
     */
    private int getCmode(boolean isAlarm, boolean isMoving) {

        if (isAlarm)
            return 1;

        if (isMoving)
            return 2;

        return 0;
    }

    /**
     * Every method takes the finished text as one RequestBody; paths are relative and resolve
     * against the base URL of the proxy ServiceGenerator builds.
     */
    public interface IObjectServiceAPI {
        @POST("objectupdate")
        Observable<RequestStatus> updateCar(@Body RequestBody body);

        @POST("objectcreate")
        Observable<ObjectCreateResponse> createCar(@Body RequestBody body);

        @POST("ObjectDelete")
        Observable<RequestStatus> deleteCar(@Body RequestBody body);


        /**
         * The _20 paths receive bodies from createRequestBodyWithTu, while the three paths above
         * receive security-pack bodies.
         */
        @POST("ObjectGet_20")
        Observable<ObjectGet_20Response> ObjectGet_20(@Body RequestBody body);

        @POST("ObjectUpdate_20")
        Observable<BaseResponse20> ObjectUpdate_20(@Body RequestBody body);

        @POST("ObjectCreate_20")
        Observable<BaseResponse20> ObjectCreate_20(@Body RequestBody requestBody);

        @POST("ObjectSettingsUpdate_20")
        Observable<BaseResponse20> ObjectSettingsUpdate_20(@Body RequestBody requestBody);


        /**
         * Two bindings share objectgetstatusfull: this Observable one and the Call one below,
         * which a caller runs with execute() or enqueue().
         */
        @POST("objectgetstatusfull")
        Observable<ObjectGetStatusFullResponse> getCarStatus(@Body RequestBody body);

        @POST("objectgetstatusfull")
        Call<ObjectGetStatusFullResponse> getCallCarStatus(@Body RequestBody body);

        @POST("ObjectGetSettings2")
        Observable<ParametrizedResponse<ObjectSettings>> getServerSettings(@Body RequestBody body);

        @POST("objectupdatesettingsp2")
        Observable<RequestStatus> updatePovodokSettings(@Body RequestBody body);

        @POST("ObjectUpdateSettingsC2")
        Observable<RequestStatus> updateCicadaSettings(@Body RequestBody body);

        @POST("ObjectUpdateSettingsS2")
        Observable<RequestStatus> updateSchedule(@Body RequestBody body);
    }
}
