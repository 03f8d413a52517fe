package ivcs

import androidx.lifecycle.MutableLiveData

/**
 * Live data that carries the results of account requests to the screens' presenters.
 */
class EventLiveData<T> : MutableLiveData<T>()
