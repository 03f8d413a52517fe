/*
 * Mutable description of a file to register, carrying name, size, business type, extension and
 * file type through plain getters and setters, with a readable toString.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import androidx.annotation.NonNull;

public class RegisterInfo {
    private String fileName;
    /**
     * Boxed Long, so an unknown size can stay null; toString then prints null.
     */
    private Long size;
    private String busiType;
    private String extName;
    private String fileType;

    public String getBusiType() {
        return busiType;
    }

    public String getExtName() {
        return extName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public Long getSize() {
        return size;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while size is printed bare, and null fields
        // appear as the word null instead of throwing.
        return "RegisterInfo{" +
                "fileName='" + fileName + '\'' +
                ", size=" + size +
                ", busiType='" + busiType + '\'' +
                ", extName='" + extName + '\'' +
                ", fileType='" + fileType + '\'' +
                '}';
    }
}
