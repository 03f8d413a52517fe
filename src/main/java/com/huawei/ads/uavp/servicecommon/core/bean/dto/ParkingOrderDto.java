/*
 * Describes one parking fee order read from JSON: identifiers, plate and car park, entry, exit and
 * payment times, fee amounts, free time, next charge time and a payment link. Each field is
 * private, with a @SerializedName key and a getter but no setter, so it is filled reflectively, as
 * Gson does, and callers can only read it. Amounts and times are kept as the raw strings received,
 * and only orderStatus is numeric. toString lists every field in declaration order.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 停车费详情 dto
 */
public class ParkingOrderDto {
    /**
     * 订单id
     */
    @SerializedName("orderId")
    private String mOrderId;

    /**
     * 车牌号
     */
    @SerializedName("licensePlate")
    private String mLicensePlate;

    /**
     * 运营商id
     */
    @SerializedName("operator")
    private String mOperator;

    /**
     * 停车场名称
     */
    @SerializedName("parkName")
    private String mParkName;

    /**
     * 入场时间
     */
    @SerializedName("inTime")
    private String mInTime;

    /**
     * 订单状态
     */
    @SerializedName("orderStatus")
    private int mOrderStatus;

    /**
     * 服务费
     */
    @SerializedName("serviceFee")
    private String mServiceFee;

    /**
     * 优惠金额
     */
    @SerializedName("discountFee")
    private String mDiscountFee;

    /**
     * 待支付金额
     */
    @SerializedName("payFee")
    private String mPayFee;

    /**
     * 总金额
     */
    @SerializedName("totalFee")
    private String mTotalFee;

    /**
     * 停车时长
     */
    @SerializedName("parkingTime")
    private String mParkingTime;

    /**
     * 支付链接
     */
    @SerializedName("payUrl")
    private String mPayUrl;

    /**
     * 异常单标识
     */
    @SerializedName("abnormalMoneyFlag")
    private String mAbnormalMoneyFlag;

    /**
     * 楼层信息
     */
    @SerializedName("floor")
    private String mFloor;

    /**
     * 车位信息
     */
    @SerializedName("parkingLot")
    private String mParkingLot;

    /**
     * 下次计费时间
     */
    @SerializedName("nextCharge")
    private String mNextCharge;

    /**
     * 免费时长
     */
    @SerializedName("freeTime")
    private String mFreeTime;

    /**
     * 附加信息
     */
    @SerializedName("attach")
    private String mAttach;

    /**
     * 是否支持在线支付
     */
    @SerializedName("isSupportOnlinePay")
    private String mIsSupportOnlinePay;

    /**
     * 异常订单的支付额度上限
     */
    @SerializedName("abnormalMoneyLimit")
    private String mAbnormalMoneyLimit;

    /**
     * 外部订单号
     */
    @SerializedName("opOrderNo")
    private String mOpOrderNo;

    /**
     * 出场时间
     */
    @SerializedName("outTime")
    private String mOutTime;

    /**
     * 支付时间
     */
    @SerializedName("payTime")
    private String mPayTime;

    /**
     * Returns the raw flag string as received; nothing here interprets it, and a missing key
     * yields null.
     */
    public String getAbnormalMoneyFlag() {
        return mAbnormalMoneyFlag;
    }

    /**
     * The limit is a string like the other amounts, so any arithmetic needs parsing first, for
     * example turning "12.50" into a number.
     */
    public String getAbnormalMoneyLimit() {
        return mAbnormalMoneyLimit;
    }

    public String getAttach() {
        return mAttach;
    }

    /**
     * The discount, pay, service and total fees are separate strings, and nothing here checks that
     * they add up, so totalFee need not equal serviceFee minus discountFee.
     */
    public String getDiscountFee() {
        return mDiscountFee;
    }

    public String getFloor() {
        return mFloor;
    }

    public String getFreeTime() {
        return mFreeTime;
    }

    public String getInTime() {
        return mInTime;
    }

    /**
     * Despite its boolean-sounding name this value is a string, so the caller must interpret it,
     * and an absent key gives null.
     */
    public String getIsSupportOnlinePay() {
        return mIsSupportOnlinePay;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public String getNextCharge() {
        return mNextCharge;
    }

    public String getOpOrderNo() {
        return mOpOrderNo;
    }

    public String getOperator() {
        return mOperator;
    }

    public String getOrderId() {
        return mOrderId;
    }

    /**
     * It is a primitive int, so a missing orderStatus key leaves 0 rather than null, which looks
     * the same as an explicit 0.
     */
    public int getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * Times arrive as unparsed strings in whatever format the sender used; no conversion happens
     * here.
     */
    public String getOutTime() {
        return mOutTime;
    }

    public String getParkName() {
        return mParkName;
    }

    public String getParkingLot() {
        return mParkingLot;
    }

    public String getParkingTime() {
        return mParkingTime;
    }

    public String getPayFee() {
        return mPayFee;
    }

    public String getPayTime() {
        return mPayTime;
    }

    /**
     * Returned as received; the link is not checked or encoded here.
     */
    public String getPayUrl() {
        return mPayUrl;
    }

    public String getServiceFee() {
        return mServiceFee;
    }

    public String getTotalFee() {
        return mTotalFee;
    }

    @Override
    public String toString() {
        // Includes licensePlate, payUrl and every other field verbatim, with strings wrapped in
        // single quotes and null shown as 'null'.
        return "ParkingOrderDto{"
                + "mOrderId='" + mOrderId + '\''
                + ", mLicensePlate='" + mLicensePlate + '\''
                + ", mOperator='" + mOperator + '\''
                + ", mParkName='" + mParkName + '\''
                + ", mInTime='" + mInTime + '\''
                + ", mOrderStatus=" + mOrderStatus
                + ", mServiceFee='" + mServiceFee + '\''
                + ", mDiscountFee='" + mDiscountFee + '\''
                + ", mPayFee='" + mPayFee + '\''
                + ", mTotalFee='" + mTotalFee + '\''
                + ", mParkingTime='" + mParkingTime + '\''
                + ", mPayUrl='" + mPayUrl + '\''
                + ", mAbnormalMoneyFlag='" + mAbnormalMoneyFlag + '\''
                + ", mFloor='" + mFloor + '\''
                + ", mParkingLot='" + mParkingLot + '\''
                + ", mNextCharge='" + mNextCharge + '\''
                + ", mFreeTime='" + mFreeTime + '\''
                + ", mAttach='" + mAttach + '\''
                + ", mIsSupportOnlinePay='" + mIsSupportOnlinePay + '\''
                + ", mAbnormalMoneyLimit='" + mAbnormalMoneyLimit + '\''
                + ", mOpOrderNo='" + mOpOrderNo + '\''
                + ", mOutTime='" + mOutTime + '\''
                + ", mPayTime='" + mPayTime + '\''
                + '}';
    }
}
