/*
 * Holds the descriptive details of one file to be registered: business type, extension, original
 * name, file type and size. Getters and setters are plain with no validation, so every field is
 * null until its setter is called.
 */
package com.elvatra.ads.mobileapp.mine.home.domain.model.dto;

import androidx.annotation.NonNull;

/**
 * 文件注册信息
 *
 */
public class RegisterInfo {

    private String busiType; // 业务类型
    private String extName;   // 文件扩展名
    private String fileName;   // 文件原始名称
    private String fileType;   // 文件类型
    /**
     * Boxed Long, so an unset size stays null rather than 0; this class fixes no unit for it.
     */
    private Long size; // 文件大小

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
        // Prints fileName and size first, which is a different order from the field declarations.
        return "RegisterInfo{" +
                "fileName='" + fileName + '\'' +
                ", size=" + size +
                ", busiType='" + busiType + '\'' +
                ", extName='" + extName + '\'' +
                ", fileType='" + fileType + '\'' +
                '}';
    }
}
