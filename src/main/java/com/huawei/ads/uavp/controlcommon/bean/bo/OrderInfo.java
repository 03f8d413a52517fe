/*
 * Wraps one parking order, kept mostly as raw strings, and derives display text and state checks
 * from it. The integer mOrderStatus drives every status check and picks which tip
 * getParkingPaymentTip builds. Fee, parking-time and free-time strings are parsed on demand and
 * fall back to the raw text, or to 0, when they do not parse. Display text comes from resources
 * through ContextUtil, with DECIMAL_FORMAT for money and convertSeconds for durations.
 * reduceFreeTimeNextCharge is the only method that changes fields after construction.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

import java.text.DecimalFormat;

public class OrderInfo {
    /**
     * Keeps at least one integer digit and exactly two decimals, so 0.5 becomes 0.50 and 12
     * becomes 12.00. A zero fee bypasses it and shows 0.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##0.00");
    /**
     * Possible mOrderFrom values. isOrderFromOrderList compares with a literal equal to
     * ORDER_FROM_ORDER_LIST, and both wait-pay checks compare with ORDER_FROM_WAIT_PAY_ORDER.
     */
    public static final String ORDER_FROM = "OrderFrom";
    public static final String ORDER_FROM_ORDER_LIST = "order_list";
    public static final String ORDER_FROM_UNSUPPORTED_PARKING = "unsupported_parking";
    public static final String ORDER_FROM_WAIT_PAY_ORDER = "wait_pay_order";
    /**
     * Codes stored in mOrderStatus. Every check below treats -1 and 2 as one group, and
     * isInProgress groups 0 with 7.
     */
    public static final int STATE_FREE_TIME = 7;
    public static final int STATE_INVOICED = -1;
    public static final int STATE_PAYED_AND_OUT = 2;
    public static final int STATE_PAYED_BUT_NOT_LEFT = 5;
    public static final int STATE_UNPAINED = 0;
    private String mAbnormalMoneyFlag;
    private String mAbnormalMoneyLimit;
    private String mAttach;
    private String mDiscountFee;
    private String mFloor;
    private String mFreeTime;
    private String mInTime;
    private String mIsSupportOnlinePay;
    private String mLicensePlate;
    private String mNextCharge;
    private String mOpOrderNo;
    private String mOperator;
    private String mOrderFrom;
    private String mOrderId;
    private int mOrderStatus;
    private String mOutTime;
    private String mParkName;
    private String mParkingLot;
    private String mParkingTime;
    private String mPayFee;
    private String mPayTime;
    private String mPayUrl;
    private String mServiceFee;
    private int mType;
    private String mTotalFee;

    /**
     * Sets only the type. Every other field stays null and mOrderStatus stays 0, so isUnpaid and
     * isInProgress report true for such an order.
     */
    public OrderInfo(int type) {
        this.mType = type;
    }

    /**
     * Splits the seconds into whole hours and leftover minutes, dropping any remaining seconds,
     * with hour and minute unit suffixes. For example, 3900 gives 1 hour 5 minutes, 3600 gives
     * hours only, and anything under 60 gives 0 minutes.
     */
    private String convertSeconds(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours == 0) {
            return minutes + "分钟";
        } else if (minutes == 0) {
            return hours + "小时";
        } else {
            return hours + "小时" + minutes + "分钟";
        }
    }

    /**
     * Returns 0 for empty or unparsable text, so callers cannot tell a bad value from a real zero.
     */
    private long getLong(String str) {
        if (!CheckUtil.isEmpty(str)) {
            try {
                return Long.parseLong(str);
            } catch (NumberFormatException unused) {
            }
        }
        return 0;
    }

    /**
     * True for status 0, -1 and 2; statuses 5 and 7 are excluded.
     */
    public boolean canPaidOrDeleted() {
        int status = this.mOrderStatus;
        return status == 0 || status == -1 || status == 2;
    }

    public String getAbnormalMoneyFlag() {
        return this.mAbnormalMoneyFlag;
    }

    public String getAbnormalMoneyLimit() {
        return this.mAbnormalMoneyLimit;
    }

    public String getAttach() {
        return this.mAttach;
    }

    public String getDiscountFee() {
        return this.mDiscountFee;
    }

    public String getFloor() {
        return this.mFloor;
    }

    public String getFreeTime() {
        return this.mFreeTime;
    }

    /**
     * Gives whole minutes of free time, rounded down, so 150 gives 2. Empty or unparsable free
     * time falls back to the tip text that has no number.
     */
    public String getFreeTimeTipStr() {
        if (CheckUtil.isEmpty(this.mFreeTime)) {
            return ContextUtil.getString(R.string.order_paid_not_left_tip);
        }
        try {
            return ContextUtil.getString(R.string.order_paid_time_left_tip, Long.valueOf(Long.parseLong(this.mFreeTime) / 60));
        } catch (NumberFormatException unused) {
            return ContextUtil.getString(R.string.order_paid_not_left_tip);
        }
    }

    public String getInTime() {
        return this.mInTime;
    }

    public String getIsSupportOnlinePay() {
        return this.mIsSupportOnlinePay;
    }

    public String getLicensePlate() {
        return this.mLicensePlate;
    }

    public String getNextCharge() {
        return this.mNextCharge;
    }

    public String getOpOrderNo() {
        return this.mOpOrderNo;
    }

    /**
     * Null becomes an empty string. Two known operator codes are replaced by display names, and
     * any other code is returned as stored.
     */
    public String getOperator() {
        String str = this.mOperator;
        if (str == null) {
            str = "";
        }
        if (str.equals("keytop")) {
            return "速停车";
        }
        if (str.equals("jparking")) {
            return "捷停车";
        }
        return str;
    }

    public String getOrderFrom() {
        return this.mOrderFrom;
    }

    public String getOrderId() {
        return this.mOrderId;
    }

    public int getOrderStatus() {
        return this.mOrderStatus;
    }

    /**
     * Maps -1 and 2 to the finished text and 5 to the paid text. Every other status, including 0
     * and 7, gets the parking text.
     */
    public String getOrderStatusStr() {
        int status = this.mOrderStatus;
        if (status == -1 || status == 2) {
            return ContextUtil.getString(R.string.order_finish);
        }
        return status != 5 ? (status == 0 || status == 7) ? ContextUtil.getString(R.string.order_parking) : ContextUtil.getString(R.string.order_parking) : ContextUtil.getString(R.string.order_payed);
    }

    public String getOutTime() {
        return this.mOutTime;
    }

    public String getParkName() {
        return this.mParkName;
    }

    public String getParkingLot() {
        return this.mParkingLot;
    }

    /**
     * For status 0 or 7, combines the formatted parking time and fee, returning only the raw fee
     * if the fee does not parse. For status 5, gives the remaining free minutes, the no-time tip
     * when free time is empty, or the raw value with a seconds suffix when it does not parse. Any
     * other status gives an empty string.
     */
    public String getParkingPaymentTip() {
        if (isInProgress()) {
            String str = this.mTotalFee;
            double totalFee;
            if (str == null || str.isEmpty()) {
                totalFee = 0.0d;
            } else {
                try {
                    totalFee = Double.parseDouble(this.mTotalFee);
                } catch (NumberFormatException unused) {
                    return this.mTotalFee;
                }
            }
            return ContextUtil.getString(R.string.parking_payment_tip2, getParkingTime(), totalFee == 0.0d ? "0" : DECIMAL_FORMAT.format(totalFee));
        } else if (isPaidButNotLeft()) {
            if (CheckUtil.isEmpty(this.mFreeTime)) {
                return ContextUtil.getString(R.string.parking_payment_tip4);
            }
            try {
                return ContextUtil.getString(R.string.parking_payment_tip3, (Long.parseLong(this.mFreeTime) / 60) + "分");
            } catch (NumberFormatException unused) {
                return this.mFreeTime + "秒";
            }
        } else {
            return "";
        }
    }

    /**
     * Empty input is returned unchanged. Numeric seconds go through convertSeconds, and text that
     * does not parse is shown with a seconds suffix.
     */
    public String getParkingTime() {
        if (CheckUtil.isEmpty(this.mParkingTime)) {
            return this.mParkingTime;
        }
        try {
            return convertSeconds(Long.parseLong(this.mParkingTime));
        } catch (NumberFormatException unused) {
            return this.mParkingTime + "秒";
        }
    }

    public String getPayFee() {
        return this.mPayFee;
    }

    public String getPayTime() {
        return this.mPayTime;
    }

    public String getPayUrl() {
        return this.mPayUrl;
    }

    public String getServiceFee() {
        return this.mServiceFee;
    }

    /**
     * Formats the fee through the parking_fee resource. An empty or null fee counts as 0 and shows
     * 0, and 3 shows as 3.00. An unparsable fee is returned raw, without the resource text.
     */
    public String getTotalFee() {
        String str = this.mTotalFee;
        double totalFee;
        if (str == null || str.isEmpty()) {
            totalFee = 0.0d;
        } else {
            try {
                totalFee = Double.parseDouble(this.mTotalFee);
            } catch (NumberFormatException unused) {
                return this.mTotalFee;
            }
        }
        return ContextUtil.getString(R.string.parking_fee, totalFee == 0.0d ? "0" : DECIMAL_FORMAT.format(totalFee));
    }

    public int getType() {
        return this.mType;
    }

    public boolean inFreeTimeOrPaidButNotLeft() {
        int status = this.mOrderStatus;
        return status == 7 || status == 5;
    }

    public boolean isInProgress() {
        int status = this.mOrderStatus;
        return status == 0 || status == 7;
    }

    public boolean isInvoiced() {
        int status = this.mOrderStatus;
        return status == -1 || status == 2;
    }

    public boolean isOrderFromOrderList() {
        return "order_list".equals(this.mOrderFrom);
    }

    public boolean isOrderFromWaitPay() {
        return ORDER_FROM_WAIT_PAY_ORDER.equals(this.mOrderFrom);
    }

    public boolean isOrderFromWaitPayOrder() {
        return ORDER_FROM_WAIT_PAY_ORDER.equals(this.mOrderFrom);
    }

    /**
     * Paid covers -1, 2 and 5, while isUnpaidOrPaidButNotLeft covers 0, 5 and 7, so status 5
     * belongs to both.
     */
    public boolean isPaid() {
        int status = this.mOrderStatus;
        return status == -1 || status == 2 || status == 5;
    }

    public boolean isPaidAndOut() {
        int status = this.mOrderStatus;
        return status == 2 || status == -1;
    }

    public boolean isPaidButNotLeft() {
        return this.mOrderStatus == 5;
    }

    public boolean isUnpaid() {
        return this.mOrderStatus == 0;
    }

    public boolean isUnpaidOrPaidButNotLeft() {
        int status = this.mOrderStatus;
        return status == 0 || status == 5 || status == 7;
    }

    /**
     * Returns nextCharge only when free time is non-zero and below 180 and nextCharge lies in 0 to
     * 179. For example, free time 120 with next charge 30 gives 30, while free time 0, unparsable
     * text or a next charge of 200 gives -1.
     */
    public long queryOrderInNext() {
        long freeTime = getLong(this.mFreeTime);
        long nextCharge = getLong(this.mNextCharge);
        if (freeTime != 0 && freeTime < 180 && nextCharge >= 0 && nextCharge < 180) {
            return nextCharge;
        }
        return -1;
    }

    /**
     * Advances both times by one minute. Free time drops by 60 only if the result stays at or
     * above 0 (90 becomes 30, 30 stays 30). Parking time always grows by 60, and unparsable
     * parking time counts as 0 and becomes 60.
     */
    public void reduceFreeTimeNextCharge() {
        long freeTime = getLong(this.mFreeTime);
        long parkingTime = getLong(this.mParkingTime);
        long reducedFreeTime = freeTime - 60;
        if (reducedFreeTime >= 0) {
            this.mFreeTime = reducedFreeTime + "";
        }
        this.mParkingTime = (parkingTime + 60) + "";
    }

    /**
     * Stores every value as given, without parsing or null checks; the getters do the parsing
     * later.
     */
    public OrderInfo(String orderId, String licensePlate, String operator, String parkName, String inTime, int orderStatus, String serviceFee, String discountFee, String payFee, String totalFee, String parkingTime, String payUrl, String abnormalMoneyFlag, String floor, String parkingLot, String nextCharge, String freeTime, String attach, String isSupportOnlinePay, String abnormalMoneyLimit, String opOrderNo, String outTime, String payTime, String orderFrom) {
        this.mOrderId = orderId;
        this.mLicensePlate = licensePlate;
        this.mOperator = operator;
        this.mParkName = parkName;
        this.mInTime = inTime;
        this.mOrderStatus = orderStatus;
        this.mServiceFee = serviceFee;
        this.mDiscountFee = discountFee;
        this.mPayFee = payFee;
        this.mTotalFee = totalFee;
        this.mParkingTime = parkingTime;
        this.mPayUrl = payUrl;
        this.mAbnormalMoneyFlag = abnormalMoneyFlag;
        this.mFloor = floor;
        this.mParkingLot = parkingLot;
        this.mNextCharge = nextCharge;
        this.mFreeTime = freeTime;
        this.mAttach = attach;
        this.mIsSupportOnlinePay = isSupportOnlinePay;
        this.mAbnormalMoneyLimit = abnormalMoneyLimit;
        this.mOpOrderNo = opOrderNo;
        this.mOutTime = outTime;
        this.mPayTime = payTime;
        this.mOrderFrom = orderFrom;
    }
}
