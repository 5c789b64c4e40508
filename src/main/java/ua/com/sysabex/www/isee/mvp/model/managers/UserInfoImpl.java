/*
 * Combines two collaborators behind IUserInfo: each save writes through both, and each read comes
 * only from IGetUser. There are two paths: the deprecated UserProfile path persists through
 * saveUserToSP, and the User path persists through saveUserToBd.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISaveUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;

public class UserInfoImpl implements IUserInfo {
    private ISaveUser iSaveUser;
    private IGetUser iGetUser;

    public UserInfoImpl(ISaveUser iSaveUser, IGetUser iGetUser){
        this.iSaveUser = iSaveUser;
        this.iGetUser = iGetUser;
    }

    /**
     * IGetUser is updated before the persisted copy is written, so if the save step throws,
     * getUserProfile already returns the new profile.
     */
    @Override
    @Deprecated
    public void saveUser(UserProfile userProfileFromNet) {
        iGetUser.setUserProfile(userProfileFromNet);
        iSaveUser.saveUserToSP(userProfileFromNet);
    }

    @Override
    @Deprecated
    public UserProfile getUserProfile() {
        return iGetUser.getUserProfile();
    }

    @Override
    public void saveUser(User userProfileFromNet) {
        iGetUser.setUser(userProfileFromNet);
        iSaveUser.saveUserToBd(userProfileFromNet);
    }

    @Override
    public User getUser() {
        return iGetUser.getUser();
    }

    /**
     * Holds the string keys for user attributes; as interface members they are implicitly public
     * static final.
     */
    interface Fields {
        String email = "Email";
        String login = "Login";
        String id = "ID";
        String fName = "FName";
        String sName = "SName";
        String country = "Country";
        String city = "City";
        String address = "Address";
        String birthDate = "BirthDate";
    }

}
