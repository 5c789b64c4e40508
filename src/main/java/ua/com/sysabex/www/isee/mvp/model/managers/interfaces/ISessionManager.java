/*
 * Declares session handling: login by credentials or argument-less tryLogIn, both emitting Login,
 * logout emitting RequestStatus, synchronous accessors for session, token, login and liveness, and
 * invalidation.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.Login_20.Login;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Session;

public interface ISessionManager {
    Observable<RequestStatus> logout();

    Observable<Login> tryLogIn();

    Observable<Login> login(String login, String password);

    Session getSession();

    void invalidateSession();

    String getToken();

    String getLogin();

    boolean isSessionAlive();
}
