package com.huawei.business.countdown;

/**
 * 倒计时监听器
 */
public interface CountDownListener {
}
