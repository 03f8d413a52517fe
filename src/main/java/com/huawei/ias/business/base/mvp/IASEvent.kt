/*
 * Built through Builder, which fixes the request's type tag and data for the event's whole life.
 * status, returnData and basicError stay mutable so the request's callback can fill them in later.
 * A new event reads as success with no data until then.
 */
package com.huawei.ias.business.base.mvp

import com.huawei.business.basebiz.net.BasicError

/**
 * The outcome of one account request, as the view models post it: the status (0 success,
 * 1 business error, 2 network error), the response or the error, the request's type tag and the
 * data the request was sent with. Covariant, so an observer of IASEvent<Any?, T?> also observes
 * IASEvent<Any, T>.
 */
class IASEvent<out E, out R> private constructor(builder: Builder<E, R>) {
    val type: Int = builder.type
    val eventData: E? = builder.eventData
    var status: Int = STATUS_SUCCESS
    var returnData: @UnsafeVariance R? = null
    var basicError: BasicError? = null

    class Builder<E, R> {
        internal var type: Int = 0
        internal var eventData: E? = null

        /**
         * Each setter returns the builder, so calls chain, for example Builder<Any,
         * T>().type(3).eventData(req).build().
         */
        fun type(type: Int): Builder<E, R> = apply { this.type = type }

        fun eventData(eventData: E?): Builder<E, R> = apply { this.eventData = eventData }

        fun build(): IASEvent<E, R> = IASEvent(this)
    }

    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_FAILURE = 1
        const val STATUS_EXCEPTION = 2
    }
}
