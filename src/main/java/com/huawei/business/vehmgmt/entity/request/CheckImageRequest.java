package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body that names an uploaded file by fileId and carries an int imageCode. imageCode reads
 * 0 unless it is set, because an unset int field defaults to zero.
 */
public class CheckImageRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileId;

    private int imageCode;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getImageCode() {
        return imageCode;
    }

    public void setImageCode(int imageCode) {
        this.imageCode = imageCode;
    }
}
