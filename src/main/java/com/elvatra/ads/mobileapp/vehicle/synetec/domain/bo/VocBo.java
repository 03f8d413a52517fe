/*
 * Holds one feedback (VOC) record and its reply thread. Raw fields are turned into display values:
 * the report time becomes a date-time string, and the status code becomes a string resource. The
 * read status and the reply list can be changed in place, through updateReadStatus, addSupplement
 * and updateReply. The class is Serializable.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;
import com.elvatra.ads.mobileapp.vehicle.R;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VocBo implements Serializable {

    /**
     * No constructor or setter assigns these fields apart from readStatus, so they are filled from
     * outside, for example by deserialization.
     */
    private String dataName;
    private String eventAbstract;
    private int status;
    private int readStatus;
    private String statusDescSegment1;
    private String statusDescSegment2;
    /**
     * reportTime is passed to new Date(long), so it is read as milliseconds since the epoch and
     * formatted with the shared dateTimeFormat.
     */
    private long reportTime;
    private String reportContent;
    private String words;
    private List<VocReplyBo> replyList;

    public String getKey() {
        return dataName;
    }

    public String getReportTime() {
        return TimeFormatUtil.dateTimeFormat.format(new Date(reportTime));
    }

    public boolean hasProcessed() {
        // Any positive code counts as processed, including codes such as 5 that getStatus reports
        // as unknown.
        return status > 0;
    }

    @StringRes
    public int getStatus() {
        // Codes 0, 1 and 2 map to the processing, replied and accomplished strings; any other
        // value, negative ones included, falls back to the unknown string.
        switch (status) {
            case 0:
                return R.string.vehicle_voc_status_processing;
            case 1:
                return R.string.vehicle_voc_status_replied;
            case 2:
                return R.string.vehicle_voc_status_accomplished;
            default:
                return R.string.vehicle_voc_status_unknown;
        }
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void updateReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getStatusDescSegment1() {
        return statusDescSegment1;
    }

    public String getReportContent() {
        return reportContent;
    }

    public String getStatusDescSegment2() {
        return statusDescSegment2;
    }

    public String getWords() {
        return words;
    }

    public String getEventAbstract() {
        return eventAbstract;
    }

    public String getBrief() {
        // The two segments are joined with the platform line separator; a null segment appears as
        // the text "null" because of string concatenation.
        return statusDescSegment1 + System.getProperty("line.separator") + statusDescSegment2;
    }

    public String getExplain() {
        return statusDescSegment1;
    }

    public List<VocReplyBo> getReplyList() {
        return replyList;
    }

    public int getStatusId() {
        return status;
    }

    public void addSupplement(@NonNull VocReplyBo comment) {
        // replyList must be non-null, since add on a null list throws a NullPointerException; the
        // comment is added to the end of the list.
        replyList.add(comment);
    }

    public void updateReply(@NonNull VocReplyBo comment) {
        // The loop stops at the first reply whose tryUpdateComment returns true, so at most one
        // reply reports success; replyList must be non-null.
        for (VocReplyBo reply : replyList) {
            if (reply.tryUpdateComment(comment)) {
                break;
            }
        }
    }
}
