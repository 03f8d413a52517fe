/*
 * Records one user's id together with four flags for main, slide, desktop and audio streams. The
 * constructor sets only the id, so all four flags start false until set. It is Serializable so
 * that lists of it can be serialized inside TranscodeConfig.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;

public class RtmpUserInfo implements Serializable {
    private String userId;
    private boolean main;
    private boolean slide;
    private boolean desktop;
    private boolean audio;

    /**
     * A null userId is accepted and later prints as "null" in toString.
     */
    public RtmpUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isDesktop() {
        return desktop;
    }

    public boolean isMain() {
        return main;
    }

    public boolean isSlide() {
        return slide;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setDesktop(boolean desktop) {
        this.desktop = desktop;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "RtmpUserInfo{" + "userId='" + userId + '\'' + ", main=" + main + ", slide=" + slide + ", desktop=" + desktop + ", audio=" + audio + '}';
    }
}
