/*
 * Carries the verification code, and optionally an email code, for an account deletion request.
 * The one-argument constructor sets only the verification code and leaves the email code null
 * until its setter is called.
 */
package com.huawei.business.account.entity.request;

public class DeleteAccountRequest {
    private String emailCode;
    private String verifyCode;

    public DeleteAccountRequest(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public DeleteAccountRequest() {
    }

    public String getEmailCode() {
        return emailCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
