/*
 * Facade over the current login state and profile. loggedIn shares the LoginManager LiveData,
 * getUser reads the profile cached in UserInfoManager, and getToken reads a token from a new
 * SdkInfoProvider.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.client.app.login.LoginManager;

import app.account.SdkInfoProvider;

/**
 * 当前登录用户：登录状态取自 LoginManager，用户资料取自 UserInfoManager。
 */
public class UserRepository {
    private static final UserRepository INSTANCE = new UserRepository();

    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> loggedIn = LoginManager.getLoginLiveData();

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public UserInfo getUser() {
        return UserInfoManager.getInstance().getUserInfo();
    }

    public String getToken() {
        String token = new SdkInfoProvider().getToken();
        // A null token becomes an empty string, so callers need no null check.
        return token == null ? "" : token;
    }
}
