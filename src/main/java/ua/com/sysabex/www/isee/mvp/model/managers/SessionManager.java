/*
 * Holds the user's login session, keeping a cached Session in a GenericObservable and a persisted
 * copy in SharedPreferences. The constructor builds the cache from the stored fields and then
 * restores the last account and token. login and authorizeRx call the user service and store the
 * session only on their success status. getLogin and getToken read the cached session while
 * isSessionAlive holds, and fall back to SharedPreferences otherwise.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.Login_20.Login;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Session;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserGet2Response;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIUserService;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;

public class SessionManager implements ISessionManager {
	private SharedPreferences sharedPreferences;
	private GenericObservable<Session> sessionGenericObservable;

	public SessionManager(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
		// When the constructor runs, sessionGenericObservable is still null, so isSessionAlive is
		// false and getSession reads from SharedPreferences.
		this.sessionGenericObservable = new GenericObservable<>(getSession());
		initUserAccount();
	}

    @Override
    public Observable<RequestStatus> logout() {
        // Login and token are captured before invalidateSession clears the token, so the logout
        // request still carries the old credentials.
        final String login = getLogin();
        final String token = getToken();
        invalidateSession();

        return APIUserService.instance()
                .logout(login, token, FirebaseInstanceId.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public boolean isSessionAlive() {
        return sessionGenericObservable != null &&
                sessionGenericObservable.getValue() != null &&
                !sessionGenericObservable.getValue().isExpired();
    }

    @Override
	public void invalidateSession() {
		// Keeps the login and replaces the token with an empty string, writing the cache and
		// SharedPreferences alike.
		if (isSessionAlive())
			setSession(getLogin(), "");
	}

    private Session getSessionFromSP() {
        String login = sharedPreferences.getString(SessionFields.account, "");
        String authToken = sharedPreferences.getString(SessionFields.token, "");
        String userType = sharedPreferences.getString(SessionFields.type, "");

        return new Session(login, authToken, userType);
    }

    private Session getSessionFromCache() {
        return sessionGenericObservable.getValue();
    }

    @Override
    public Session getSession() {
        if (isSessionAlive())
            return getSessionFromCache();
        else return getSessionFromSP();
    }

	@Override
	public String getLogin() {
		return getSession().getLogin();
	}

	@Override
	public String getToken() {
		return getSession().getAuthToken();
	}
	
	private void setSession(String login, String authToken) {
		// "last_account" is kept apart from the Account key so initUserAccount can restore the
		// login at the next start.
		sharedPreferences.edit().putString("last_account", login).apply();

		// The user type is not kept here; the new session always has a null type.
		Session session = new Session(login, authToken, null);
		sessionGenericObservable.setValue(session);
		saveSessionToSP(session);
	}

	private void saveSessionToSP(Session session) {
	    SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SessionFields.account, session.getLogin());
        editor.putString(SessionFields.token, session.getAuthToken());
        editor.apply();
	}

    private void logUser(String login, String authToken) {
        // Only the login is set as the Crashlytics user ID; the token parameter is not sent.
        FirebaseCrashlytics.getInstance().setUserId(login);
    }

    private void logUser(String login, UserProfile userProfile) {
        FirebaseCrashlytics.getInstance().setUserId(login + ", " + userProfile.toString());
    }

    public Observable<Byte> authorizeRx(final String login, final String authToken) {
        Timber.e("Firebase token: " + FirebaseInstanceId.getInstance().getToken());
        return APIUserService.instance().profileTestRx(login, authToken, FirebaseInstanceId.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .doOnNext(ugr -> {
                    // Status 1 counts as success for this endpoint; the session is stored and the
                    // first returned profile is attached to the Crashlytics user ID.
                    if (ugr.getRequestStatus() == 1) {
                        setSession(login, authToken);
                        logUser(login, ugr.getUserProfiles().get(0));
                    }
                })
                .map(UserGet2Response::getRequestStatus)
                .observeOn(AndroidSchedulers.mainThread());
    }

	@Override
	public Observable<Login> login(final String login, final String authToken) {
		Timber.e("Firebase token:" + FirebaseInstanceId.getInstance().getToken());

        return APIUserService.instance().login20(login, authToken, FirebaseInstanceId.getInstance().getToken())
				.subscribeOn(Schedulers.io())
				.doOnNext(ugr -> {
					// This endpoint succeeds with status 200, unlike authorizeRx; other statuses
					// leave the stored session unchanged.
					if (ugr.getRequestStatus() == 200) {
						setSession(login, authToken);
						logUser(login, authToken);
					}
				})
				.observeOn(AndroidSchedulers.mainThread());
	}

	private void initUserAccount() {
		String login = sharedPreferences.getString("last_account", null);
		// "Token" is the same key as SessionFields.token, so the token stored by the last
		// saveSessionToSP is restored; either value is null on a fresh install.
		String token = sharedPreferences.getString("Token", null);

		setSession(login, token);
	}

    @Override
    public Observable<Login> tryLogIn() {
        // With no live session no request is made, and a Login with status -1 is emitted at once.
        if (isSessionAlive())
            return login(getLogin(), getToken());
        else return Observable.just(new Login(-1));
    }

    interface SessionFields {
        String account = "Account";
        String token = "Token";
        String type = "Type";
    }
}
