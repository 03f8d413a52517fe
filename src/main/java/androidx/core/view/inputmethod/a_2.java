package androidx.core.view.inputmethod;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.FlacStreamMetadata;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.huawei.ads.AdsRpaActivityBase;
import com.huawei.ads.ddi.dialog.service.RequestTool;
import com.huawei.ads.rda.RdaActivityOrigin;
import com.huawei.ads.rda.ui.rdactrl.RdaCtrlFragment;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.ui.rpactrl.RpaCtrlFragment;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.sdk.epa.view.fragment.EPABaseTipFragment;
import com.huawei.ads.sdk.rpa.rda.rdactrl.AdsRdaCtrlFragment;
import com.huawei.ads.uavp.controlcommon.AvpMapDataV2Convert;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.interfaces.MapDataConvertCallback;
import com.huawei.ads.uavp.embed.LayerProxy;
import com.huawei.ads.uavp.embed.DrivePointComputer;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.net.RetryWithDelayAndTime;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;
import com.huawei.ads.uavp.uavpbase.listener.PowerResultListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnViewClickListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedTargetListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import emitters.SourceEmitter;

import net.http.HttpCall;

import streams.Subscriber;
import streams.Publisher;

import functions.Function2;

/* Shared implementation of many callbacks; field a selects the behaviour, field b holds the captured target. */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AccessibilityViewCommand, CanvasCompat.CanvasOperation, AdsRpaActivityBase.RPAKeyCallback, Function2, OneButtonYnDialogClickListener, PrepareStepAdapter.ProgressFactory, MapDataConvertCallback, RPCallback, OnSelectedTargetListener, PointUtil.ExtraMatchCallback, TransactionCallback, PowerResultListener, OnBindViewListener, OnViewClickListener, Callback, Publisher {
    /**
     * Only apply, createAdaptiveTrackSelection, subscribe, run, create and bindView read a. Each
     * of them sends any code it does not list to its default branch. Every other callback ignores
     * a and always casts b to one fixed type.
     */
    public final int a;
    public final Object b;

    /**
     * Nothing is checked here. If b's type does not match the cast used for the chosen code, the
     * ClassCastException appears only when that callback is invoked.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * b must be FlacStreamMetadata. The result is a sample index, not a time: for a 44100 Hz
     * stream, 1,000,000 us maps to sample 44100.
     */
    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.b).getSampleNumber(j);
    }

    @Override // functions.Function2
    public final Object apply(Object value) {
        // Codes 9 and 26 have their own branches. Every other code, including unknown ones, parses
        // through WebApi. Code 26 expects a Throwable as value; the others expect an HttpCall.
        switch (this.a) {
            case 9:
                return RequestTool.readAuthResponse((RequestTool) this.b, (HttpCall) value);
            case 26:
                return RetryWithDelayAndTime.retryDelay((RetryWithDelayAndTime) this.b, (Throwable) value);
            default:
                return WebApi.parseBodyResponse((WebApi) this.b, (HttpCall) value);
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // Only code 3 treats b as FixedTrackSelection.Factory. Any other code casts b to
        // RandomTrackSelection.Factory.
        switch (this.a) {
            case 3:
                return FixedTrackSelection.Factory.a((FixedTrackSelection.Factory) this.b, definition);
            default:
                return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.b, definition);
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.b, view, commandArguments);
    }

    @Override // streams.Publisher
    public final void subscribe(Subscriber downstream) {
        // downstream must be a SourceEmitter. Code 27 needs a UserTokenManager in b; any other
        // code needs a Callable.
        switch (this.a) {
            case 27:
                UserTokenManager.emitToken((UserTokenManager) this.b, (SourceEmitter) downstream);
                return;
            default:
                WebApi.emitCallableResult((Callable) this.b, (SourceEmitter) downstream);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // b must be a View. The flags and bundle are passed through unchanged.
        return InputConnectionCompat.a((View) this.b, inputContentInfoCompat, i, bundle);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        int i = this.a;
        Object obj = this.b;
        // Code 6 draws through MaskableFrameLayout. Every other code casts b to NavigationView.
        switch (i) {
            case 6:
                MaskableFrameLayout.b((MaskableFrameLayout) obj, canvas);
                return;
            default:
                NavigationView.a((NavigationView) obj, canvas);
                return;
        }
    }

    @Override // com.huawei.ads.AdsRpaActivityBase.RPAKeyCallback
    public final void result(int i) {
        AdsRpaActivityBase.onRpaStartResult((AdsRpaActivityBase) this.b, i);
    }

    @Override
    public final Object callback(Object obj) {
        // The same state in b is applied to every task passed in, so one instance serves any
        // number of tasks.
        return UAvpModule.applyRealStateToTask((UAvpRealState) this.b, (AvpTaskEntity) obj);
    }

    @Override // com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener
    public final void oneBtn() {
        RdaActivityOrigin.runPageAction((RdaPageAction) this.b);
    }

    /**
     * obj must be a Map; it is forwarded to the RpaTransactionCallback held in b.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((RpaTransactionCallback) this.b).onSuccess((Map) obj);
    }

    @Override // com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter.ProgressFactory
    public final ProgressBar create() {
        int i = this.a;
        Object obj = this.b;
        // Codes 11 to 13 each name their own fragment type. Any other code treats b as
        // AdsRdaCtrlFragment.
        switch (i) {
            case 11:
                return RdaCtrlFragment.createPrepareLoadingBar((RdaCtrlFragment) obj);
            case 12:
                return RpaCtrlFragment.createLoadingBar((RpaCtrlFragment) obj);
            case 13:
                return EPABaseTipFragment.createPrepareProgressBar((EPABaseTipFragment) obj);
            default:
                return AdsRdaCtrlFragment.createLoadingBar((AdsRdaCtrlFragment) obj);
        }
    }

    @Override // com.huawei.ads.uavp.uavpbase.listener.PowerResultListener
    public final void onPowerResult(int i, boolean z) {
        ParkFinishViewModel.postFlag((ParkFinishViewModel) this.b, i, z);
    }

    @Override
    public final void callback() {
        RoundCornerImageLayout.notifyLayoutSwitchFullScreen((RoundCornerImageLayout) this.b);
    }

    @Override // com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener
    public final void bindView(BaseViewHolder baseViewHolder, AdsDialog adsDialog) {
        // Code 21 expects a FloorTaskInfo in b and code 22 an OrderAboutFragment. Everything else
        // is cast to OrderDetailsFragment.
        switch (this.a) {
            case 21:
                SourceSdkBaseUAvpActivity.bindDoubleCheckDialog((FloorTaskInfo) this.b, baseViewHolder, adsDialog);
                return;
            case 22:
                OrderAboutFragment.bindOperatorText((OrderAboutFragment) this.b, baseViewHolder, adsDialog);
                return;
            default:
                OrderDetailsFragment.onBindOperator((OrderDetailsFragment) this.b, baseViewHolder, adsDialog);
                return;
        }
    }

    @Override // com.huawei.ads.uavp.viewcommon.dialog.listener.OnViewClickListener
    public final void onViewClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        // Here b is an OrderInfo, not a fragment, unlike the OrderDetailsFragment branch of
        // bindView.
        OrderDetailsFragment.confirmDeleteOrder((OrderInfo) this.b, baseViewHolder, view, adsDialog);
    }

    @Override // com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedTargetListener
    public final boolean isSelectedTarget(int i, long j, UAvpPoint uAvpPoint, String str) {
        // Delegates unchanged to the LayerProxy in b; a is not consulted.
        return ((LayerProxy) this.b).isSelectedTarget(i, j, uAvpPoint, str);
    }

    @Override // com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil.ExtraMatchCallback
    public final boolean extraMatch(UAvpPoint uAvpPoint, UAvpPoint uAvpPoint2) {
        return DrivePointComputer.checkDegreeMatched((DrivePointComputer) this.b, uAvpPoint, uAvpPoint2);
    }

    @Override // com.huawei.ads.uavp.controlcommon.interfaces.MapDataConvertCallback
    public final void convert(ElementFloor elementFloor, Object obj) {
        // b is passed as the List argument, and obj must be an AvpMapProto2.UnitedRoad, so this
        // converter accepts only that element type.
        AvpMapDataV2Convert.addParkingMapRoadWithLanes((List) this.b, elementFloor, (AvpMapProto2.UnitedRoad) obj);
    }
}
