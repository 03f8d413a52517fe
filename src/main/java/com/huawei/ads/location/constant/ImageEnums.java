/*
 * Maps the seven camera images, keyed by file name, to a display title and a position in the
 * viewing order. It offers lookups from order to title and from file name to order.
 */
package com.huawei.ads.location.constant;

import android.util.Log;

public enum ImageEnums {
    TOP_VIEW("ipm.jpg", "俯视", 0),
    MAIN_VIEW("front.jpg", "前视", 1),
    BACK_VIEW("rear.jpg", "后视", 2),
    LEFT_BACK("left_front.jpg", "左前视", 3),
    RIGHT_FRONT("right_front.jpg", "右前视", 4),
    LEFT_FRONT("left_rear.jpg", "左后视", 5),
    RIGHT_BACK("right_rear.jpg", "右后视", 6);

    private String imageId;
    private String imageTitle;
    private int showOrder;

    ImageEnums(String imageId, String imageTitle, int showOrder) {
        this.imageId = imageId;
        this.imageTitle = imageTitle;
        this.showOrder = showOrder;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public int getShowOrder() {
        return showOrder;
    }

    /**
     * Linear scan over all constants. An order with no match, such as 7 or -1, gives an empty
     * title rather than null.
     */
    public static String getImageTitle(int showOrder) {
        ImageEnums[] backType = ImageEnums.values();
        for (ImageEnums item : backType) {
            if (item.getShowOrder() == showOrder) {
                return item.getImageTitle();
            }
        }
        return "";
    }

    /**
     * Matches by exact, case-sensitive file name. On no match it logs a warning and returns -1, so
     * callers must check for a negative order. A null imageId also yields -1, because equals is
     * called on the constant's own name.
     */
    public static int getShowOrder(String imageId) {
        ImageEnums[] backType = ImageEnums.values();
        for (ImageEnums item : backType) {
            if (item.imageId.equals(imageId)) {
                return item.showOrder;
            }
        }
        Log.w("ImageType", "getShowOrder fail, imageId : " + imageId);
        return -1;
    }
}
