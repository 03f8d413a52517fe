/*
 * Keeps two independent int counters that start at zero and rise by one per increment call. Their
 * byte forms come from HexUtils with width argument 8. A string map is also kept, which callers
 * fill through the returned reference.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthCounter {

    private int counter = 0x00000000;

    private int secondCounter = 0x00000000;


    private final Map<String, String> extras = new HashMap<>();

    /**
     * 获取计数
     *
     * @return 计数
     */
    public byte[] getCounterBytes() {
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(8, counter));
    }

    public int getCounter() {
        return counter;
    }

    /**
     * 计数+1
     */
    public void incrementCounter() {
        // No upper bound is checked; past Integer.MAX_VALUE the int wraps to a negative value.
        this.counter += 1;
    }

    /**
     * 获取计数
     *
     * @return 计数
     */
    public byte[] getSecondCounterBytes() {
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(8, secondCounter));
    }

    /**
     * 计数+1
     */
    public void incrementSecondCounter() {
        this.secondCounter += 1;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setSecondCounter(int secondCounter) {
        this.secondCounter = secondCounter;
    }
}
