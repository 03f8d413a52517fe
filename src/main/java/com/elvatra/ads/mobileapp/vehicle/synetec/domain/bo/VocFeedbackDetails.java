/*
 * Immutable, serializable pair of a reply-related integer and free-text extra feedback, set once
 * at construction and read only through getters.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import java.io.Serializable;

/**
 * @ClassName VocFeedbackDetails
 */
public class VocFeedbackDetails implements Serializable {
    private final int aboutReply;
    /**
     * 其他反馈内容
     */
    private final String otherFeedbackContent;

    /**
     * Both arguments are stored as given; a null text is kept as null.
     */
    public VocFeedbackDetails(int aboutReply, String otherFeedbackContent) {
        this.aboutReply = aboutReply;
        this.otherFeedbackContent = otherFeedbackContent;
    }

    public int getAboutReply() {
        return aboutReply;
    }

    public String getOtherFeedbackContent() {
        return otherFeedbackContent;
    }
}
