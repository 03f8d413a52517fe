/*
 * A FrameLayout base for cards that also observes a lifecycle and builds its content when that
 * lifecycle reaches onCreate, by calling the subclass's initView. The constructors only chain to
 * the framework constructor and do no setup themselves.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseCardView extends FrameLayout implements DefaultLifecycleObserver {

    public BaseCardView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called only from onCreate, so it runs only if this view has been added as an observer to a
     * lifecycle owner.
     */
    public abstract void initView();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        initView();
    }
}
