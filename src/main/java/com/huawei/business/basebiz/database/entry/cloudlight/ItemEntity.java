/*
 * Maps one row of the cloud_light_items table to an object that Room reads and writes through its
 * getters and setters. Plain fields hold the owner, vehicle, name, state, creation time and file
 * references. Two nested objects group the text-editing settings and the upload details, and each
 * is stored in its own column. Both nested objects are created on first read, so getEditInfo and
 * getSubmitInfo give a usable instance even for a fresh row. The AnimationType enum lists the
 * animation choices an EditInfo can hold.
 */
package com.huawei.business.basebiz.database.entry.cloudlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

@Entity(tableName = "cloud_light_items")
public class ItemEntity {
    /**
     * With autoGenerate, Room treats an itemId of 0 as unset and assigns a new key on insert, so
     * new items should leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    private long itemId;

    @ColumnInfo
    private String userId;

    @ColumnInfo
    private long vehicleId;

    @ColumnInfo
    private String itemName;

    @ColumnInfo
    private int applyState;

    @ColumnInfo
    private long createTime;

    @ColumnInfo
    private String templateId;

    @ColumnInfo
    private String resourceId;

    @ColumnInfo
    private String videoFileId;

    @ColumnInfo
    private String thumbnailFileId;

    @ColumnInfo
    private String videoFilePath;

    @ColumnInfo
    private String zipFilePath;

    /**
     * Room can persist this custom type only through a registered type converter, and a null
     * column comes back as a null field, which getEditInfo then replaces.
     */
    @Nullable
    @ColumnInfo
    private EditInfo editInfo;

    @Nullable
    @ColumnInfo
    private SubmitInfo submitInfo;

    // Getter 方法
    public long getItemId() {
        return itemId;
    }

    public String getUserId() {
        return userId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getApplyState() {
        return applyState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public String getThumbnailFileId() {
        return thumbnailFileId;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public String getZipFilePath() {
        return zipFilePath;
    }

    @NonNull
    public EditInfo getEditInfo() {
        // Because of this lazy creation the getter never returns null, but it does change the
        // entity: after one call, a later save stores a default EditInfo instead of null.
        if (editInfo == null) {
            editInfo = new EditInfo();
        }
        return editInfo;
    }

    @NonNull
    public SubmitInfo getSubmitInfo() {
        // Same lazy creation as getEditInfo, so merely reading upload details on an unsubmitted
        // item leaves a default SubmitInfo in the field.
        if (submitInfo == null) {
            submitInfo = new SubmitInfo();
        }
        return submitInfo;
    }

    // Setter 方法
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setThumbnailFileId(String thumbnailFileId) {
        this.thumbnailFileId = thumbnailFileId;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setZipFilePath(String zipFilePath) {
        this.zipFilePath = zipFilePath;
    }

    /**
     * Passing null clears the edits, and the next getEditInfo call then returns a fresh default
     * instance, not the previous one.
     */
    public void setEditInfo(@Nullable EditInfo editInfo) {
        this.editInfo = editInfo;
    }

    public void setSubmitInfo(@Nullable SubmitInfo submitInfo) {
        this.submitInfo = submitInfo;
    }

    /**
     * Has no Room annotations of its own, so it reaches the database only as a whole, through the
     * outer editInfo column.
     */
    public static class EditInfo {
        private String editText;
        private float fontSize;
        private String fontType;
        private int[] position;
        private int rotationAngle;
        private AnimationType animationType;
        private double animationDuration;

        // Getter 方法
        public String getEditText() {
            return editText;
        }

        public float getFontSize() {
            return fontSize;
        }

        public String getFontType() {
            return fontType;
        }

        /**
         * Returns the stored array itself, so writing into it changes this object without calling
         * setPosition.
         */
        public int[] getPosition() {
            return position;
        }

        public int getRotationAngle() {
            return rotationAngle;
        }

        public AnimationType getAnimationType() {
            return animationType;
        }

        public double getAnimationDuration() {
            return animationDuration;
        }

        // Setter 方法
        public void setEditText(String editText) {
            this.editText = editText;
        }

        public void setFontSize(float fontSize) {
            this.fontSize = fontSize;
        }

        public void setFontType(String fontType) {
            this.fontType = fontType;
        }

        public void setPosition(int[] position) {
            this.position = position;
        }

        public void setRotationAngle(int rotationAngle) {
            this.rotationAngle = rotationAngle;
        }

        public void setAnimationType(AnimationType animationType) {
            this.animationType = animationType;
        }

        public void setAnimationDuration(double animationDuration) {
            this.animationDuration = animationDuration;
        }
    }

    /**
     * Its videoFileId and thumbnailFileId are separate from the entity's own fields of the same
     * names, and setting one pair leaves the other unchanged.
     */
    public static class SubmitInfo {
        private String videoFileId;
        private String thumbnailFileId;
        private long videoTime;
        private long thumbnailTime;
        private String url;
        private String method;
        /**
         * Starts as an empty map, so getHeaders returns non-null unless setHeaders(null) was
         * called. The returned map is the live one, so callers can add headers in place.
         */
        private Map<String, String> headers = new HashMap<>();

        // Getter 方法
        public String getVideoFileId() {
            return videoFileId;
        }

        public String getThumbnailFileId() {
            return thumbnailFileId;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public long getThumbnailTime() {
            return thumbnailTime;
        }

        public String getUrl() {
            return url;
        }

        public String getMethod() {
            return method;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }
        
        // Setter 方法
        public void setVideoFileId(String videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setThumbnailFileId(String thumbnailFileId) {
            this.thumbnailFileId = thumbnailFileId;
        }

        public void setVideoTime(long videoTime) {
            this.videoTime = videoTime;
        }

        public void setThumbnailTime(long thumbnailTime) {
            this.thumbnailTime = thumbnailTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }
    }

    /**
     * Five animation choices for EditInfo.animationType; that field stays null rather than NONE
     * until it is set.
     */
    public enum AnimationType {
        NONE,
        BARRAGE_SCROLL,
        SHAKE,
        WAVE,
        GLITCH_FLASH
    }
}
