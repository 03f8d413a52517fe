/*
 * Abstract data-binding base that declares no view fields and registers zero observable local
 * fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAgreementDialogBinding extends ViewDataBinding {

    public LayoutAgreementDialogBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
