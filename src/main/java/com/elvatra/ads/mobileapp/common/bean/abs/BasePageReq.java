/*
 * Paging request whose page counter counts from one, as isFirstPage and reset assume; nextPage
 * only increments it.
 */
package com.elvatra.ads.mobileapp.common.bean.abs;

public class BasePageReq {

    private int pageNum;

    private int pageSize;

    /**
     * Leaves pageNum and pageSize at 0, so isFirstPage is false until reset or setPageNum(1) runs.
     */
    public BasePageReq(){

    }

    public BasePageReq(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstPage(){
        return this.pageNum == 1;
    }

    public void nextPage(){
        this.pageNum++;
    }

    public void reset(){
        this.pageNum = 1;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
