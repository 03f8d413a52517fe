package com.huawei.core.base.utils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

/**
 * Makes a reflected field or method accessible inside a privileged block.
 */
public final class PrivilegedAccessor implements PrivilegedAction {
    public final int kind;

    public final AccessibleObject target;

    /**
     * Constructor
     *
     * @param target Field or method to make accessible
     * @param kind   0 for the mActivities field, 1 for an activity record's activity field, other values for a method
     */
    public PrivilegedAccessor(AccessibleObject target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Run code with privileged permissions.
     *
     * @return Object
     */
    @Override
    public Object run() {
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if kind does not match the target's type.
                return Utils.makeTestActivitiesFieldAccessible((Field) target);
            case 1:
                return Utils.makeTestActivityRecordFieldAccessible((Field) target);
            default:
                return Utils.makeTestMethodAccessible((Method) target);
        }
    }
}
