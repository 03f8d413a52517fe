/*
 * Describes a feed post to publish, mapping each snake_case JSON key through Gson's SerializedName
 * to an m-prefixed field with plain accessors. Text, type codes, media storage paths, tags and
 * visibility travel together in one object. Nothing here validates or derives values, so callers
 * fill only the fields they need.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedPublishReq {
    /**
     * The SerializedName value, not the field or accessor name, fixes the JSON key: renaming the
     * field leaves the wire format alone, while changing the annotation string changes it.
     */
    @SerializedName("content")
    private String mContent;

    /**
     * Type codes are boxed Integers, so an unset code stays null rather than 0, and Gson leaves
     * null fields out of its output by default.
     */
    @SerializedName("content_type")
    private Integer mContentType;

    @SerializedName("cover_image_ratio")
    private List<Integer> mCoverImageRatio;

    @SerializedName("cover_img_obs_path")
    private String mCoverImgObsPath;

    @SerializedName("create_type")
    private Integer mCreateType;

    @SerializedName("description_type")
    private List<Integer> mDescriptionType;

    /**
     * List setters and getters pass the same list instance, so a caller that edits a list after
     * setting it also changes this request.
     */
    @SerializedName("media_obs_path_list")
    private List<String> mMediaObsPathList;

    @SerializedName("module_type")
    private List<Integer> mModuleType;

    @SerializedName("tags")
    private List<String> mTags;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("visible_type")
    private Integer mVisibleType;

    /**
     * Getters return stored values as they are, including null for fields never set.
     */
    public String getContent() {
        return mContent;
    }

    public Integer getContentType() {
        return mContentType;
    }

    public List<Integer> getCoverImageRatio() {
        return mCoverImageRatio;
    }

    public String getCoverImgObsPath() {
        return mCoverImgObsPath;
    }

    public Integer getCreateType() {
        return mCreateType;
    }

    public List<Integer> getDescriptionType() {
        return mDescriptionType;
    }

    public List<String> getMediaObsPathList() {
        return mMediaObsPathList;
    }

    public List<Integer> getModuleType() {
        return mModuleType;
    }

    public List<String> getTags() {
        return mTags;
    }

    public String getTitle() {
        return mTitle;
    }

    public Integer getVisibleType() {
        return mVisibleType;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setContentType(Integer mContentType) {
        this.mContentType = mContentType;
    }

    public void setCoverImageRatio(List<Integer> mCoverImageRatio) {
        this.mCoverImageRatio = mCoverImageRatio;
    }

    public void setCoverImgObsPath(String mCoverImgObsPath) {
        this.mCoverImgObsPath = mCoverImgObsPath;
    }

    public void setCreateType(Integer mCreateType) {
        this.mCreateType = mCreateType;
    }

    public void setDescriptionType(List<Integer> mDescriptionType) {
        this.mDescriptionType = mDescriptionType;
    }

    public void setMediaObsPathList(List<String> mMediaObsPathList) {
        this.mMediaObsPathList = mMediaObsPathList;
    }

    public void setModuleType(List<Integer> mModuleType) {
        this.mModuleType = mModuleType;
    }

    public void setTags(List<String> mTags) {
        this.mTags = mTags;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setVisibleType(Integer mVisibleType) {
        this.mVisibleType = mVisibleType;
    }
}
