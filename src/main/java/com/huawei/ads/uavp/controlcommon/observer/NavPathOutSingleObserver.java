/*
 * Observes a navigation-path request. onStart stores path type 3 in the map wrapper and signals
 * loading. onSuccess checks the StandardResponse and passes its data to convert. convert parses
 * the guide path result, stores the parsed path type, and hands the path list to the abstract
 * onLastPathResult. Each status report goes through getListener, which returns null here, so a
 * subclass receives status messages only if it overrides that method.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.interfaces.management.IMapWrapManagement;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NavPathOutDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.utils.AvpGuidePathResultParser;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.releaseadssdk.R;

import java.io.IOException;
import java.util.List;

/**
 * NavPathOutSingleObserver
 *
 */
public abstract class NavPathOutSingleObserver extends StandInputConvertSingleObserver<NavPathOutDto> {
    private static final String TAG = "NavPathOutSingleObserver";

    private final IMapWrapManagement mMapWrapManagement;

    /**
     * Passed to the parser with the raw path result, so task state can affect how the result is
     * parsed.
     */
    private final boolean mIsInTask;

    public NavPathOutSingleObserver(@NonNull IMapWrapManagement mapWrapManagement, boolean isInTask) {
        mMapWrapManagement = mapWrapManagement;
        mIsInTask = isInTask;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e(TAG, throwable.getMessage());
        if (getListener() != null) {
            // The caller sees a fixed resource message, while the exception text goes only to the
            // log.
            getListener().notify(TransactionMsg.failureMsg(AppUtil.getApp().getString(R.string.query_new_path_data_empty)));
        }
    }

    @Override
    public void onStart() {
        // Type 3 stays stored until convert replaces it with the parsed type; after any failure it
        // remains 3.
        mMapWrapManagement.setLastPathType(3);
        TransactionStatusListener dataColBackListener = getListener();
        if (dataColBackListener != null) {
            // mLoadingMsg is null here, because the constructor implicitly uses the parent's
            // no-argument form.
            dataColBackListener.notify(TransactionMsg.loadingMsg(mLoadingMsg));
        }
    }

    @Override
    public void convert(@NonNull NavPathOutDto t) {
        try {
            AvpGuidePathResultParser parser = new AvpGuidePathResultParser();
            parser.parse(t.getAvpGuideAvpPathResult(), mIsInTask);
            // The type is stored before the callback, so onLastPathResult can read it back from
            // the map wrapper.
            mMapWrapManagement.setLastPathType(parser.getPathType());
            onLastPathResult(parser.getAvpPathDtos(), parser.getPathType());
        } catch (IOException e) {
            onError(e);
        }
    }

    public abstract void onLastPathResult(List<AvpPathDto> pathData, int pathType);

    @Override
    public void onSuccess(@NonNull StandardResponse<NavPathOutDto> t) {
        Log.i(TAG, "NavPathOutSingleObserver result is: ", t.toLog());
        if(!t.isSuccess()){
            if (getListener() != null) {
                TransactionMsg msg = TransactionMsg.failureMsg(t.getMessage());
                getListener().notify(msg);
            }
            return;
        }
        // Unlike the parent class, an empty payload here reports the resource message.
        if(t.getData() == null){
            if (getListener() != null) {
                TransactionMsg msg = TransactionMsg.failureMsg(AppUtil.getApp().getString(R.string.query_new_path_data_empty));
                getListener().notify(msg);
            }
            return;
        }
        convert(t.getData());
    }

    @Override
    public TransactionStatusListener getListener() {
        return null;
    }

}
