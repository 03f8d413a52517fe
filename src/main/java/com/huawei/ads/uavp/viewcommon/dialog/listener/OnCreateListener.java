/*
 * Callback given a lifecycle owner, a created view and an optional saved-state bundle.
 */
package com.huawei.ads.uavp.viewcommon.dialog.listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public interface OnCreateListener {

    void onCreate(@NonNull LifecycleOwner owner, @NonNull View view, @Nullable Bundle bundle);
}
