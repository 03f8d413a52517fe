/*
 * Holds an author's profile photo path, nickname, tag and introduction as nullable strings and
 * carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: nickname, photo path, tag, introduction. A
 * Parcel is read back by position, and RecommendListVo rebuilds a nested author through CREATOR.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorInfo implements Parcelable {
    /**
     * 头像地址
     */
    private String profilePhotoPath;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 标签
     */
    private String tag;
    /**
     * 个人简介
     */
    private String introduction;

    public AuthorInfo() {

    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePhotoPath() {
        return profilePhotoPath;
    }

    public String getTag() {
        return tag;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNickName(String nickNameValue) {
        nickName = nickNameValue;
    }

    public void setProfilePhotoPath(String profilePhotoPathValue) {
        profilePhotoPath = profilePhotoPathValue;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(profilePhotoPath);
        dest.writeString(tag);
        dest.writeString(introduction);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; reordering one side only
     * would put values into the wrong fields.
     */
    public AuthorInfo(Parcel in) {
        nickName = in.readString();
        profilePhotoPath = in.readString();
        tag = in.readString();
        introduction = in.readString();
    }

    public static final Creator<AuthorInfo> CREATOR = new Creator<AuthorInfo>() {

        @Override
        public AuthorInfo createFromParcel(Parcel in) {
            return new AuthorInfo(in);
        }

        @Override
        public AuthorInfo[] newArray(int size) {
            return new AuthorInfo[size];
        }
    };
}
