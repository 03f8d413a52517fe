/*
 * Wraps a stored Kotlin Function1 in a raw java.util.function.Function. Its apply passes the input
 * and that Function1 to one of two NewSignAgreementReqAdapter mappers, picked by the action code.
 */
package com.huawei.ias.business.request;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * 按动作标识将映射交给NewSignAgreementReqAdapter处理的Function
 */
public final class SignAgreementReqFunction implements Function {

    public final Function1 function;

    public final int action;

    public SignAgreementReqFunction(int action, Function1 function) {
        this.action = action;
        this.function = function;
    }

    /**
     * Action 0 uses mapServiceIdToSignBean; any other code uses mapServiceIdToSignBeanFirst. The
     * mapper's result is returned directly as Object.
     */
    @Override
    public Object apply(Object obj) {
        switch (action) {
            case 0:
                return NewSignAgreementReqAdapter.mapServiceIdToSignBean(obj, function);
            default:
                return NewSignAgreementReqAdapter.mapServiceIdToSignBeanFirst(obj, function);
        }
    }
}
