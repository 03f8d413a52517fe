/*
 * Response whose data part describes one log upload: the upload's id, three temporary credential
 * values, and the endpoint, bucket and object key the archive goes to.
 */
package com.huawei.ads.ddi.dialog.service.response;

import com.huawei.ads.ddi.dialog.service.bean.BaseResponseBean;

/**
 * Response of the log upload registration: the temporary credentials and the object to put the
 * log archive into.
 */
public class RegisterResponseBean extends BaseResponseBean {
    /**
     * Read through getData; null until filled, so callers check it before reading the upload
     * target.
     */
    private RegisterBean data;

    public RegisterBean getData() {
        return data;
    }

    /**
     * Where and how to upload the archive.
     */
    public static class RegisterBean {
        /**
         * All fields have getters only; the class declares no setters and no constructor taking
         * them.
         */
        private String uploadId;

        private String accessKeyID;

        private String secretAccessKey;

        private String securityToken;

        private String endPoint;

        private String bucketName;

        private String objectKey;

        public String getUploadId() {
            return uploadId;
        }

        public String getAccessKeyID() {
            return accessKeyID;
        }

        public String getSecretAccessKey() {
            return secretAccessKey;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getObjectKey() {
            return objectKey;
        }
    }
}
