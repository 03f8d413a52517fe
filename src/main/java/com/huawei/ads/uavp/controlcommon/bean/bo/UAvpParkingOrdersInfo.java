/*
 * Holds one page of parking-order results together with the paging data that came with it. That
 * data is the page number and size, row bounds, total, neighbouring pages, first/last and
 * has-previous/next flags, and a window of navigation page numbers. The constructor stores every
 * value as given and checks none of them against the others. So, for example, whether mIsLastPage
 * agrees with mPageNum and mPages depends entirely on the caller. The class has only getters, with
 * no setters or derived values.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import java.util.List;

public class UAvpParkingOrdersInfo {
    /**
     * 第一页.
     */
    private boolean mIsFirstPage;
    /**
     * 最后一页.
     */
    private boolean mIsLastPage;
    /**
     * 是否有前一页.
     */
    private boolean mHasPreviousPage;
    /**
     * 是否有下一页.
     */
    private boolean mHasNextPage;
    /**
     * 页码.
     */
    private int mPageNum;
    /**
     * 页面大小.
     */
    private int mPageSize;
    /**
     * 当前记录数.
     */
    private int mSize;
    /**
     * 分页号码总数.
     */
    private int mPages;
    /**
     * 前一页.
     */
    private int mPrePage;
    /**
     * 下一页.
     */
    private int mNextPage;
    /**
     * 第一条记录.
     */
    private long mStartRow;
    /**
     * 最后一条记录.
     */
    private long mEndRow;
    /**
     * 总数.
     */
    private long mTotal;
    /**
     * 导航页码数.
     */
    private int mNavigatePages;
    /**
     * 所有导航页号.
     */
    private int[] mNavigatePageNums;
    /**
     * 导航第一页.
     */
    private int mNavigateFirstPage;
    /**
     * 导航最后一页.
     */
    private int mNavigateLastPage;

    /**
     * The orders on this page, stored by reference. It is null if the caller passes null.
     */
    private List<OrderInfo> mParkingOrders;

    /**
     * The parameter order is not the field order. It runs total and order list first, then page
     * number, size, record count, row bounds, page count, neighbouring pages, the four flags and
     * the navigation data. Many neighbouring parameters share a type (several ints, two longs,
     * four booleans), so a positional swap still compiles and silently mixes up the values.
     */
    public UAvpParkingOrdersInfo(
            long mTotal,
            List<OrderInfo> mParkingOrders,
            int mPageNum,
            int mPageSize,
            int mSize,
            long mStartRow,
            long mEndRow,
            int mPages,
            int mPrePage,
            int mNextPage,
            boolean mIsFirstPage,
            boolean mIsLastPage,
            boolean mHasPreviousPage,
            boolean mHasNextPage,
            int mNavigatePages,
            int[] mNavigatePageNums,
            int mNavigateFirstPage,
            int mNavigateLastPage) {
        this.mTotal = mTotal;
        this.mParkingOrders = mParkingOrders;
        this.mPageNum = mPageNum;
        this.mPageSize = mPageSize;
        this.mSize = mSize;
        this.mStartRow = mStartRow;
        this.mEndRow = mEndRow;
        this.mPages = mPages;
        this.mPrePage = mPrePage;
        this.mNextPage = mNextPage;
        this.mIsFirstPage = mIsFirstPage;
        this.mIsLastPage = mIsLastPage;
        this.mHasPreviousPage = mHasPreviousPage;
        this.mHasNextPage = mHasNextPage;
        this.mNavigatePages = mNavigatePages;
        // The caller's array is kept by reference. Later writes into it show up through
        // getNavigatePageNums.
        this.mNavigatePageNums = mNavigatePageNums;
        this.mNavigateFirstPage = mNavigateFirstPage;
        this.mNavigateLastPage = mNavigateLastPage;
    }

    public long getEndRow() {
        return mEndRow;
    }

    public int getNavigateFirstPage() {
        return mNavigateFirstPage;
    }

    public int getNavigateLastPage() {
        return mNavigateLastPage;
    }

    /**
     * Returns the stored array itself. Writing into the result changes this object's data.
     */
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

    /**
     * Returns the stored list itself, so this object and the caller share it.
     */
    public List<OrderInfo> getParkingOrders() {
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
