/*
 * Location-change contract that also inherits Touchable and IDrivingMode, so any implementer must
 * satisfy those two interfaces as well.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MapVisualData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.IDrivingMode;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;

public interface OnPointLocationChangedListener extends Touchable, IDrivingMode {
    MapVisualData onLocationChanged(@NonNull UAvpMapView uAvpMapView, @NonNull RectF rectF, UAvpPoint uAvpPoint, boolean force);
}
