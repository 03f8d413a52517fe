/*
 * Wraps an Observer so it only receives values that pass a check against the version map of a
 * PureLiveData, keyed by this observer's key.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.elvatra.ads.mobileapp.common.extensions.PureLiveData;

public final class FilteredLiveDataObserver implements Observer {
    public final PureLiveData liveData;
    public final int key;
    public final Observer observer;

    public FilteredLiveDataObserver(PureLiveData liveData, int key, Observer observer) {
        this.liveData = liveData;
        this.key = key;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object obj) {
        Integer boxedKey = Integer.valueOf(key);
        Integer version = (Integer) liveData.versions.get(boxedKey);
        // Forwards non-null values while the key has no entry or a positive one
        if ((version == null || version.intValue() > 0) && obj != null) {
            observer.onChanged(obj);
        }
    }
}
