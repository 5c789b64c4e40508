/*
 * Wraps the registration, activation and first-step profile calls of the remote registration
 * service. Each method forwards its arguments to APIRegistrationService, runs the request on the
 * io scheduler and delivers the result on the Android main thread. The class keeps no state, so
 * calls may come in any order.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.FirstStep.FirstStepResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IRegistrationManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIRegistrationService;

public class RegistrationManager implements IRegistrationManager {
    /**
     * Byte result codes grouped for callers that compare server responses; the names are kept
     * exactly as they are.
     */
    public interface ServerResponses {
        byte LOGIN_NOT_FOUND = 5;
        byte WRONG_CODE = 6;
        byte CODE_OVERDUE = 7;
        byte VSE_ZAEBIS = 8;
    }

    @Override
    public Observable<BaseResponse20> register(String login, String company) {
        // Subscribing triggers the network call; the io and main-thread scheduling lets presenters
        // subscribe from the UI thread without blocking it.
        return APIRegistrationService.instance().Registration_20(login, company)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> activate(String login, String code, String pass) {
        return APIRegistrationService.instance().Activation_20(login, code, pass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FirstStepResponse> firstStep(String login, String code, String name, String surname, String country, String city, String address) {
        // Arguments go to firstStepSettings in the order login, code, surname, name, country,
        // city, address, which differs from this method's own parameter order. Keep the two orders
        // matched when changing either signature.
        return APIRegistrationService.instance().firstStepSettings(login, code, surname, name, country, city, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> firstStep_20(String login, String token, String name, String surname, String email, String city) {
        // Unlike firstStep, this passes a session token instead of a code and forwards name before
        // surname.
        return APIRegistrationService.instance().FirstStep_20(login, token, name, surname, email, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
