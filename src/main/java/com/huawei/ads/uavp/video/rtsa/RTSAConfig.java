/*
 * Fixed settings for the RTSA engine: the app id, paths under the app's "rtsa" files folder, and
 * two encryption configs. The paths are resolved through PathUtil when the class is first loaded.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.uavpbase.utils.PathUtil;
import com.huawei.ads.uavp.video.rtsa.bean.EncryptionConfig;

final class RTSAConfig {
    public static final String APP_ID = "hw_avp";
    public static final String ROOT_PATH = PathUtil.getFilesDir("rtsa");
    public static final String GRS_PATH = PathUtil.getRelativePath(ROOT_PATH, "nk-grs");
    public static final String CA_PATH = PathUtil.getRelativePath(ROOT_PATH, "ca.cer");
    public static final String LOG_PATH = PathUtil.getRelativePath(ROOT_PATH, "log");
    public static final EncryptionConfig AUTHENTICATION_APP_ENCRYPTION_CONFIG = new EncryptionConfig(2);
    public static final EncryptionConfig DEFAULT_ENCRYPTION_CONFIG = new EncryptionConfig(0);

    public RTSAConfig() {
    }
}
