/*
 * Holds an int code and a message. The no-argument constructor leaves code 0 and msg null until
 * the setters run.
 */
package com.huawei.business.basebiz.net;

/**
 * The business error that the backend sends in the body of a non-2xx answer ({"code":..,"msg":..}),
 * and that the libraries raise themselves for local failures.
 */
public class BasicError {
    private int code;

    private String msg;

    public BasicError() {
    }

    public BasicError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // For example, code 401 with msg "x" prints as BasicError{code=401, msg='x'}, and a null
        // msg prints as msg='null'.
        return "BasicError{code=" + code + ", msg='" + msg + "'}";
    }
}
