/*
 * A Parcelable wrapper around a Bundle, reused through CacheFactory. obtain returns a pooled
 * instance or a new one. onObtain stores the wrapper inside its own bundle under "container", so a
 * receiver that holds only that bundle can get the wrapper back through from. onRecycle clears the
 * bundle for reuse.
 */
package com.huawei.ads.uavp.uavpbase.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.secure.android.common.intent.IntentUtils;

/**
 * 可复用的Bundle容器，通过CacheFactory获取，获取时把自身放入bundle，回收时清空bundle
 */
public class RecyclableBundle implements Recyclable, Parcelable {

    public static final Creator<RecyclableBundle> CREATOR = new Creator<RecyclableBundle>() {

        @NonNull
        @Override
        public RecyclableBundle createFromParcel(Parcel parcel) {
            return new RecyclableBundle(parcel);
        }

        @NonNull
        @Override
        public RecyclableBundle[] newArray(int i) {
            return new RecyclableBundle[i];
        }
    };

    private final Bundle mBundle;

    public static RecyclableBundle from(Bundle bundle) {
        // Reads the wrapper that onObtain stored; the key must stay the same as the one used
        // there.
        return IntentUtils.safeGetParcelable(bundle, "container", RecyclableBundle.class);
    }

    @NonNull
    public static RecyclableBundle obtain() {
        RecyclableBundle obtain = CacheFactory.obtain(RecyclableBundle.class);
        // When CacheFactory yields null, a new instance is constructed directly.
        return obtain == null ? new RecyclableBundle() : obtain;
    }

    public RecyclableBundle() {
        mBundle = new Bundle();
    }

    /**
     * 获取承载数据的bundle
     */
    public Bundle getBundle() {
        return mBundle;
    }

    @Override
    public void onObtain() {
        mBundle.putParcelable("container", this);
    }

    @Override
    public void onRecycle() {
        // Clearing also drops the container self-reference, so a recycled bundle no longer leads
        // back to this wrapper.
        mBundle.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Only the bundle, without the self-reference, is written, and the Parcel constructor
        // reads it back in the same order.
        Bundle copy = new Bundle(mBundle);
        copy.remove("container");
        parcel.writeBundle(copy);
    }

    public RecyclableBundle(@NonNull Parcel parcel) {
        // The bundle read here has no container entry until onObtain runs again.
        mBundle = parcel.readBundle();
    }
}
