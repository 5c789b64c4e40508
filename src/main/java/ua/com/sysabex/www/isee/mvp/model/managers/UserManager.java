/*
 * Handles user data for the presentation layer: user settings kept through UserSettingsDao,
 * profile reads and writes delegated to IUserInfo, and profile update and deletion calls through
 * APIUserService. Each Observable subscribes on the io scheduler, runs its side effects there, and
 * switches to the main thread only for delivery. Login and token come from ISessionManager each
 * time a request is built. A successful update merges the changed fields into the stored user. A
 * deletion reply of "12" invalidates the session.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.db.UserSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.entity.ResponseCode;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettingsResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIUserService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIUserSettingsService;
import ua.com.sysabex.www.isee.utils.networking.parsers.JSONUtilParsel;
import ua.com.sysabex.www.isee.utils.security.Cryptography;

public class UserManager implements IUserManager {

    private UserSettingsDao userSettingsDao;
    private ISessionManager iSessionManager;
    private IUserInfo iUserInfo;

    public UserManager(UserSettingsDao userSettingsDao, ISessionManager iSessionManager, IUserInfo iUserInfo) {
        this.userSettingsDao = userSettingsDao;
        this.iSessionManager = iSessionManager;
        this.iUserInfo = iUserInfo;
    }

    /**
     * Reads on the io scheduler and emits on the main thread; the Maybe comes straight from the
     * DAO.
     */
    @Override
    public Maybe<List<UserSettings>> getUserSettings() {
        return userSettingsDao.loadSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * dropTable runs before insertSettings, so the insert is not discarded by the clearing step.
     * It is called in initialize before observeOn, so it runs off the main thread.
     */
    private void setUserSettings(UserSettings userSettings) {
        userSettingsDao.dropTable();
        userSettingsDao.insertSettings(userSettings);
    }

    @Override
    public void saveUser(UserProfile userProfileFromNet) {
        iUserInfo.saveUser(userProfileFromNet);
    }

    @Override
    public UserProfile getUserProfile() {
        return iUserInfo.getUserProfile();
    }


    /**
     * Settings are stored only when the code is ACC_ACTIVE. Callers get the enum ordinal, so
     * reordering the ResponseCode constants changes the integers they see.
     */
    @Override
    @Deprecated
    public Observable<Integer> initialize(String countryCode, String phoneNumber) {
        return APIUserSettingsService.instance()
                .getUserSettings(countryCode,phoneNumber)
                .subscribeOn(Schedulers.io())
                .doOnNext( it ->
                {
                    if( it.getRespCode() == ResponseCode.ACC_ACTIVE )
                        setUserSettings(it.getSettings());
                })
                .map(UserSettingsResponse::getRespCode)
                .map(ResponseCode::ordinal)
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<Byte> updateUserProfile(UserProfile userProfile) {
        return APIUserService.instance().update(iSessionManager.getLogin(),
                    iSessionManager.getToken(),
                    userProfile)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(requestStatus -> {
                        // Status 11 or 1 counts as success. Only the seven listed fields are
                        // copied onto the stored profile; every other field of the stored object
                        // keeps its value.
                        if (requestStatus.getRequestStatus() == 11
                                || requestStatus.getRequestStatus() == 1) {
                            UserProfile old = getUserProfile();
                            old.setFName(userProfile.getFName());
                            old.setSName(userProfile.getSName());
                            old.setEmail(userProfile.getEmail());
                            old.setCountry(userProfile.getCountry());
                            old.setCity(userProfile.getCity());
                            old.setAddress(userProfile.getAddress());
                            old.setBirthDate(userProfile.getBirthDate());
                            saveUser(old);
                        }
                    })
                    .map(status -> (byte) status.getRequestStatus())
                    .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<Byte> updateUserProfile(User userProfile) {
        return APIUserService.instance().update(iSessionManager.getLogin(),
                iSessionManager.getToken(),
                userProfile)
                .subscribeOn(Schedulers.io())
                .doOnNext(requestStatus -> {
                    // Same merge as the UserProfile overload, applied to the User returned by
                    // getUser and saved through saveUser(User).
                    if (requestStatus.getRequestStatus() == 11
                            || requestStatus.getRequestStatus() == 1) {
                        User old = getUser();
                        old.setFName(userProfile.getFName());
                        old.setSName(userProfile.getSName());
                        old.setEmail(userProfile.getEmail());
                        old.setCountry(userProfile.getCountry());
                        old.setCity(userProfile.getCity());
                        old.setAddress(userProfile.getAddress());
                        old.setBirthDate(userProfile.getBirthDate());
                        saveUser(old);
                    }
                })
                .map(status -> (byte) status.getRequestStatus())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    @Override
    public Observable<String> deleteUserProfile() {
        // Seconds since the epoch, computed when this method is called rather than at
        // subscription; for example, 123456789 ms becomes "123456".
        long timestamp = System.currentTimeMillis() / 1000;
        return APIUserService.instance().deleteUser(
                iSessionManager.getLogin(), iSessionManager.getToken(), String.valueOf(timestamp))
                .subscribeOn(Schedulers.io())
                // error codes pass through unchanged, anything else is an encrypted response
                .map(it -> (it.equals("-2")
                        || it.equals("-3")) ? it : parsePack(iSessionManager.getToken(), it))
                .doOnNext(it -> {
                    // The comparison is made after parsePack, so "12" here is the decoded reply.
                    if (it.equals("12")) {
                        iSessionManager.invalidateSession();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public void saveUser(User userProfileFromNet) {
        iUserInfo.saveUser(userProfileFromNet);
    }

    @Override
    public User getUser() {
        return iUserInfo.getUser();
    }

    /**
     * Decrypts the body with the access token, then extracts the reply value with
     * JSONUtilParsel.getReq.
     */
    private String parsePack(String accessToken, String responseBody) {
        return JSONUtilParsel.getReq(Cryptography.decodeSecurity(accessToken, responseBody));
    }
}
