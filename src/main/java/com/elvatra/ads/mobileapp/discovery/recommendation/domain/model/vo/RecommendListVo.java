/*
 * Describes one recommendation item and carries it across components as a Parcelable: its type,
 * title, introduction, link, like and view counts, module type, update time, author and cover
 * image paths. Every field except the cover list is final and set only by the Parcel constructor,
 * so instances come from CREATOR or directly from a Parcel. The write and read sequences must keep
 * the same order, with the nested AuthorInfo before the string list.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecommendListVo implements Parcelable {
    private final int type; // 类型
    private List<String> coverImagePath; // 封面图路径
    private final String title; // 标题
    private final String introduction; // 简介
    private final String linkUrl; // 链接url
    private final int likeNumber; // 点赞人数
    private final int videoViews; // 观看人数
    private final String moduleType; // 模块类型
    private final long updateTime; // 更新时间
    private final AuthorInfo authorInfo; // 作者信息

    /**
     * Reads fields in writeToParcel's order; the class loader lets readParcelable find AuthorInfo,
     * and a list written as null comes back as null.
     */
    public RecommendListVo(Parcel in) {
        type = in.readInt();
        title = in.readString();
        introduction = in.readString();
        linkUrl = in.readString();
        likeNumber = in.readInt();
        videoViews = in.readInt();
        moduleType = in.readString();
        updateTime = in.readLong();
        authorInfo = in.readParcelable(AuthorInfo.class.getClassLoader());
        coverImagePath = in.createStringArrayList();
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so callers never get null and
     * later additions to that list stick.
     */
    public List<String> getCoverImagePath() {
        if (coverImagePath == null) {
            coverImagePath = new ArrayList<>();
        }

        return coverImagePath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVideoViews() {
        return videoViews;
    }

    public void setCoverImagePath(List<String> coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public static final Creator<RecommendListVo> CREATOR = new Creator<RecommendListVo>() {
        @Override
        public RecommendListVo createFromParcel(Parcel in) {
            return new RecommendListVo(in);
        }

        @Override
        public RecommendListVo[] newArray(int size) {
            return new RecommendListVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(introduction);
        dest.writeString(linkUrl);
        dest.writeInt(likeNumber);
        dest.writeInt(videoViews);
        dest.writeString(moduleType);
        dest.writeLong(updateTime);
        // A null author is written as a null marker and read back as null; otherwise the author's
        // own writeToParcel runs here.
        dest.writeParcelable(authorInfo, flags);
        dest.writeStringList(coverImagePath);
    }
}
