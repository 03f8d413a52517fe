/*
 * Generic holder with public fields and no accessors; alg and dataTimestamp default to 0 and the
 * other fields to null until set, and index is a string.
 */
package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

/**
 * 远控保护数据: the common fields of a protected command (algorithm, time, module, signer index,
 * certificates) and the command's own data.
 *
 * @param <T> the command's own data
 */
public class ProtectDataBean<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public int alg;

    public long dataTimestamp;

    public String msgType;

    public T data;

    public String index;

    public String terminalCERT;

    public String subCA;
}
