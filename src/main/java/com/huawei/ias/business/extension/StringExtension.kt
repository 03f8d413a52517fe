/*
 * Yields "" for null or under seven characters (checked before trimming), and otherwise the
 * trimmed text.
 */
package com.huawei.ias.business.extension

internal fun String?.hideCenterPhone(): String {
    if (this.isNullOrEmpty() || this.length < 7) return ""

    return this.trim()
}
