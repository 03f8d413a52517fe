/*
 * Holds the cancel, pause and unavailable message lists of one frame. Each getter reports only the
 * first entry of its list, falling back to NONE or FCT_NORMAL when the list is empty; clone copies
 * the three lists into new ones.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import java.util.ArrayList;
import java.util.List;

public class MsgData implements Cloneable {
    public List<FctUnavl> rpaFctUnavlMsg = new ArrayList<>();
    public List<RpaCncl> rpaCnclMsg = new ArrayList<>();
    public List<RpaPause> rpaPauseMsg = new ArrayList<>();

    /**
     * Reads from a copy of the list taken on entry, so it returns the first element as it was at
     * that moment; the catch returns NONE if get(0) on that copy fails.
     */
    public RpaCncl getCnclMsg() {
        List<RpaCncl> rpaCncls = new ArrayList<>(rpaCnclMsg);
        if (rpaCnclMsg == null || rpaCnclMsg.isEmpty()) {
            return RpaCncl.NONE;
        }
        try {
            return rpaCncls.get(0);
        } catch (Exception exception) {
            return RpaCncl.NONE;
        }
    }

    public RpaPause getPauseMsg() {
        List<RpaPause> rpaPauses = new ArrayList<>(rpaPauseMsg);
        if (rpaPauseMsg == null || rpaPauseMsg.isEmpty()) {
            return RpaPause.NONE;
        }
        try {
            return rpaPauses.get(0);
        } catch (Exception exception) {
            return RpaPause.NONE;
        }
    }

    /**
     * 获取不可用消息
     */
    public FctUnavl getUnavlMsg() {
        // Follows the same pattern as getCnclMsg, with FCT_NORMAL as the fallback.
        List<FctUnavl> fctUnavls = new ArrayList<>(rpaFctUnavlMsg);
        if (rpaFctUnavlMsg == null || rpaFctUnavlMsg.isEmpty()) {
            return FctUnavl.FCT_NORMAL;
        }
        try {
            return fctUnavls.get(0);
        } catch (Exception exception) {
            return FctUnavl.FCT_NORMAL;
        }
    }

    /**
     * The new lists hold the same enum constants, so later adds or clears on either object don't
     * affect the other.
     */
    @Override
    public MsgData clone() {
        MsgData msgData = new MsgData();
        msgData.rpaFctUnavlMsg.addAll(this.rpaFctUnavlMsg);
        msgData.rpaCnclMsg.addAll(this.rpaCnclMsg);
        msgData.rpaPauseMsg.addAll(this.rpaPauseMsg);
        return msgData;
    }
}
