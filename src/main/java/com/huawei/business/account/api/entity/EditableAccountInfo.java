/*
 * Serializable set of profile fields that a user can edit, all strings except gender, and each
 * null until set. The fixed serialVersionUID keeps older serialized copies readable as long as the
 * fields stay compatible.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;

public class EditableAccountInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String avatar;

    private String birth;

    private String city;

    /**
     * Boxed Integer, so gender can be null; an int field would default to 0 instead.
     */
    private Integer gender;

    private String language;

    private String nickname;

    private String signature;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
