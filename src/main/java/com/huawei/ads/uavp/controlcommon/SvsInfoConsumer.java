package com.huawei.ads.uavp.controlcommon;

/**
 * Consumer that triggers {@link SvsInfoManagement} queries, selected by {@code classId}.
 */
public final class SvsInfoConsumer implements v4.b {
    public final int classId;
    public final SvsInfoManagement svsInfoManagement;

    public SvsInfoConsumer(SvsInfoManagement svsInfoManagement, int i) {
        this.classId = i;
        this.svsInfoManagement = svsInfoManagement;
    }

    @Override
    public final void accept(Object obj) {
        // Ids other than 0 take the tick path, which expects a Long argument.
        switch (this.classId) {
            case 0:
                SvsInfoManagement.queryEnvInfoOnSignal(this.svsInfoManagement, (pa.c_2) obj);
                return;
            default:
                SvsInfoManagement.queryEnvInfoOnTick(this.svsInfoManagement, (Long) obj);
                return;
        }
    }
}
