/*
 * Holds two separate flags for basic and advanced authorization. Both are false until a setter is
 * called.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * auth信息
 */
public class AuthInfoDto {
    private boolean isAuthed;
    private boolean isAdvancedAuthed;

    public boolean isAdvancedAuthed() {
        return isAdvancedAuthed;
    }

    public boolean isAuthed() {
        return isAuthed;
    }

    public void setAdvancedAuthed(boolean advancedAuthed) {
        isAdvancedAuthed = advancedAuthed;
    }

    public void setAuthed(boolean authed) {
        isAuthed = authed;
    }
}
