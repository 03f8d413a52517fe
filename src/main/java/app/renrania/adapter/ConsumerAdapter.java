/*
 * Acts as a Consumer whose body is picked by type: type 0 passes the accepted list to PointParser,
 * and any other type destroys the accepted VehicleStatusHelper.
 */
package app.renrania.adapter;

import com.huawei.business.remotecontrol.api.VehicleStatusHelper;

import java.util.List;
import java.util.function.Consumer;

import com.huawei.ads.uavp.embed.PointParser;

public final class ConsumerAdapter implements Consumer {
    // Selects which consumer body is used.
    public final int type;

    public ConsumerAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // Type is the only state held, so the accepted value is the sole input of either body.
        switch (this.type) {
            case 0:
                PointParser.notifyUploadFinish((List) obj);
                return;
            default:
                ((VehicleStatusHelper) obj).destroy();
                return;
        }
    }
}
