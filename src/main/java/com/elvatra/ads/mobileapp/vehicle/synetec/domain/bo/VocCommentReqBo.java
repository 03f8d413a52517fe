/*
 * Holds an immutable request that comments on a feedback reply. It carries the VIN, account role,
 * data name, reply ID, two int flags and free-text content, and has a log string that masks only
 * the VIN.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.Locale;

public class VocCommentReqBo {
    private final String vin;
    private final String dataName;
    private final String replyId;
    private final int accountRole;
    private final int replyComment;
    private final int aboutReply;
    /**
     * 意见反馈内容
     */
    private final String otherFeedbackContent;

    /**
     * The parameter order puts accountRole second and dataName third, which differs from the field
     * order, so callers must follow this signature.
     */
    public VocCommentReqBo(String vin, int accountRole, String dataName, String replyId,
                           int replyComment, int aboutReply, String otherFeedbackContent) {
        this.vin = vin;
        this.accountRole = accountRole;
        this.dataName = dataName;
        this.replyId = replyId;
        this.replyComment = replyComment;
        this.aboutReply = aboutReply;
        this.otherFeedbackContent = otherFeedbackContent;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the VIN is masked; replyId and the free-text content are printed as-is, and
        // dataName is left out.
        return String.format(Locale.ENGLISH, "VocCommentBo: role(%d) vin(%s) replyId(%s) comment(%d) aboutReply(%d) content(%s)",
                accountRole, AppStringUtil.maskName(vin), replyId, replyComment, aboutReply, otherFeedbackContent);
    }
}
