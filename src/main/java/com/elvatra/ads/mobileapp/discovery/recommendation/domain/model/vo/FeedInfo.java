/*
 * Models one entry of the feed returned by the get-feed call: media links, title, content, tags,
 * like and view counts, author, like state, ids, cover, several type and status codes, and
 * creation time. Gson maps each JSON key named in @SerializedName onto its field, so renaming a
 * field is harmless but changing an annotation value breaks parsing. Boxed fields (Long, Integer
 * and the lists) stay null when a key is absent. The primitive counts and the like state default
 * to 0 and false. Implementing Serializable lets an instance be put into a Bundle or Intent as a
 * serializable extra.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedInfo implements Serializable {

    /**
     * 视图路径列表
     */
    @SerializedName("media_link_list")
    private List<String> mMediaLinkList;

    /**
     * 标题
     */
    @SerializedName("title")
    private String mTitle;

    /**
     * 内容
     */
    @SerializedName("content")
    private String mContent;

    /**
     * 内容关联标签
     */
    @SerializedName("tags")
    private List<String> mTags;

    /**
     * 点赞人数
     */
    @SerializedName("likes")
    private long mLikes;

    /**
     * 观看人数
     */
    @SerializedName("views")
    private long mViews;

    /**
     * 用户id
     */
    @SerializedName("user_id")
    private String mUserId;

    /**
     * 用户名称
     */
    @SerializedName("user_name")
    private String mUserName;

    /**
     * 是否被当前用户点赞
     */
    @SerializedName("thumb_up_status")
    private boolean mThumbUpStatus;

    /**
     * feed_id
     */
    @SerializedName("feed_id")
    private Long mFeedId;

    /**
     * 内容类型
     */
    @SerializedName("content_type")
    private Integer mContentType;

    /**
     * 封面url
     */
    @SerializedName("cover_img_link")
    private String mCoverImgLink;

    /**
     * 封面尺寸
     */
    @SerializedName("cover_image_ratio")
    private List<Integer> mCoverImageRatio;

    /**
     * 创建类型
     */
    @SerializedName("create_type")
    private Integer mCreateType;

    /**
     * 状态
     */
    @SerializedName("status")
    private Integer mStatus;

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private Long mCreateTime;

    /**
     * 可见类型
     */
    @SerializedName("visible_type")
    private Integer mVisibleType;

    /**
     * Parsed from a JSON integer array; null when the response omits the key, so check for null
     * before iterating.
     */
    @SerializedName("description_type")
    private List<Integer> mDescriptionType;

    /**
     * Same shape as description_type: an integer array that is null, not empty, when absent.
     */
    @SerializedName("module_type")
    private List<Integer> mModuleType;


    public String getContent() {
        return mContent;
    }

    /**
     * Null when content_type is absent; unbox or compare only after a null check.
     */
    public Integer getContentType() {
        return mContentType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; may be null.
     */
    public List<Integer> getCoverImageRatio() {
        return mCoverImageRatio;
    }

    public String getCoverImgLink() {
        return mCoverImgLink;
    }

    public Long getCreateTime() {
        return mCreateTime;
    }

    public Integer getCreateType() {
        return mCreateType;
    }

    public List<Integer> getDescriptionType() {
        return mDescriptionType;
    }

    /**
     * Boxed Long: assigning the result to a primitive long throws NullPointerException when the
     * response had no feed_id.
     */
    public Long getFeedId() {
        return mFeedId;
    }

    /**
     * Primitive, so a missing likes key reads as 0 rather than null.
     */
    public long getLikes() {
        return mLikes;
    }

    public List<String> getMediaLinkList() {
        return mMediaLinkList;
    }

    public List<Integer> getModuleType() {
        return mModuleType;
    }

    public Integer getStatus() {
        return mStatus;
    }

    public List<String> getTags() {
        return mTags;
    }

    /**
     * False both when the user has not liked the entry and when thumb_up_status was absent.
     */
    public boolean getThumbUpStatus() {
        return mThumbUpStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public long getViews() {
        return mViews;
    }

    public Integer getVisibleType() {
        return mVisibleType;
    }



    public void setContent(String content) {
        mContent = content;
    }

    public void setContentType(Integer contentType) {
        mContentType = contentType;
    }

    public void setCoverImageRatio(List<Integer> coverImageRatio) {
        mCoverImageRatio = coverImageRatio;
    }

    public void setCoverImgLink(String coverImgLink) {
        mCoverImgLink = coverImgLink;
    }

    public void setCreateTime(Long createTime) {
        mCreateTime = createTime;
    }

    public void setCreateType(Integer createType) {
        mCreateType = createType;
    }

    public void setDescriptionType(List<Integer> descriptionType) {
        mDescriptionType = descriptionType;
    }

    public void setFeedId(Long feedId) {
        mFeedId = feedId;
    }

    /**
     * Stores the value as given with no validation, so negative counts are accepted.
     */
    public void setLikes(long likes) {
        mLikes = likes;
    }

    public void setMediaLinkList(List<String> mediaLinkList) {
        mMediaLinkList = mediaLinkList;
    }

    public void setModuleType(List<Integer> moduleType) {
        mModuleType = moduleType;
    }

    public void setStatus(Integer status) {
        mStatus = status;
    }

    public void setTags(List<String> tags) {
        mTags = tags;
    }

    /**
     * Does not touch mLikes; a caller toggling the like must update the count separately.
     */
    public void setThumbUpStatus(boolean thumbUpStatus) {
        mThumbUpStatus = thumbUpStatus;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setViews(long views) {
        mViews = views;
    }

    public void setVisibleType(Integer visibleType) {
        mVisibleType = visibleType;
    }

    @Override
    public String toString() {
        // Prints only views, likes, title, content, like state and creation time; ids, links, tags
        // and author are left out.
        return "FeedInfo{" +
                "mViews=" + mViews +
                ", mLikes=" + mLikes +
                ", mTitle='" + mTitle + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mThumbUpStatus=" + mThumbUpStatus +
                ", mCreateTime=" + mCreateTime +
                '}';
    }
}
