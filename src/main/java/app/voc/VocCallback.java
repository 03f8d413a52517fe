/*
 * Handles two request kinds against different view models. Kind 0 loads a VOC list into a
 * VocListViewModel and reports failures to a DialogCallbacks passed as request. Every other kind
 * applies a confirmed read-status change to the matching item in a VocDataModel. Because request
 * and view model need a different type per kind, the casts fail when kind, view model and request
 * do not agree.
 */
package app.voc;

import callback.DialogCallbacks;
import app.exception.BaseException;
import app.network.BaseCallback;
import app.parking.VocDataModel;
import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusRespBo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VocCallback extends BaseCallback {
    public final int kind;
    public final BaseKpiViewModel viewModel;
    public final Object request;

    public VocCallback(BaseKpiViewModel viewModel, String str, Object obj, int kind) {
        super(str);
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = obj;
    }

    @Override
    public void onFailure(BaseException exception2) {
        switch (this.kind) {
            // A failed list load clears the list to null and reports state 2, with the exception,
            // to the dialog callbacks.
            case 0:
                super.onFailure(exception2);
                ((VocListViewModel) this.viewModel).vocList.setValue(null);
                ((DialogCallbacks) request).onStateChanged(2, exception2);
                return;
            default:
                super.onFailure(exception2);
                return;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                super.onSuccess(list);
                // A null list keeps the previous value.
                if (list != null) {
                    ((VocListViewModel) this.viewModel).vocList.setValue(list);
                    return;
                }
                return;
            default:
                // Every kind except 0 is a read-status update: request must be a
                // VocReadStatusReqBo and viewModel a VocDataModel.
                VocReadStatusRespBo vocReadStatusRespBo = (VocReadStatusRespBo) obj;
                super.onSuccess(vocReadStatusRespBo);
                // The local list is changed only when the server confirms with resFlag.
                if (vocReadStatusRespBo.getResFlag()) {
                    VocDataModel vocDataModel = (VocDataModel) this.viewModel;
                    String dataName = ((VocReadStatusReqBo) this.request).getDataName();
                    int readStatus = ((VocReadStatusReqBo) this.request).getReadStatus();
                    // With no items yet, an empty list is searched and then published, so
                    // observers receive an empty list.
                    List vocList = new ArrayList<>();
                    if (vocDataModel.vocItems.getValue() != null) {
                        vocList = vocDataModel.vocItems.getValue();
                    }
                    Iterator it = vocList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        VocBo vocBo = (VocBo) it.next();
                        // Only the first item whose key equals the request's dataName is updated,
                        // and the loop stops there.
                        if (vocBo.getKey().equals(dataName)) {
                            vocBo.updateReadStatus(readStatus);
                            break;
                        }
                    }
                    // The list is changed in place, so setting the same instance again is what
                    // notifies observers.
                    vocDataModel.vocItems.setValue(vocList);
                    return;
                }
                return;
        }
    }
}
