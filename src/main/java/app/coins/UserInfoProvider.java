package app.coins;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.home.UserInfo;
import app.model.UserInfoRequest;

/**
 * @Description 用户基础数据能力提供者
 */
public interface UserInfoProvider extends SdkModule {

    /**
     * Redeclares SdkModule.getName; ServiceManager2.getUserInfoService finds this service by
     * interface class. observeUser accepts an Observer of UserInfoRequest or of any supertype of
     * it, bound to the given LifecycleOwner.
     */
    @Override
    String getName();

    /**
     * 绑定生命周期
     * @param lifecycleOwner LifecycleOwner
     */
    void bindLifecycle(LifecycleOwner lifecycleOwner);

    /**
     * 更新用户信息
     */
    void updateProfile(String avatar, String nickname, String phone);

    /**
     * 获取用户基础数据
     *
     * @return 用户基础数据
     */
    UserInfo getUserInfo();

    /**
     * 返回是否登录
     * @return 是否登录
     */
    boolean isLoggedIn();

    /**
     * 是否VIP
     * @return 是否
     */
    boolean isVip();

    /**
     * 返回用户等级
     * @return 用户等级
     */
    int getUserLevel();

    /**
     * 获取余额
     * @return 余额
     */
    double getBalance();

    /**
     * 获取金币数
     * @return 金币数
     */
    int getCoins();

    /**
     * 加载用户数据
     * @return UserInfoRequest
     */
    UserInfoRequest loadUserInfo();

    /**
     * 设置新的用户信息
     * @param userInfoRequest userInfoRequest
     */
    void setUserInfo(UserInfoRequest userInfoRequest);

    /**
     * 监听用户信息变化通知
     * @param lifecycleOwner LifecycleOwner
     * @param observer observer
     */
    void observeUser(
        LifecycleOwner lifecycleOwner, Observer<? super UserInfoRequest> observer);

    /**
     * 移除该 LifecycleOwner 注册的用户信息观察者
     */
    void removeListener(LifecycleOwner lifecycleOwner);
}
