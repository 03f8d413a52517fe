/*
 * One class serves three calls; the kind picks the tag handed to the base callback and which
 * field, if any, a successful answer goes into.
 */
package minedata;

import app.network.BaseCallback;

import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;

import java.util.List;

/**
 * Puts the answer of a posts call into the repository: kind 0 a page of posts, kind 2 the number of
 * posts; kind 1 (a post deleted) only logs, its dialog callbacks update the list.
 */
public final class ResponseCallback extends BaseCallback {
    public final ActionRepository repository;
    public final int kind;

    public ResponseCallback(ActionRepository repository, int kind) {
        // Kind 0 gets the tag listMyContent, kind 1 deleteFeed, and every other kind
        // countMyContent.
        super(kind == 0 ? "listMyContent" : kind == 1 ? "deleteFeed" : "countMyContent");
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        super.onSuccess(data);
        if (kind == 0) {
            // A data value of the wrong type makes the cast throw ClassCastException.
            repository.myPublishList.setValue((List<PublishVideoVo>) data);
        } else if (kind == 2) {
            repository.userInfo.setValue((Integer) data);
        }
    }

}
