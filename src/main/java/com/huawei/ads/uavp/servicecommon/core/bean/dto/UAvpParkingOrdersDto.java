/*
 * Represents one page of parking orders from a paged query: page number and size, row range, total
 * count, page count, the order list, navigation flags and the page numbers for a pager. Every
 * field is set only by deserialization, since there are no setters. Primitive fields default to 0
 * or false, and the list and array default to null when a key is absent.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页订单集合DTO
 *
 */
public class UAvpParkingOrdersDto {
    @SerializedName("pageNum")
    private int mPageNum; // 分页页码

    @SerializedName("pageSize")
    private int mPageSize; // 分页大小

    @SerializedName("size")
    private int mSize; // 当前页数量

    @SerializedName("startRow")
    private long mStartRow; // 起始行

    @SerializedName("endRow")
    private long mEndRow; // 终止行

    @SerializedName("total")
    private long mTotal; // 总记录数

    @SerializedName("pages")
    private int mPages; // 页数

    /**
     * getParkingOrders returns this list itself, or null when "list" is absent, so callers need a
     * null check before iterating.
     */
    @SerializedName("list")
    private List<ParkingOrderDto> mParkingOrders; // 订单集合

    @SerializedName("hasPreviousPage")
    private boolean mHasPreviousPage;

    @SerializedName("hasNextPage")
    private boolean mHasNextPage;

    @SerializedName("isFirstPage")
    private boolean mIsFirstPage; // 是否为第一页

    @SerializedName("isLastPage")
    private boolean mIsLastPage; // 是否为最后一页

    @SerializedName("prePage")
    private int mPrePage; // 前一页索引

    @SerializedName("nextPage")
    private int mNextPage; // 后一页索引

    @SerializedName("navigatePages")
    private int mNavigatePages; // 连续显示的页码数

    /**
     * getNavigatePageNums hands out this same array, so writing into the returned array changes
     * the DTO.
     */
    @SerializedName("navigatePageNums")
    private int[] mNavigatePageNums; // 导航页码

    @SerializedName("navigateFirstPage")
    private int mNavigateFirstPage; // 导航页码中的第一页

    @SerializedName("navigateLastPage")
    private int mNavigateLastPage; // 导航页码中的最后一页

    public long getEndRow() {
        return mEndRow;
    }

    public int getNavigateFirstPage() {
        return mNavigateFirstPage;
    }

    public int getNavigateLastPage() {
        return mNavigateLastPage;
    }

    public int[] getNavigatePageNums() {
        return mNavigatePageNums;
    }

    public int getNavigatePages() {
        return mNavigatePages;
    }

    public int getNextPage() {
        return mNextPage;
    }

    public int getPageNum() {
        return mPageNum;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPages() {
        return mPages;
    }

    public List<ParkingOrderDto> getParkingOrders() {
        return mParkingOrders;
    }

    public int getPrePage() {
        return mPrePage;
    }

    public int getSize() {
        return mSize;
    }

    public long getStartRow() {
        return mStartRow;
    }

    public long getTotal() {
        return mTotal;
    }

    public boolean isFirstPage() {
        return mIsFirstPage;
    }

    /**
     * The boolean getters keep the JSON key in their names, so hasNextPage is read through
     * isHasNextPage and hasPreviousPage through isHasPreviousPage.
     */
    public boolean isHasNextPage() {
        return mHasNextPage;
    }

    public boolean isHasPreviousPage() {
        return mHasPreviousPage;
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }
}
