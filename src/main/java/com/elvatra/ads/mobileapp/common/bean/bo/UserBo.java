/*
 * Holds a signed-in user's profile fields on top of the token data from TokenAbs. An instance is
 * built from a HUAWEI AuthAccount by getInstanceFromAuthAccount or filled in through the setters.
 * equals and hashCode compare only nickname, open id and avatar. The static helpers turn a
 * possibly null user into its union id.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.support.account.result.AuthAccount;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;

import java.util.Objects;

public class UserBo extends TokenAbs {
  /**
   * 匿名用户
   */
  public static final String ANONYMOUS = "";

  private String mAvatarUri;
  private String mEmail;
  private String mNickname;
  private String mPhoneNum;
  private String mOpenId;
  private String mUserDescription;
  private int mDisplayNameFlag;
  private String mUserId;
  private int mUserState;

  /**
   * get UserBo instance from AuthAccount
   *
   * @param authAccount HUAWEI UAccount
   * @return UserBo instance info
   */
  @NonNull
  public static UserBo getInstanceFromAuthAccount(@NonNull AuthAccount authAccount) {
    // Copies only the account fields below. Phone number, description, user id and user state keep
    // their defaults until something sets them.
    UserBo userBo = new UserBo();
    userBo.mNickname = authAccount.getDisplayName();
    userBo.mOpenId = authAccount.getOpenId();
    userBo.mAvatarUri = authAccount.getAvatarUriString();
    userBo.mEmail = authAccount.getEmail();
    userBo.mDisplayNameFlag = authAccount.getAccountFlag();
    // unionId is not declared in this class, so it comes from TokenAbs.
    userBo.unionId = authAccount.getUnionId();

    return userBo;
  }

  /**
   * 获取unionId
   *
   * @param userBo User信息
   * @return unionId
   */
  public static String getUnionId(@Nullable UserBo userBo) {
    return userBo != null ? userBo.getUnionId() : ANONYMOUS;
  }

  /**
   * 获取UserId
   *
   * @param userBo User数据
   * @return UserId
   */
  public static String getUserId(@Nullable UserBo userBo) {
    // Returns the union id, not the mUserId field that the instance method getUserId returns.
    return getUnionId(userBo);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class check means an instance of a subclass never equals a UserBo.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    UserBo userBo = (UserBo) obj;
    // The setters can change the nickname and avatar, which changes equality and the hash. Do not
    // mutate a UserBo while it is stored in a hash-based set or used as a map key.
    return Objects.equals(mNickname, userBo.mNickname)
        && Objects.equals(mOpenId, userBo.mOpenId)
        && Objects.equals(mAvatarUri, userBo.mAvatarUri);
  }

  public String getAvatarUri() {
    return mAvatarUri;
  }

  public String getEmail() {
    return mEmail;
  }

  public String getNickname() {
    return mNickname;
  }

  public String getOpenId() {
    return mOpenId;
  }

  public String getPhoneNum() {
    return mPhoneNum;
  }

  public String getUserDescription() {
    return mUserDescription;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mNickname, mOpenId, mAvatarUri);
  }

  public void setAvatarUri(String avatarUri) {
    this.mAvatarUri = avatarUri;
  }

  public void setNickname(String nickname) {
    this.mNickname = nickname;
  }

  public void setPhoneNum(String phoneNum) {
    this.mPhoneNum = phoneNum;
  }

  public void setUserDescription(String userDescription) {
    this.mUserDescription = userDescription;
  }

  public void setUserId(String userId) {
    this.mUserId = userId;
  }

  public String getUserId() {
    return mUserId;
  }
}
