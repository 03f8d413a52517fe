/*
 * Bundles one request's DataObserver with a new RequestToken, a LiveData holding its latest
 * StateModel, and an untyped reload listener slot. All fields except reloadListener are fixed at
 * construction.
 */
package request;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.net.DataObserver;

import state.RequestToken;
import state.StateModel;

/**
 * What a screen keeps of one request: the token that lets the observer deliver its answer, the
 * page state that the request last reached, and the listener that the page's reload button gets.
 */
public final class RequestHolder {
    public final DataObserver observer;
    public final RequestToken token = new RequestToken();
    public final MutableLiveData<StateModel> stateData = new MutableLiveData<>();
    public Object reloadListener;

    public RequestHolder(DataObserver observer) {
        this.observer = observer;
    }
}
