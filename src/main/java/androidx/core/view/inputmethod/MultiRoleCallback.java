/*
 * Adapts one captured object to many unrelated callback interfaces, so a single class can be
 * handed wherever any of them is expected. Each call casts target to the type that callback needs
 * and forwards it to a method on that object or to a static helper that takes it. kind only
 * chooses among forwards in the few callbacks that have more than one. The pairing of kind and
 * target type is fixed at construction and cannot change afterwards, so the creator must pass the
 * target type that its code expects.
 */
package androidx.core.view.inputmethod;

import android.view.View;
import android.widget.ProgressBar;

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

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Response;

/*
 * Shared implementation of many callbacks; field kind selects the behaviour, field target holds the
 * captured target. (The library lambdas that its shrunk name once also stood for, of
 * InputConnectionCompat, the FLAC seeker, the track-selection factories, the bottom-sheet drag
 * handle and the canvas operations, are the libraries' own and not reachable from here in the
 * served versions.)
 */
public final class MultiRoleCallback implements AdsRpaActivityBase.RPAKeyCallback, Function, OneButtonYnDialogClickListener, PrepareStepAdapter.ProgressFactory, MapDataConvertCallback, RPCallback, OnSelectedTargetListener, PointUtil.ExtraMatchCallback, TransactionCallback, PowerResultListener, OnBindViewListener, OnViewClickListener, Callback, SingleOnSubscribe {
    /**
     * Only apply, subscribe, create and bindView read kind. Each of them sends any code it does
     * not list to its default branch. Every other callback ignores kind and always casts target to
     * one fixed type.
     */
    public final int kind;
    /**
     * The captured object, held as given; the type it must have depends on the callback invoked
     * and, for the switching callbacks, on kind.
     */
    public final Object target;

    /**
     * Nothing is checked here. If target's type does not match the cast used for the chosen code,
     * the ClassCastException appears only when that callback is invoked.
     */
    public MultiRoleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object value) throws Throwable {
        // Codes 9 and 26 have their own branches. Every other code, including unknown ones, parses
        // through WebApi. Code 26 expects a Throwable as value; the others expect a Response.
        switch (this.kind) {
            case 9:
                // The whole Response goes to the RequestTool, and whatever authResponse returns
                // becomes this function's result.
                return ((RequestTool) this.target).authResponse((Response) value);
            case 26:
                // Here value is the upstream error rather than a response, so an instance with
                // code 26 fits only where Throwables are mapped.
                return ((RetryWithDelayAndTime) this.target).retryDelay((Throwable) value);
            default:
                // With a target that is not a WebApi this cast throws inside apply; an RxJava
                // operator calling apply delivers that as an onError signal.
                return ((WebApi) this.target).parseBodyResponse((Response) value);
        }
    }

    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public final void subscribe(SingleEmitter downstream) throws Throwable {
        // Code 27 needs a UserTokenManager in target; any other code needs a Callable.
        switch (this.kind) {
            // The emitter goes straight to the token manager; this branch signals nothing itself,
            // so success or error can only come from emitToken.
            case 27:
                ((UserTokenManager) this.target).emitToken(downstream);
                return;
            default:
                // The Callable is handed to WebApi with the emitter; this class neither calls it
                // nor signals the emitter.
                WebApi.emitObservableResponse((Callable) this.target, downstream);
                return;
        }
    }

    @Override // com.huawei.ads.AdsRpaActivityBase.RPAKeyCallback
    public final void result(int i) {
        // The start result code is passed through unchanged, with the captured activity as the
        // helper's first argument.
        AdsRpaActivityBase.onRpaStartResult((AdsRpaActivityBase) this.target, i);
    }

    @Override // com.huawei.ads.uavp.uavpbase.callback.RPCallback
    public final Object callback(Object obj) {
        // The same state in target is applied to every task passed in, so one instance serves any
        // number of tasks.
        return UAvpModule.applyRealStateToTask((UAvpRealState) this.target, (AvpTaskEntity) obj);
    }

    @Override // com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener
    public final void oneBtn() {
        // Runs the captured page action when the single button is pressed; the press itself
        // carries no data into the action.
        RdaActivityOrigin.runPageAction((RdaPageAction) this.target);
    }

    /**
     * obj must be a Map; it is forwarded to the RpaTransactionCallback held in target.
     */
    @Override // com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
    public final void onSuccess(Object obj) {
        ((RpaTransactionCallback) this.target).onSuccess((Map) obj);
    }

    @Override // com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter.ProgressFactory
    public final ProgressBar create() {
        int i = this.kind;
        Object obj = this.target;
        // Codes 11 to 13 each name their own fragment type. Any other code treats target as
        // AdsRdaCtrlFragment.
        switch (i) {
            case 11:
                return ((RdaCtrlFragment) obj).createLoadingBar();
            case 12:
                return ((RpaCtrlFragment) obj).buildLoadingBar();
            case 13:
                return ((EPABaseTipFragment) obj).buildPrepareProgressBar();
            default:
                // Code 11 and this default both call createLoadingBar, but on different fragment
                // classes, so swapping their targets makes the cast fail.
                return ((AdsRdaCtrlFragment) obj).createLoadingBar();
        }
    }

    /**
     * The power result's code and flag are posted to the view model unchanged.
     */
    @Override // com.huawei.ads.uavp.uavpbase.listener.PowerResultListener
    public final void onPowerResult(int i, boolean z) {
        ((ParkFinishViewModel) this.target).postFlag(i, z);
    }

    /**
     * Each invocation forwards exactly one notification to the captured layout; nothing is merged
     * or skipped here.
     */
    @Override // com.huawei.ads.uavp.uavpbase.callback.Callback
    public final void callback() {
        ((RoundCornerImageLayout) this.target).notifySwitchFullScreen();
    }

    @Override // com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener
    public final void bindView(BaseViewHolder baseViewHolder, AdsDialog adsDialog) {
        // Code 21 expects a FloorTaskInfo in b and code 22 an OrderAboutFragment. Everything else
        // is cast to OrderDetailsFragment.
        switch (this.kind) {
            case 21:
                // Code 21 hands the task info, holder and dialog to a static binder, while code 22
                // gives only the holder to its fragment.
                SourceSdkBaseUAvpActivity.bindDoubleCheckDialog((FloorTaskInfo) this.target, baseViewHolder, adsDialog);
                return;
            case 22:
                ((OrderAboutFragment) this.target).setOperatorText(baseViewHolder);
                return;
            default:
                ((OrderDetailsFragment) this.target).bindOperator(baseViewHolder, adsDialog);
                return;
        }
    }

    @Override // com.huawei.ads.uavp.viewcommon.dialog.listener.OnViewClickListener
    public final void onViewClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        // Here target is an OrderInfo, not a fragment, unlike the OrderDetailsFragment branch of
        // bindView.
        OrderDetailsFragment.confirmDeleteOrder((OrderInfo) this.target, baseViewHolder, view, adsDialog);
    }

    @Override // com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedTargetListener
    public final boolean isSelectedTarget(int i, long j, UAvpPoint uAvpPoint, String str) {
        // Delegates unchanged to the LayerProxy in target; kind is not consulted.
        return ((LayerProxy) this.target).isSelectedTarget(i, j, uAvpPoint, str);
    }

    @Override // com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil.ExtraMatchCallback
    public final boolean extraMatch(UAvpPoint uAvpPoint, UAvpPoint uAvpPoint2) {
        // Two points match exactly when checkDegreeMatched says so for the captured computer; this
        // method adds no check of its own.
        return DrivePointComputer.checkDegreeMatched((DrivePointComputer) this.target, uAvpPoint, uAvpPoint2);
    }

    @Override // com.huawei.ads.uavp.controlcommon.interfaces.MapDataConvertCallback
    public final void convert(ElementFloor elementFloor, Object obj) {
        // target is passed as the List argument, and obj must be an AvpMapProto2.UnitedRoad, so
        // this converter accepts only that element type.
        AvpMapDataV2Convert.addParkingMapRoadWithResolvedLanes((List) this.target, elementFloor, (AvpMapProto2.UnitedRoad) obj);
    }
}
