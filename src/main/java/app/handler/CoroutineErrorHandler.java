/*
 * Coroutine context element, registered under key t_2.a, whose r method hands a coroutine's
 * exception to the thread's uncaught-exception pre-handler, but only on API levels 26 and 27. The
 * pre-handler getter is found by reflection on Thread once and stored in _preHandler. A failed
 * lookup stores null, so it is never retried.
 */
package app.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import n5.t_2;
import n5.u_2;

import org.jetbrains.annotations.Nullable;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements u_2 {
    // Cached pre-handler getter; holds this instance until the lookup has been done
    @Nullable
    private volatile Object _preHandler = this;

    public CoroutineErrorHandler() {
        super(t_2.a);
    }

    public void r(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        // Any level below 26, or from 28 up, returns at once without reporting.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Method found = null;
        Object cached = this._preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                int modifiers = declaredMethod.getModifiers();
                // The method is invoked below with a null receiver, so only a public static method
                // is usable.
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                    found = declaredMethod;
                }
            } catch (Throwable ignored) {
            }
            this._preHandler = found;
            method = found;
        }
        // Reflection failures from invoke propagate out of r; a null or non-handler result is
        // silently dropped.
        Object result = method != null ? method.invoke(null) : null;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
