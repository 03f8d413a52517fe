/*
 * Holds a driving-assistance usage report that Gson fills from the JSON keys named in each
 * SerializedName annotation. Most values are ints: totals for mileage and duration, per-mode NCA
 * and LCC figures with their ratios, manoeuvre counts, daily maxima, a ranking, and per-feature
 * usage counts. The exceptions are adsMileageOneDays, a list of per-day values, and
 * maxDayAdsMileageTime, a string. Values are passed through unchanged, with no unit conversion,
 * scaling or check of how they relate to each other. isDataValid is the only method that derives
 * anything, combining adsMileage and smartDrivingCount.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportRespBo {
    // ads mileage
    //  行驶总里程
    @SerializedName("adsMileage")
    private int adsMileage;
    //  行驶总时长
    @SerializedName("adsDuration")
    private int adsDuration;
    /*
        每天的行驶里程
     */
    @SerializedName("adsMileageOneDays")
    private List<Integer> adsMileageOneDays;
    /*
        行驶天数
     */
    @SerializedName("adsUsageDays")
    private int adsUsageDays;

    // car usage info
    //  使用天数内：平均每天上车时间
    @SerializedName("avgInDuration")
    private int avgInDuration;
    //  使用天数内：平均每天下车时间
    @SerializedName("avgOutDuration")
    private int avgOutDuration;

    // car usage info two
    //城区NCA里程
    @SerializedName("urbanNcaMileage")
    private int urbanNcaMileage;
    //高速NCA里程
    @SerializedName("highwayNcaMileage")
    private int highwayNcaMileage;
    //城区NCA时长
    @SerializedName("urbanNcaDuration")
    private int urbanNcaDuration;
    //高速NCA时长
    @SerializedName("highwayNcaDuration")
    private int highwayNcaDuration;
    //单日最大NCA里程
    @SerializedName("maxDayNcaMileage")
    private int maxDayNcaMileage;
    //曾获得的最快泊入耗时
    @SerializedName("fastestParkTime")
    private int fastestParkTime;


    // ncaMileage, lccMileage
    // NCA里程，LCC里程
    @SerializedName("ncaMileage")
    private int ncaMileage;
    /**
     * lccMileage is the LCC counterpart of ncaMileage; no relation between the two, or with
     * adsMileage, is enforced here.
     */
    @SerializedName("lccMileage")
    private int lccMileage;

    // ratio
    // NCA里程占比，LCC里程占比
    @SerializedName("ncaMileageRatio")
    private int ncaMileageRatio;
    /**
     * Ratios are stored as whole ints exactly as received; nothing here checks that the NCA and
     * LCC ratios add up to any total.
     */
    @SerializedName("lccMileageRatio")
    private int lccMileageRatio;

    // ncaDuration, lccDuration
    // NCA总时长，LCC总时长
    @SerializedName("ncaDuration")
    private int ncaDuration;
    /**
     * lccDuration is the LCC counterpart of ncaDuration and is kept alongside it without any
     * cross-check.
     */
    @SerializedName("lccDuration")
    private int lccDuration;

    // ratio
    // NCA时长占比，LCC时长占比
    @SerializedName("ncaDurationRatio")
    private int ncaDurationRatio;
    /**
     * Like the mileage ratios, both duration ratios are plain ints taken as-is from the response.
     */
    @SerializedName("lccDurationRatio")
    private int lccDurationRatio;

    // 圈圈总里程
    @SerializedName("circleMileage")
    private int circleMileage;
    // 匝道进出次数
    @SerializedName("rampInAndOutCount")
    private int rampInAndOutCount;
    // 变道次数
    @SerializedName("laneChangeCount")
    private int laneChangeCount;
    // 路口次数
    @SerializedName("intersectionCount")
    private int intersectionCount;
    // 并线/分流次数
    @SerializedName("mergeOrSplitCount")
    private int mergeOrSplitCount;

    //sum info
    @SerializedName("maxDayAdsMileage")
    private int maxDayAdsMileage;
    /**
     * maxDayAdsMileageTime is kept as a string and is not parsed into a date, unlike the
     * millisecond fields in other classes here.
     */
    @SerializedName("maxDayAdsMileageTime")
    private String maxDayAdsMileageTime;
    /**
     * maxDayAdsDuration pairs with maxDayAdsMileage as a daily maximum and, like it, is stored
     * without any unit conversion.
     */
    @SerializedName("maxDayAdsDuration")
    private int maxDayAdsDuration;
    /**
     * rankingOfAds is taken straight from the response and is not computed or compared locally.
     */
    @SerializedName("rankingOfAds")
    private int rankingOfAds;

    //ads use calc
    @SerializedName("rpaCount")
    private int rpaCount;
    /**
     * The feature counters epaCount, avpCount, apaCount and vpdCount are independent ints;
     * smartDrivingCount is not derived from them.
     */
    @SerializedName("epaCount")
    private int epaCount;
    @SerializedName("avpCount")
    private int avpCount;
    @SerializedName("apaCount")
    private int apaCount;
    @SerializedName("vpdCount")
    private int vpdCount;
    /**
     * smartDrivingCount is one of the two inputs to isDataValid, so changing how it is filled
     * changes that check.
     */
    @SerializedName("smartDrivingCount")
    private int smartDrivingCount;

    public int getAdsMileage() {
        return adsMileage;
    }

    public void setAdsMileage(int adsMileage) {
        this.adsMileage = adsMileage;
    }

    public int getAdsDuration() {
        return adsDuration;
    }

    public void setAdsDuration(int adsDuration) {
        this.adsDuration = adsDuration;
    }

    /**
     * The list is returned by reference, so a caller that modifies it also changes this report; it
     * is null if the key was absent or null in the JSON.
     */
    public List<Integer> getAdsMileageOneDays() {
        return adsMileageOneDays;
    }

    public void setAdsMileageOneDays(List<Integer> adsMileageOneDays) {
        this.adsMileageOneDays = adsMileageOneDays;
    }

    public int getAdsUsageDays() {
        return adsUsageDays;
    }

    public void setAdsUsageDays(int adsUsageDays) {
        this.adsUsageDays = adsUsageDays;
    }

    public int getAvgInDuration() {
        return avgInDuration;
    }

    public void setAvgInDuration(int avgInDuration) {
        this.avgInDuration = avgInDuration;
    }

    public int getAvgOutDuration() {
        return avgOutDuration;
    }

    public void setAvgOutDuration(int avgOutDuration) {
        this.avgOutDuration = avgOutDuration;
    }

    public int getUrbanNcaMileage() {
        return urbanNcaMileage;
    }

    public void setUrbanNcaMileage(int urbanNcaMileage) {
        this.urbanNcaMileage = urbanNcaMileage;
    }

    public int getHighwayNcaMileage() {
        return highwayNcaMileage;
    }

    public void setHighwayNcaMileage(int highwayNcaMileage) {
        this.highwayNcaMileage = highwayNcaMileage;
    }

    /**
     * urbanNcaDuration and highwayNcaDuration have getters but no setters, so only deserialization
     * or reflection assigns them.
     */
    public int getUrbanNcaDuration() {
        return urbanNcaDuration;
    }

    public int getHighwayNcaDuration() {
        return highwayNcaDuration;
    }

    public int getMaxDayNcaMileage() {
        return maxDayNcaMileage;
    }

    public void setMaxDayNcaMileage(int maxDayNcaMileage) {
        this.maxDayNcaMileage = maxDayNcaMileage;
    }

    public int getFastestParkTime() {
        return fastestParkTime;
    }

    public void setFastestParkTime(int fastestParkTime) {
        this.fastestParkTime = fastestParkTime;
    }

    public int getNcaMileage() {
        return ncaMileage;
    }

    public void setNcaMileage(int ncaMileage) {
        this.ncaMileage = ncaMileage;
    }

    public int getLccMileage() {
        return lccMileage;
    }

    public void setLccMileage(int lccMileage) {
        this.lccMileage = lccMileage;
    }

    public int getNcaMileageRatio() {
        return ncaMileageRatio;
    }

    public void setNcaMileageRatio(int ncaMileageRatio) {
        this.ncaMileageRatio = ncaMileageRatio;
    }

    public int getLccMileageRatio() {
        return lccMileageRatio;
    }

    public void setLccMileageRatio(int lccMileageRatio) {
        this.lccMileageRatio = lccMileageRatio;
    }

    public int getNcaDuration() {
        return ncaDuration;
    }

    public void setNcaDuration(int ncaDuration) {
        this.ncaDuration = ncaDuration;
    }

    public int getLccDuration() {
        return lccDuration;
    }

    public void setLccDuration(int lccDuration) {
        this.lccDuration = lccDuration;
    }

    public int getNcaDurationRatio() {
        return ncaDurationRatio;
    }

    public void setNcaDurationRatio(int ncaDurationRatio) {
        this.ncaDurationRatio = ncaDurationRatio;
    }

    public int getLccDurationRatio() {
        return lccDurationRatio;
    }

    public void setLccDurationRatio(int lccDurationRatio) {
        this.lccDurationRatio = lccDurationRatio;
    }

    public int getCircleMileage() {
        return circleMileage;
    }

    public void setCircleMileage(int circleMileage) {
        this.circleMileage = circleMileage;
    }

    public int getRampInAndOutCount() {
        return rampInAndOutCount;
    }

    public void setRampInAndOutCount(int rampInAndOutCount) {
        this.rampInAndOutCount = rampInAndOutCount;
    }

    public int getLaneChangeCount() {
        return laneChangeCount;
    }

    public void setLaneChangeCount(int laneChangeCount) {
        this.laneChangeCount = laneChangeCount;
    }

    public int getIntersectionCount() {
        return intersectionCount;
    }

    public void setIntersectionCount(int intersectionCount) {
        this.intersectionCount = intersectionCount;
    }

    public int getMergeOrSplitCount() {
        return mergeOrSplitCount;
    }

    public void setMergeOrSplitCount(int mergeOrSplitCount) {
        this.mergeOrSplitCount = mergeOrSplitCount;
    }

    public int getMaxDayAdsMileage() {
        return maxDayAdsMileage;
    }

    public void setMaxDayAdsMileage(int maxDayAdsMileage) {
        this.maxDayAdsMileage = maxDayAdsMileage;
    }

    public String getMaxDayAdsMileageTime() {
        return maxDayAdsMileageTime;
    }

    public void setMaxDayAdsMileageTime(String maxDayAdsMileageTime) {
        this.maxDayAdsMileageTime = maxDayAdsMileageTime;
    }

    public int getMaxDayAdsDuration() {
        return maxDayAdsDuration;
    }

    public void setMaxDayAdsDuration(int maxDayAdsDuration) {
        this.maxDayAdsDuration = maxDayAdsDuration;
    }

    public int getRankingOfAds() {
        return rankingOfAds;
    }

    public void setRankingOfAds(int rankingOfAds) {
        this.rankingOfAds = rankingOfAds;
    }

    public int getRpaCount() {
        return rpaCount;
    }

    public void setRpaCount(int rpaCount) {
        this.rpaCount = rpaCount;
    }

    public int getEpaCount() {
        return epaCount;
    }

    public void setEpaCount(int epaCount) {
        this.epaCount = epaCount;
    }

    public int getAvpCount() {
        return avpCount;
    }

    public void setAvpCount(int avpCount) {
        this.avpCount = avpCount;
    }

    public int getApaCount() {
        return apaCount;
    }

    public void setApaCount(int apaCount) {
        this.apaCount = apaCount;
    }

    public int getVpdCount() {
        return vpdCount;
    }

    public void setVpdCount(int vpdCount) {
        this.vpdCount = vpdCount;
    }

    public int getSmartDrivingCount() {
        return smartDrivingCount;
    }

    public void setSmartDrivingCount(int smartDrivingCount) {
        this.smartDrivingCount = smartDrivingCount;
    }

    /**
     * 判断总行驶里程与智能驾驶次数是否均不大于0
     *
     * @return true 两者均不大于0；false 其中之一大于0
     */
    public boolean isDataValid() {
        // For example, adsMileage 0 with smartDrivingCount 0 returns true, while adsMileage 0 with
        // smartDrivingCount 3 returns false; negative values count the same as zero.
        return adsMileage <= 0 && smartDrivingCount <= 0;
    }
}
