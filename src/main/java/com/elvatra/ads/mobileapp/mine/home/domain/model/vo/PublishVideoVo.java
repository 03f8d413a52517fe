/*
 * Maps one published content item from JSON, with each field bound by Gson's SerializedName to a
 * snake_case key such as feed_id or cover_img_link. It is the element type of the list returned by
 * IPublishService.listMyContent, and its feedId has the long type that deleteFeed takes as its
 * feed_id path value. Fields have no defaults, so when a key is missing from the response,
 * primitives read as 0 and references as null.
 */
package com.elvatra.ads.mobileapp.mine.home.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishVideoVo {

    @SerializedName("content")
    private String content;
    @SerializedName("content_type")
    private int contentType;
    /**
     * Gson parses each entry as Integer from the declared generic type; a missing key leaves the
     * list null, not empty.
     */
    @SerializedName("cover_image_ratio")
    private List<Integer> coverImageRatio;
    @SerializedName("cover_img_link")
    private String coverImgLink;
    /**
     * A long, so an absent create_time reads as 0; the class fixes no unit.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("create_type")
    private int createType;
    @SerializedName("description_type")
    private List<Integer> descriptionType;
    @SerializedName("feed_id")
    private long feedId;
    @SerializedName("likes")
    private long likes;
    @SerializedName("media_link_list")
    private List<String> mediaLinkList;
    @SerializedName("module_type")
    private List<Integer> moduleType;
    @SerializedName("status")
    private int status;
    /**
     * The wildcard element type gives Gson no target class, so entries come back as general values
     * such as String, Double or LinkedTreeMap, depending on the JSON.
     */
    @SerializedName("tags")
    private List<?> tags;
    /**
     * The only boxed scalar field: a missing thumb_up_status leaves it null, so callers must tell
     * null apart from false.
     */
    @SerializedName("thumb_up_status")
    private Boolean thumbUpStatus;
    @SerializedName("title")
    private String title;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("views")
    private long views;
    @SerializedName("visible_type")
    private int visibleType;

    public String getContent() {
        return content;
    }

    /**
     * Getters for the int fields return Integer by autoboxing, so they are never null; a key
     * absent from the JSON reads as 0.
     */
    public Integer getContentType() {
        return contentType;
    }

    public List<Integer> getCoverImageRatio() {
        return coverImageRatio;
    }

    public String getCoverImgLink() {
        return coverImgLink;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getCreateType() {
        return createType;
    }

    public List<Integer> getDescriptionType() {
        return descriptionType;
    }

    public long getFeedId() {
        return feedId;
    }

    public long getLikes() {
        return likes;
    }

    public List<String> getMediaLinkList() {
        return mediaLinkList;
    }

    public List<Integer> getModuleType() {
        return moduleType;
    }

    public Integer getStatus() {
        return status;
    }

    public List<?> getTags() {
        return tags;
    }

    public Boolean getThumbUpStatus() {
        return thumbUpStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getViews() {
        return views;
    }

    public Integer getVisibleType() {
        return visibleType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Setters for the int fields take Integer and unbox it, so passing null throws
     * NullPointerException.
     */
    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setCoverImageRatio(List<Integer> coverImageRatio) {
        this.coverImageRatio = coverImageRatio;
    }

    public void setCoverImgLink(String coverImgLink) {
        this.coverImgLink = coverImgLink;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public void setDescriptionType(List<Integer> descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setMediaLinkList(List<String> mediaLinkList) {
        this.mediaLinkList = mediaLinkList;
    }

    public void setModuleType(List<Integer> moduleType) {
        this.moduleType = moduleType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    public void setThumbUpStatus(Boolean thumbUpStatus) {
        this.thumbUpStatus = thumbUpStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViews(long views) {
        this.views = views;
    }

    public void setVisibleType(Integer visibleType) {
        this.visibleType = visibleType;
    }
}
