/*
 * Static bindings to the native "rtsa" library, which covers engine creation and teardown, room
 * joining, encryption, command data and remote video streams. Each call returns an int status from
 * native code.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.video.controller.impl.IHRTSAEventHandler;

public class RTSAJni {
    static {
        // Runs once, when the class is first used; if the library cannot be loaded, class
        // initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("rtsa");
    }

    public static native int createEngine(RTSACreateParam param, IHRTSAEventHandler callBack);

    public static native int destroy();

    public static native int enableCommandMsg(boolean enable);

    public static native int joinRoom(String appID, String roomID, String nodeID, String token, long timeStamp, int audio);

    public static native int leaveRoom();

    public static native int sendCommandData(String nodeId, byte[] data, int len, int time);

    public static native int setEncryption(int type, String key, int keyLen, int saltLen);

    public static native int setInitConfig(String grsPath, String caPath);

    public static native int startRemoteVideoStream(String nodeId, int num);

    public static native int stopRemoteVideoStream(String nodeId, int num);
}
