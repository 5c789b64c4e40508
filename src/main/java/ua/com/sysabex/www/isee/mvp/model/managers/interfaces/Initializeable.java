package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

/**
 * Implemented by the partners, start, user and services managers; emits Integer values.
 */
public interface Initializeable {
    /**
     * @param token         use token or password
     **/
    Observable<Integer> initialize(String login, String token);
}
