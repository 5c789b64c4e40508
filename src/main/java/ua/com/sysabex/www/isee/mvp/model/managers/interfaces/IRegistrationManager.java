/*
 * Declares registration calls as RxJava Observables: two first-step variants taking login,
 * password, names, city and email, then activation by SMS code and token, and registration by
 * login and id.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.FirstStep.FirstStepResponse;

public interface IRegistrationManager {
    @Deprecated
    Observable<FirstStepResponse> firstStep(String login, String password, String name, String lastName, String city, String email, String phone);

    /**
     * Unlike the deprecated firstStep, takes no phone argument and emits the BaseResponse20 shape.
     */
    Observable<BaseResponse20> firstStep_20(String login, String password, String name, String lastName, String city, String email);

    Observable<BaseResponse20> activate(String smsCode, String login, String token);

    Observable<BaseResponse20> register(String login, String id);
}
