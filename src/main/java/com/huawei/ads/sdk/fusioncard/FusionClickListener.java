/*
 * Holds a fragment and an index fixed at construction and turns each click into a call to one of
 * the fragment's static entry points, so the fragment's own handlers can stay private.
 */
package com.huawei.ads.sdk.fusioncard;

import android.view.View;

/**
 * 按索引分发融合卡片页面的点击事件：0 为找车按钮，其余为融合卡片
 */
public final class FusionClickListener implements View.OnClickListener {
    public final AdsFusionCarFragment fragment;

    public final int index;

    public FusionClickListener(AdsFusionCarFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) { // 传入index来标识哪个需要被调用
            case 0:
                AdsFusionCarFragment.onFindCarButtonClick(this.fragment, view);
                break;
            default:
                AdsFusionCarFragment.onFusionCardClick(this.fragment, view);
                break;
        }
    }
}
