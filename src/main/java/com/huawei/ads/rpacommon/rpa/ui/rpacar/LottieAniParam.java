/*
 * Mutable holder describing one animation to play: the asset folder and file name, plus playback
 * and placement flags that LottieAniCreator sets after construction. The constructor turns
 * autoplay on, leaves looping and mirroring off and starts at frame 0, while back and front start
 * false as Java boolean defaults.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

public class LottieAniParam {

    /**
     * lottie json assets folder
     */
    private String assetsFolder;

    /**
     * lottie assetName
     */
    private String assetName;

    /**
     * 是否为倒车状态 默认false：不是
     */
    private boolean isBack;

    /**
     * 是否为正向泊车 默认false：不是
     */
    private boolean isFront;

    /**
     * 是否自动播放
     */
    private boolean isAutoPlay;

    /**
     * 是否循环
     */
    private boolean isLoop;

    /**
     * 是否镜像 默认false
     */
    private boolean isMirror;

    /**
     * 默认取第一帧
     */
    private int frame;

    /**
     * assetName is what the back, front and mirror checks in LottieAniCreator scan, so it must be
     * non-null when those run.
     */
    public LottieAniParam(String assetsFolder, String assetName) {
        this.assetsFolder = assetsFolder;
        this.assetName = assetName;
        this.isAutoPlay = true;
        this.isLoop = false;
        this.isMirror = false;
        this.frame = 0;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetsFolder() {
        return assetsFolder;
    }

    public int getFrame() {
        return frame;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public boolean isBack() {
        return isBack;
    }

    public boolean isFront() {
        return isFront;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetsFolder(String assetsFolder) {
        this.assetsFolder = assetsFolder;
    }

    /**
     * LottieAniCreator turns this off for STANDBY and PAUSE states; the other states it builds
     * keep the constructor's true.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public void setBack(boolean back) {
        this.isBack = back;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public void setFront(boolean front) {
        this.isFront = front;
    }

    public void setLoop(boolean loop) {
        this.isLoop = loop;
    }

    public void setMirror(boolean mirror) {
        this.isMirror = mirror;
    }
}
