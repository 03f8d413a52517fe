/*
 * Gathers the parameters of an OAuth-style authorisation request into one Serializable bean. Each
 * field is a plain value read and written through its accessor, with no validation.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class Oauth2Request implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accessType;

    /**
     * An int rather than a String, so it reads 0 when never set.
     */
    private int clientId;

    /**
     * Held as one String, so more than one scope has to be joined into it by the caller.
     */
    private String scopes;

    private String state;

    private String type;

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
