package com.huawei.business.vehmgmt.entity.bean;

import com.huawei.business.basebiz.net.BasicError;

/**
 * Subclass of BasicError that adds no fields or behaviour of its own.
 */
public class ScanError extends BasicError {
}
