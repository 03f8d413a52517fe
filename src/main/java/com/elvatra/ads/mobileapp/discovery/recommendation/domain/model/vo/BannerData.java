/*
 * Carries one banner's display data: image, titles, link, button text and whether the button
 * shows. It has getters only and no setters or value-taking constructor, so an instance made with
 * new keeps null strings, a null type and false.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo;

public class BannerData {

    private String buttonText; // 按钮文本
    private int bannerId; // banner id
    private String imagePath; // 图片路径
    private String linkUrl; // 链接路径
    private boolean isButtonDisplay; // 按钮是否展示
    private String subTitle; // 图片副标题
    private String title; // 图片主标题
    private Integer type; // 接口数据类型
    private Object bannerNum; //banner的顺序

    public String getButtonText() {
        return buttonText;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public boolean isButtonDisplay() {
        return isButtonDisplay;
    }
}
