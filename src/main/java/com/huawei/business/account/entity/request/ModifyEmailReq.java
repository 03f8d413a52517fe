/*
 * Holds a new email address and the code that goes with it, as a Serializable request body whose
 * setters apply no checks.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class ModifyEmailReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    /**
     * Stored as given; nothing in this class compares the code with the email.
     */
    private String emailCode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailCode() {
        return emailCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }
}
