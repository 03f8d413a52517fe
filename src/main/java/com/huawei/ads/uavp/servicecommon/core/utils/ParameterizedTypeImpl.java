/*
 * Describes a generic type built at runtime from a raw class and its type arguments. For example,
 * new ParameterizedTypeImpl(List.class, String.class) stands for List<String>, with a null owner
 * type.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> raw;

    private final Type[] args;

    public ParameterizedTypeImpl(@NonNull Class<?> rawClass, Type... parameterizedClasses) {
        this.raw = rawClass;
        // A null varargs array becomes an empty one, so getActualTypeArguments never returns null.
        this.args = parameterizedClasses != null ? parameterizedClasses : new Type[] {};
    }

    @Override
    @NonNull
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    @NonNull
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
