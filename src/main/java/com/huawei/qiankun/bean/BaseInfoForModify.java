/*
 * Holds the nickname and avatar for a profile change, plus a comma-separated list naming which of
 * them are set. Each setter stores its value, then adds its field name to the list when the value
 * is non-empty and removes it otherwise.
 */
package com.huawei.qiankun.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class BaseInfoForModify {
    @NonNull
    private String fields = "";
    private String nickname = null;
    private String avatar = null;

    /**
     * Appends the name after a comma unless the list already contains it. For example, "" becomes
     * "avatar", then adding nickname gives "avatar,nickname".
     */
    private void addField(@NonNull String field) {
        String fieldStr = getFields();
        if (!fieldStr.contains(field)) {
            if (!fieldStr.isEmpty()) {
                fieldStr = fieldStr.concat(",");
            }
            fieldStr = fieldStr.concat(field);
        }
        setFields(fieldStr);
    }

    /**
     * Deletes the name, collapses runs of commas and trims an edge comma. For example, removing
     * avatar from "avatar,nickname" gives ",nickname", which becomes "nickname". The name is used
     * as a regular expression by replaceAll.
     */
    private void removeField(@NonNull String field) {
        String fieldStr = getFields();
        if (fieldStr.contains(field)) {
            fieldStr = fieldStr.replaceAll(field, "").replaceAll(",{2,}", ",");
            if (fieldStr.startsWith(",")) {
                fieldStr = fieldStr.substring(1);
            }
            if (fieldStr.endsWith(",")) {
                fieldStr = fieldStr.substring(0, fieldStr.length() - 1);
            }
            setFields(fieldStr);
        }
    }

    public String getAvatar() {
        return avatar;
    }

    @NonNull
    public String getFields() {
        return fields;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        if (TextUtils.isEmpty(avatar)) {
            removeField("avatar");
        } else {
            addField("avatar");
        }
    }

    public void setFields(@NonNull String fields) {
        this.fields = fields;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        if (TextUtils.isEmpty(nickname)) {
            removeField("nickname");
        } else {
            addField("nickname");
        }
    }
}
