package requests;

import app.network.BaseCallback;
import app.parking.VocViewModel2;

import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusRespBo;

import java.util.List;

/**
 * Takes the answer to a read-state change of a voice-of-the-customer item: once the backend has
 * stored it, the item in the loaded list gets the new state and the unread count goes down.
 */
public final class RequestCallback extends BaseCallback {
    public final VocViewModel2 viewModel;
    public final VocReadStatusReqBo request;
    public final int kind;

    public RequestCallback(VocViewModel2 viewModel, String tag, VocReadStatusReqBo request, int kind) {
        super(tag);
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        VocReadStatusRespBo resp = (VocReadStatusRespBo) data;
        if (resp == null || !resp.getResFlag()) {
            return;
        }
        List<VocBo> items = viewModel.vocItems.getValue();
        if (items != null) {
            for (VocBo item : items) {
                if (item.getKey().equals(request.getDataName()) && item.getReadStatus() != request.getReadStatus()) {
                    item.updateReadStatus(request.getReadStatus());
                    viewModel.vocItems.setValue(items);
                    break;
                }
            }
        }
        // An item that was read leaves the unread count.
        String count = viewModel.vocCountText.getValue();
        if (request.getReadStatus() == 1 && count != null && Integer.parseInt(count) > 0) {
            viewModel.vocCountText.setValue(String.valueOf(Integer.parseInt(count) - 1));
        }
    }
}
