/*
 * Holds one conversion setup: a Quaternion rotation offset, a translation offset and a position
 * matrix as two-dimensional double arrays, and a UTM zone id. Setters store the given arrays and
 * getters return those same references with no copying or checks, so callers share them.
 */
package com.huawei.ads.location.model;

public class ConvertRelation {
    private Quaternion offsetQuaternion;

    private double[][] offsetTranslation;

    private double[][] posMat;

    private int utmZoneId;

    public Quaternion getOffsetQuaternion() {
        return offsetQuaternion;
    }

    public double[][] getOffsetTranslation() {
        return offsetTranslation;
    }

    public double[][] getPosMat() {
        return posMat;
    }

    public int getUtmZoneId() {
        return utmZoneId;
    }

    public void setOffsetQuaternion(Quaternion offsetQuaternion) {
        this.offsetQuaternion = offsetQuaternion;
    }

    public void setOffsetTranslation(double[][] offsetTranslation) {
        this.offsetTranslation = offsetTranslation;
    }

    public void setPosMat(double[][] posMat) {
        this.posMat = posMat;
    }

    public void setUtmZoneId(int utmZoneId) {
        this.utmZoneId = utmZoneId;
    }
}
