/*
 * Public-field holder for the nickname, avatar and share code.
 */
package app.reward.client.entity;

/**
 * 用户信息接口返回的用户数据（ApiResult.model）
 */
public class UserModel {
    public String nickName;
    public String avatar;
    public String shareCode;
}
