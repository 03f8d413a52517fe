/*
 * Holds a flat, serializable snapshot of a user account's profile fields, filled and read through
 * plain setters and getters with no validation.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class SimpleAccountInfo implements Serializable {
    /**
     * A fixed serialVersionUID lets Java deserialization accept objects written by other builds
     * while the fields stay compatible.
     */
    private static final long serialVersionUID = -4973647124032204747L;

    private String accountId;

    private String avatarDigest;

    private String avatarMd5;

    private String countryCode;

    private String email;

    /**
     * The field name itself starts with get, which is why its accessors read getGetAvatarUrl and
     * setGetAvatarUrl. Java serialization matches fields by name, so renaming it drops the stored
     * value on read.
     */
    private String getAvatarUrl;

    /**
     * This is an int, so an account whose gender was never set reads back as 0.
     */
    private int gender;

    private String nickname;

    private String phone;

    private String signature;

    private String vcsId;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarDigest() {
        return avatarDigest;
    }

    public String getAvatarMd5() {
        return avatarMd5;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getGetAvatarUrl() {
        return getAvatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignature() {
        return signature;
    }

    public String getVcsId() {
        return vcsId;
    }

    public void setAccountId(String param) {
        accountId = param;
    }

    public void setAvatarDigest(String param) {
        avatarDigest = param;
    }

    public void setAvatarMd5(String param) {
        avatarMd5 = param;
    }

    public void setCountryCode(String param) {
        countryCode = param;
    }

    public void setEmail(String param) {
        email = param;
    }

    public void setGender(int param) {
        gender = param;
    }

    public void setGetAvatarUrl(String param) {
        getAvatarUrl = param;
    }

    public void setNickname(String param) {
        nickname = param;
    }

    public void setPhone(String param) {
        phone = param;
    }

    public void setSignature(String param) {
        signature = param;
    }

    public void setVcsId(String param) {
        vcsId = param;
    }
}
