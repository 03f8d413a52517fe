/*
 * A Serializable request holding a client id and three strings for response type, scopes and
 * state, with plain getters and setters. Nothing here validates or combines them.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

public class Oauth2Req implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as an int, so an unset id reads as 0 rather than null, unlike the string fields.
     */
    private int clientId;

    private String responseType;

    private String scopes;

    private String state;

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getScopes() {
        return scopes;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
