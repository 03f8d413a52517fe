/*
 * Loads the voc count and a paged voc list for the current car into the VocDataModel scope, and
 * merges replies into the list already held there. The count and list requests go through
 * requestWithCallback with VocDataCallback tags "reqVocCount" and "reqVocList". applyReply changes
 * the matching VocBo in place and sets the list again so observers see the change.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.log.AppLogger;
import app.parking.VocDataCallback;
import app.parking.VocDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCountReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCountRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocListReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocListRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.service.IVocService;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class VocViewModel extends BaseViewModel<VocDataModel> {
    public final IVocService vocService;

    public VocViewModel(@NonNull Application application) {
        super(application);
        vocService = AppUtils2.getService(IVocService.class, "https://api.vehicle-cloud.example/");
    }

    @Override
    public final VocDataModel createDataModel(@NonNull Application application) {
        return (VocDataModel) obtainScope(VocDataModel.class);
    }

    public final void loadVocCount(CarBo currentCar) {
        VocDataModel vm = dataModel;
        // The count is requested only when all three checks pass; otherwise the "reqVocCount_1"
        // log is written and the count is cleared.
        if (null == currentCar || !currentCar.isOwner() || !currentCar.isAuth()) {
            AppLogger.log("VocViewModel", AppLogger.concat("reqVocCount_1"), 'I');
            vm.updateVocCount(null);
        } else {
            AppLogger.log("VocViewModel", AppLogger.concat("reqVocCount_2"), 'I');
            VocCountReqBo reqBean = new VocCountReqBo(currentCar.getVehicleIdentificationNumber(), currentCar.getAccountRole());
            AppLogger.log("VocViewModel", AppLogger.concat("getVocCountRequester ", reqBean), 'D');
            Observable<BaseDataPack<VocCountRespBo>> result = vocService.getVocCount("", reqBean);
            vm.requestWithCallback(result, new VocDataCallback(vm, "reqVocCount", 1), null);
        }
    }

    public final void loadVocList(CarBo currentCar, int pageNo) {
        VocDataModel vm = dataModel;
        // A null car clears the count, not the list, and sends no request.
        if (null == currentCar) {
            vm.updateVocCount(null);
            return;
        }
        // Each page asks for 100 items; pageNo is passed through unchanged.
        VocListReqBo reqBean = new VocListReqBo(currentCar.getVehicleIdentificationNumber(), currentCar.getAccountRole(), 100, pageNo);
        AppLogger.log("VocViewModel", AppLogger.concat("getVocListRequester ", reqBean), 'D');
        Observable<BaseDataPack<VocListRespBo>> result = vocService.getVocList("", reqBean);
        // listLoading and listState are set before the request is handed off, so observers see the
        // loading state first.
        vm.listLoading.setValue(true);
        vm.listState.setValue(1);
        vm.requestWithCallback(result, new VocDataCallback(vm, "reqVocList", 0), null);
    }

    public final void applyReply(String vocId, VocReplyBo reply) {
        VocDataModel vm = dataModel;
        MutableLiveData<List<VocBo>> vocListLive = vm.vocItems;
        // A null list is replaced by an empty one, so the loop does nothing and an empty list is
        // stored.
        @NonNull List<VocBo> vocList = vocListLive.getValue() != null ? vocListLive.getValue() : new ArrayList<>();
        for (VocBo vocBo : vocList) {
            // The break stops at the first match, so only one VocBo with this key is changed.
            if (vocBo.getKey().equals(vocId)) {
                // TextUtils.isEmpty treats null and "" alike: a reply without an id is added as a
                // supplement, one with an id updates the existing reply.
                if (TextUtils.isEmpty(reply.getReplyId())) {
                    vocBo.addSupplement(reply);
                } else {
                    vocBo.updateReply(reply);
                }
                break;
            }
        }
        // LiveData.setValue notifies observers even though the same list instance is stored again,
        // which makes the in-place edits visible.
        vocListLive.setValue(vocList);
    }
}
