package com.huawei.ads.uavp.sdksource.base;

import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;

/**
 * main looper live data
 *
 * @param <T> Java Genericity
 */
public class MainLiveData<T> extends MutableLiveData<T> {

    public MainLiveData() {
    }

    public MainLiveData(T value) {
        super(value);
    }

    /**
     * 赋值，自动区分主线程和子线程
     * @param value 赋值内容
     */
    public final void setValueSafely(T value) {
        // setValue is allowed only on the main thread; postValue delivers later, so a read right
        // after a background call still sees the old value.
        if (ThreadUtil.isInMain()) {
            this.setValue(value);
        } else {
            this.postValue(value);
        }
    }

    /**
     * 布尔值赋值的工具接口，判断值是否相同赋值，不相同则赋值，返回是否赋值成功
     * @param liveData 需要赋值的LiveData
     * @param isPayScene 赋值的boolean值
     * @return 返回是否赋值成功
     */
    public static boolean setBooleanValue(MutableLiveData<Boolean> liveData, boolean isPayScene) {
        if (liveData == null) {
            return false;
        }

        // A null current value counts as different, so the first call always sets the value and
        // returns true.
        if (isPayScene && !Boolean.TRUE.equals(liveData.getValue())) {
            setValueOrPost(liveData, true);
            return true;
        }

        if (!isPayScene && !Boolean.FALSE.equals(liveData.getValue())) {
            setValueOrPost(liveData, false);
            return true;
        }
        return false;
    }

    /**
     * 赋值，自动区分主线程和子线程
     * @param liveData 需要赋值的LiveData
     * @param value 赋值内容
     * @param <T> 值泛型
     */
    public static <T> void setValueOrPost(MutableLiveData<T> liveData, T value) {
        // A null LiveData is ignored without error.
        if (liveData == null) {
            return;
        }
        if (ThreadUtil.isInMain()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
