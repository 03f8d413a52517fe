/*
 * Unchecked exception for framework errors, holding only a message and no cause.
 */
package com.huawei.ads.uavp.uavpbase.exceptions;

/***
 *
 * UAVP框架异常
 */
public class ApplicationException extends RuntimeException {
    private static final long serialVersionUID = -1280902312549072633L;

    public ApplicationException(String message) {
        super(message);
    }
}
