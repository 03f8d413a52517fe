/*
 * Serializable reply to a user's questionnaire feedback, holding the user's satisfaction rating of
 * that reply and an optional follow-up supplement. Times are stored as epoch milliseconds and
 * turned into display strings by the getters through TimeFormatUtil.dateTimeFormat. IVocService
 * returns this type both for adding a supplement and for updating a comment. tryUpdateComment
 * merges such a returned rating into a held instance matched by replyId.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * @ClassName VocReplyBo
 * @Description 招募问卷回复Bo
 */
public class VocReplyBo implements Serializable {
    /**
     * Allowed values of replyComment; nothing in this class checks that a value passed to
     * setReplyComment is one of these three.
     */
    public static final int VOC_NOCOMMENT = 0;  // 没有填写评价
    public static final int VOC_SATISFIED = 1;  // 满意
    public static final int VOC_UNSATISFIED = 2;    // 不满意

    /**
     * 回复id
     */
    private String replyId;
    /**
     * 车辆vin码
     */
    private String vin;
    /**
     * 账户
     */
    private String account;
    /**
     * 对回复是否满意 0：未评价 1：满意 2：不满意
     */
    private int replyComment;

    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 回复日期
     */
    private long replyTime;
    /**
     * 补充反馈id
     */
    private String supplementId;
    /**
     * 补充文字
     */
    private String supplementText;
    /**
     * 补充反馈时间
     */
    private long supplementTime;

    public String getAccount() {
        return account;
    }

    /**
     * Returns the raw milliseconds boxed as Long, unlike getReplyTime, which formats them.
     */
    public Long getLongReplyTime() {
        return replyTime;
    }

    public int getReplyComment() {
        return replyComment;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    /**
     * Formats epoch milliseconds with the shared formatter; an unset replyTime of 0 formats as the
     * epoch start, not as an empty string.
     */
    public String getReplyTime() {
        return TimeFormatUtil.dateTimeFormat.format(new Date(replyTime));
    }

    public String getSupplementId() {
        return supplementId;
    }

    public String getSupplementText() {
        return supplementText;
    }

    /**
     * Same formatting as getReplyTime, so a reply with no supplement still yields a date string,
     * for time 0.
     */
    public String getSupplementTime() {
        return TimeFormatUtil.dateTimeFormat.format(new Date(supplementTime));
    }

    public String getVin() {
        return vin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setReplyComment(int replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public void setSupplementId(String supplementId) {
        this.supplementId = supplementId;
    }

    public void setSupplementText(String supplementText) {
        this.supplementText = supplementText;
    }

    public void setSupplementTime(long supplementTime) {
        this.supplementTime = supplementTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Copies only replyComment from bo, and only when this replyId is non-null and equal to bo's.
     * For example, if this reply has replyId "a" and rating 0 and bo has replyId "a" and rating 1,
     * the rating becomes 1 and true is returned. A bo with replyId "b" leaves the rating at 0 and
     * returns false. The Boolean constants are unboxed to the primitive result.
     */
    public boolean tryUpdateComment(@NonNull VocReplyBo bo) {
        if (replyId != null && replyId.equals(bo.replyId)) {
            replyComment = bo.replyComment;
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
}
