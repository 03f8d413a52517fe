package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * AVP地图数据：地图文件与分块描述文件的内容
 *
 */
public class AvpMapDataDto {
    /**
     * 下载的地图压缩包中地图文件名所含的名字
     */
    public static final String avpMapFileOriginName = "avpMap";

    /**
     * 下载的地图压缩包中分块描述文件名所含的名字
     */
    public static final String patchDescriptionOriginFileName = "patchDescription";

    /**
     * 本地加密保存的地图文件名
     */
    public static final String avpMapFileCryptoName = "avpMap.crypto";

    /**
     * 本地加密保存的分块描述文件名
     */
    public static final String patchDescriptionFileCryptoName = "patchDescription.crypto";

    /**
     * AvpMapProto.AvpData 的序列化数据
     */
    public byte[] avpMapFile;

    /**
     * AvpMapDescriptionProto.PatchDescription 的序列化数据
     */
    public byte[] patchDescription;
}
