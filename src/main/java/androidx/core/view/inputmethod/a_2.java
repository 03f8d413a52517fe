package androidx.core.view.inputmethod;

import com.huawei.ads.AdsRpaActivityBase;
import com.huawei.ads.rda.RdaActivityOrigin;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener;
import com.huawei.ads.uavp.embed.LayerProxy;
import com.huawei.ads.uavp.embed.DrivePointComputer;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedTargetListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

/**
 * A few of the valet-parking and remote-driving screens' small callbacks, chosen by code. (The
 * library lambdas that the same name once stood for are the libraries' own; the other screens'
 * callbacks are method references in those screens.)
 */
public final class a_2 implements AdsRpaActivityBase.RPAKeyCallback, OneButtonYnDialogClickListener, OnSelectedTargetListener, PointUtil.ExtraMatchCallback, OnBindViewListener {
    /** The code that the creator gives; each callback casts b to one fixed type. */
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

    @Override // com.huawei.ads.AdsRpaActivityBase.RPAKeyCallback
    public final void result(int i) {
        AdsRpaActivityBase.onRpaStartResult((AdsRpaActivityBase) this.b, i);
    }

    @Override // com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener
    public final void oneBtn() {
        RdaActivityOrigin.runPageAction((RdaPageAction) this.b);
    }

    @Override // com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener
    public final void bindView(BaseViewHolder baseViewHolder, AdsDialog adsDialog) {
        // Code 21 expects a FloorTaskInfo in b.
        SourceSdkBaseUAvpActivity.bindDoubleCheckDialog((FloorTaskInfo) this.b, baseViewHolder, adsDialog);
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
}
