package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AvpMapProto2 {
    public static final class TboxStrength extends GeneratedMessageLite<AvpMapProto2.TboxStrength, AvpMapProto2.TboxStrength.Builder>
            implements AvpMapProto2.TboxStrengthOrBuilder {
        public static final int CELLID_FIELD_NUMBER = 4;
        public static final int FREQUENCY_FIELD_NUMBER = 10;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MCC_FIELD_NUMBER = 5;
        public static final int MNC_FIELD_NUMBER = 6;
        public static final int PCI_FIELD_NUMBER = 11;
        public static final int RAT_FIELD_NUMBER = 7;
        public static final int RSRP_FIELD_NUMBER = 8;
        public static final int SINR_FIELD_NUMBER = 9;
        public static final int SITEID_FIELD_NUMBER = 3;
        public static final int STRENGTH_FIELD_NUMBER = 12;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final AvpMapProto2.TboxStrength DEFAULT_INSTANCE = new AvpMapProto2.TboxStrength();
        private static volatile Parser<AvpMapProto2.TboxStrength> PARSER;
        private int cellId_;
        private int frequency_;
        private long id_;
        private int mcc_;
        private int mnc_;
        private int pci_;
        private int rat_;
        private int rsrp_;
        private int sinr_;
        private int siteId_;
        private int strength_;
        private int time_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpMapProto2.TboxStrength.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AvpMapProto2.TboxStrength, AvpMapProto2.TboxStrength.Builder> implements AvpMapProto2.TboxStrengthOrBuilder {
            public int getCellId() {
                return ((AvpMapProto2.TboxStrength) this.instance).getCellId();
            }

            public int getFrequency() {
                return ((AvpMapProto2.TboxStrength) this.instance).getFrequency();
            }

            public long getId() {
                return ((AvpMapProto2.TboxStrength) this.instance).getId();
            }

            public int getMcc() {
                return ((AvpMapProto2.TboxStrength) this.instance).getMcc();
            }

            public int getMnc() {
                return ((AvpMapProto2.TboxStrength) this.instance).getMnc();
            }

            public int getPci() {
                return ((AvpMapProto2.TboxStrength) this.instance).getPci();
            }

            public int getRat() {
                return ((AvpMapProto2.TboxStrength) this.instance).getRat();
            }

            public int getRsrp() {
                return ((AvpMapProto2.TboxStrength) this.instance).getRsrp();
            }

            public int getSinr() {
                return ((AvpMapProto2.TboxStrength) this.instance).getSinr();
            }

            public int getSiteId() {
                return ((AvpMapProto2.TboxStrength) this.instance).getSiteId();
            }

            public int getStrength() {
                return ((AvpMapProto2.TboxStrength) this.instance).getStrength();
            }

            public int getTime() {
                return ((AvpMapProto2.TboxStrength) this.instance).getTime();
            }

            public Builder setCellId(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setCellId(value);
                return this;
            }

            public Builder setFrequency(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setFrequency(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setId(value);
                return this;
            }

            public Builder setMcc(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setMcc(value);
                return this;
            }

            public Builder setMnc(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setMnc(value);
                return this;
            }

            public Builder setPci(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setPci(value);
                return this;
            }

            public Builder setRat(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setRat(value);
                return this;
            }

            public Builder setRsrp(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setRsrp(value);
                return this;
            }

            public Builder setSinr(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setSinr(value);
                return this;
            }

            public Builder setSiteId(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setSiteId(value);
                return this;
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setStrength(value);
                return this;
            }

            public Builder setTime(int value) {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).setTime(value);
                return this;
            }

            private Builder() {
                super(AvpMapProto2.TboxStrength.DEFAULT_INSTANCE);
            }

            public Builder clearCellId() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearCellId();
                return this;
            }

            public Builder clearFrequency() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearFrequency();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearId();
                return this;
            }

            public Builder clearMcc() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearMcc();
                return this;
            }

            public Builder clearMnc() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearMnc();
                return this;
            }

            public Builder clearPci() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearPci();
                return this;
            }

            public Builder clearRat() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearRat();
                return this;
            }

            public Builder clearRsrp() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearRsrp();
                return this;
            }

            public Builder clearSinr() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearSinr();
                return this;
            }

            public Builder clearSiteId() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearSiteId();
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearStrength();
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                ((AvpMapProto2.TboxStrength) this.instance).clearTime();
                return this;
            }
        }

        private TboxStrength() {
        }

        private void clearCellId() {
            this.cellId_ = 0;
        }

        private void clearFrequency() {
            this.frequency_ = 0;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearMcc() {
            this.mcc_ = 0;
        }

        private void clearMnc() {
            this.mnc_ = 0;
        }

        private void clearPci() {
            this.pci_ = 0;
        }

        private void clearRat() {
            this.rat_ = 0;
        }

        private void clearRsrp() {
            this.rsrp_ = 0;
        }

        private void clearSinr() {
            this.sinr_ = 0;
        }

        private void clearSiteId() {
            this.siteId_ = 0;
        }

        private void clearStrength() {
            this.strength_ = 0;
        }

        private void clearTime() {
            this.time_ = 0;
        }

        public static AvpMapProto2.TboxStrength getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(AvpMapProto2.TboxStrength prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static AvpMapProto2.TboxStrength parseDelimitedFrom(InputStream input) throws IOException {
            return (AvpMapProto2.TboxStrength) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.TboxStrength parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AvpMapProto2.TboxStrength) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AvpMapProto2.TboxStrength> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCellId(int value) {
            this.cellId_ = value;
        }

        private void setFrequency(int value) {
            this.frequency_ = value;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setMcc(int value) {
            this.mcc_ = value;
        }

        private void setMnc(int value) {
            this.mnc_ = value;
        }

        private void setPci(int value) {
            this.pci_ = value;
        }

        private void setRat(int value) {
            this.rat_ = value;
        }

        private void setRsrp(int value) {
            this.rsrp_ = value;
        }

        private void setSinr(int value) {
            this.sinr_ = value;
        }

        private void setSiteId(int value) {
            this.siteId_ = value;
        }

        private void setStrength(int value) {
            this.strength_ = value;
        }

        private void setTime(int value) {
            this.time_ = value;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpMapProto2.TboxStrength();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b", new Object[]{"id_", "time_", "siteId_", "cellId_", "mcc_", "mnc_", "rat_", "rsrp_", "sinr_", "frequency_", "pci_", "strength_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpMapProto2.TboxStrength> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpMapProto2.TboxStrength.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCellId() {
            return this.cellId_;
        }

        public int getFrequency() {
            return this.frequency_;
        }

        public long getId() {
            return this.id_;
        }

        public int getMcc() {
            return this.mcc_;
        }

        public int getMnc() {
            return this.mnc_;
        }

        public int getPci() {
            return this.pci_;
        }

        public int getRat() {
            return this.rat_;
        }

        public int getRsrp() {
            return this.rsrp_;
        }

        public int getSinr() {
            return this.sinr_;
        }

        public int getSiteId() {
            return this.siteId_;
        }

        public int getStrength() {
            return this.strength_;
        }

        public int getTime() {
            return this.time_;
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (AvpMapProto2.TboxStrength) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(java.io.InputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface TboxStrengthOrBuilder extends MessageLiteOrBuilder {
        int getCellId();

        int getFrequency();

        long getId();

        int getMcc();

        int getMnc();

        int getPci();

        int getRat();

        int getRsrp();

        int getSinr();

        int getSiteId();

        int getStrength();

        int getTime();
    }
}
