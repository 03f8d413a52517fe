/*
 * Holds four int status values for a vehicle's door, hood, charging cover and rear lid, grouped in
 * a nested Doors object so the whole parameter bean serializes as one object graph.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 车门信息参数类
 */
public class DoorParamBean extends BaseDataBean implements Serializable
{
    private static final long serialVersionUID = 603662488813716281L;

    /**
     * 车门信息
     */
    public Doors doors;

    /**
     * 车门信息实体类
     */
    public static class Doors implements Serializable
    {
        /**
         * Doors keeps its own serial id because it is serialized as a separate class nested inside
         * the outer bean.
         */
        private static final long serialVersionUID = 653662488823716781L;

        /**
         * 车门状态
         */
        public int door;

        /**
         * 引擎盖状态
         */
        public int hood;

        /**
         * 充电盖状态
         */
        public int chrgHood;

        /**
         * 尾箱盖状态
         */
        public int rear;
    }

}
