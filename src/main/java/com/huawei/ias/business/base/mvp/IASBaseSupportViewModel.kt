/*
 * Builds the callback an account request reports to. Each outcome fills the single IASEvent passed
 * in with a status and either the response or an error, then posts that same object to the live
 * data. postValue works from any thread and delivers on the main thread, so network threads can
 * call these methods.
 */
package com.huawei.ias.business.base.mvp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback

/**
 * Base view model of the account screens: turns an account request's callback into an IASEvent
 * posted to the request's live data.
 */
open class IASBaseSupportViewModel(application: Application) : AndroidViewModel(application) {

    fun <E, R> createBaseCallback(liveData: MutableLiveData<IASEvent<E, R>>, event: IASEvent<E, R>): ICallback<R, BasicError> {
        return object : ICallback<R, BasicError> {
            override fun onSuccess(result: R) {
                event.status = IASEvent.STATUS_SUCCESS
                event.returnData = result
                // The same event object is reused, so if two posts arrive before the main thread
                // runs, observers get only the last one.
                liveData.postValue(event)
            }

            override fun onBusinessError(error: BasicError) {
                event.status = IASEvent.STATUS_FAILURE
                event.basicError = error
                liveData.postValue(event)
            }

            override fun onNetworkError(cause: Throwable) {
                event.status = IASEvent.STATUS_EXCEPTION
                // Network failures are reported as a BasicError with code -1 and the throwable's
                // message, which may be null.
                event.basicError = BasicError(-1, cause.message)
                liveData.postValue(event)
            }
        }
    }
}
