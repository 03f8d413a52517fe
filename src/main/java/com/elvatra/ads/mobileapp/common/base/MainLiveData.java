/*
 * MutableLiveData that accepts values from any thread: setValueSafely sets the value at once on
 * the main thread and posts it from any other thread.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class MainLiveData<T> extends MutableLiveData<T> {

    public MainLiveData() {
    }

    public MainLiveData(T value) {
        super(value);
    }

    public final void  setValueSafely(Object data){
        if(Looper.myLooper() == Looper.getMainLooper()){
            setValue((T) data);
        }else {
            postValue((T) data);
        }
    }
}
