/*
 * Gson-bound model of a received-signal description. The top level holds a length, a prefix and a
 * list of ValuesDTO; each ValuesDTO groups SignalsDTO entries under one canId with a bodyLength,
 * and each SignalsDTO describes one signal by position, width, byte order, scaling and text. The
 * @SerializedName keys must match the JSON names exactly; a key missing from the JSON leaves its
 * field at the Java default, which is 0 for numbers and null for strings and lists. The class has
 * only plain getters and setters and performs no validation.
 */
package com.huawei.ads.rpacommon.btdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalsReceivedEntity {

    /**
     * Nothing in this class relates this value to the size of values.
     */
    @SerializedName("length")
    private int length;
    @SerializedName("prefix")
    private String prefix;
    /**
     * Null when the JSON has no "values" key, so callers iterating getValues must check for null
     * first.
     */
    @SerializedName("values")
    private List<ValuesDTO> values;

    public int getLength() {
        return length;
    }

    public String getPrefix() {
        return prefix;
    }

    public List<ValuesDTO> getValues() {
        return values;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setValues(List<ValuesDTO> values) {
        this.values = values;
    }

    /**
     * Holds one entry per canId; being static lets Gson create it without an enclosing
     * SignalsReceivedEntity instance.
     */
    public static class ValuesDTO {

        @SerializedName("bodyLength")
        private int bodyLength;
        /**
         * Kept as a string, so parsing any number format in it is left to the caller.
         */
        @SerializedName("canId")
        private String canId;
        @SerializedName("signals")
        private List<SignalsDTO> signals;

        public int getBodyLength() {
            return bodyLength;
        }

        public String getCanId() {
            return canId;
        }

        public List<SignalsDTO> getSignals() {
            return signals;
        }

        public void setBodyLength(int bodyLength) {
            this.bodyLength = bodyLength;
        }

        public void setCanId(String canId) {
            this.canId = canId;
        }

        public void setSignals(List<SignalsDTO> signals) {
            this.signals = signals;
        }

        /**
         * Describes one signal inside the frame of its canId.
         */
        public static class SignalsDTO {

            @SerializedName("alias")
            private String alias;
            @SerializedName("bitLength")
            private int bitLength;
            /**
             * A free-form string; nothing in this class checks its value.
             */
            @SerializedName("byteOrder")
            private String byteOrder;
            @SerializedName("desc")
            private String desc;
            @SerializedName("name")
            private String name;
            @SerializedName("offset")
            private int offset;
            /**
             * Declared as float, whereas SignalsSendEntity declares resolution as double, so a
             * JSON value with more precision than a float is rounded on this side.
             */
            @SerializedName("resolution")
            private float resolution;
            /**
             * startBit and bitLength are stored as given, with no range check against bodyLength.
             */
            @SerializedName("startBit")
            private int startBit;
            @SerializedName("valueDesc")
            private String valueDesc;

            public String getAlias() {
                return alias;
            }

            public int getBitLength() {
                return bitLength;
            }

            public String getByteOrder() {
                return byteOrder;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public int getOffset() {
                return offset;
            }

            public float getResolution() {
                return resolution;
            }

            public int getStartBit() {
                return startBit;
            }

            public String getValueDesc() {
                return valueDesc;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setBitLength(int bitLength) {
                this.bitLength = bitLength;
            }

            public void setByteOrder(String byteOrder) {
                this.byteOrder = byteOrder;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setResolution(float resolution) {
                this.resolution = resolution;
            }

            public void setStartBit(int startBit) {
                this.startBit = startBit;
            }

            public void setValueDesc(String valueDesc) {
                this.valueDesc = valueDesc;
            }
        }
    }
}
