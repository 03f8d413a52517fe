/*
 * Adapts three unrelated two-argument operations to BiConsumer, choosing one by the mode fixed at
 * construction and using the bound object arg. Mode 1 passes arg as a CertificateManager, the
 * first argument as a String and the second as a List<Long> to
 * RemoteProtectManager.clearCertsForList. Mode 2 writes a length-prefixed key=value record to a
 * StringWriter. Any other mode applies a Function to the second argument and adds the result to a
 * StringJoiner. The casts are unchecked, so if the arguments do not match the mode, accept throws
 * ClassCastException.
 */
package com.huawei.business.remotecontrol.api;

import com.huawei.business.remotecontrol.protect.CertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * 按模式分发的双参数消费者
 */
public final class HelperBiConsumer implements BiConsumer {

    /**
     * Only 1 and 2 have their own branches; every other value takes the default branch in accept.
     */
    public final int mode;

    public final Object arg;

    /**
     * 构造函数
     *
     * @param newObj 新对象
     * @param type 分发模式
     */
    public HelperBiConsumer(Object newObj, int type) {
        this.mode = type;
        this.arg = newObj;
    }

    /**
     * 接受对象，实现函数
     *
     * @param type 第一个参数
     * @param newObj 第二个参数
     */
    @Override
    public final void accept(Object type, Object newObj) {
        int i = mode;
        Object target = arg;
        switch (i) {
            case 1:
                RemoteProtectManager.clearCertsForList((CertificateManager) target, (String) type, (List<Long>) newObj);
                return;
            case 2:
                StringWriter stringWriter = (StringWriter) target;
                String key = (String) type;
                String value = (String) newObj;
                // 写入带长度前缀的记录，长度包含前缀自身，循环直到长度稳定
                int indexOf = key.length() + value.length() + 5;
                String record = indexOf + " " + key + "=" + value + "\n";
                // Lengths are UTF-8 byte counts, not character counts. Example with key "a" and
                // value "b": the first guess is 1+1+5 = 7, but "7 a=b\n" is 6 bytes, so the loop
                // rebuilds "6 a=b\n". That is also 6 bytes, so the loop stops.
                int length = record.getBytes(StandardCharsets.UTF_8).length;
                while (indexOf != length) {
                    record = length + " " + key + "=" + value + "\n";
                    int length2 = record.getBytes(StandardCharsets.UTF_8).length;
                    indexOf = length;
                    length = length2;
                }
                stringWriter.write(record);
                return;
            default:
                // In the default branch arg is the Function and the first argument is the
                // StringJoiner; the function must return a CharSequence.
                Function function = (Function) target;
                StringJoiner stringJoiner = (StringJoiner) type;
                stringJoiner.add((CharSequence) function.apply(newObj));
        }
    }
}
