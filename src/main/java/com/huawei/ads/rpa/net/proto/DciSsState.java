package com.huawei.ads.rpa.net.proto;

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

public final class DciSsState {
    private DciSsState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class SsState extends GeneratedMessageLite<SsState, SsState.Builder> implements SsStateOrBuilder {
        public static final int ADS_MODE_FIELD_NUMBER = 3;
        private static final SsState DEFAULT_INSTANCE = new SsState();
        private static volatile Parser<SsState> PARSER = null;
        public static final int SS_STATE_FIELD_NUMBER = 2;
        public static final int VEHICLE_POWERMODE_FIELD_NUMBER = 1;
        private int adsMode_;
        private int ssState_;
        private int vehiclePowermode_;

        private SsState() {
        }

        @Override // com.huawei.ads.rpa.net.proto.DciSsState.SsStateOrBuilder
        public int getVehiclePowermode() {
            return this.vehiclePowermode_;
        }

        private void setVehiclePowermode(int i) {
            this.vehiclePowermode_ = i;
        }

        private void clearVehiclePowermode() {
            this.vehiclePowermode_ = 0;
        }

        @Override // com.huawei.ads.rpa.net.proto.DciSsState.SsStateOrBuilder
        public int getSsState() {
            return this.ssState_;
        }

        private void setSsState(int i) {
            this.ssState_ = i;
        }

        private void clearSsState() {
            this.ssState_ = 0;
        }

        @Override // com.huawei.ads.rpa.net.proto.DciSsState.SsStateOrBuilder
        public int getAdsMode() {
            return this.adsMode_;
        }

        private void setAdsMode(int i) {
            this.adsMode_ = i;
        }

        private void clearAdsMode() {
            this.adsMode_ = 0;
        }

        public static SsState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SsState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SsState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SsState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SsState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SsState parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SsState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SsState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SsState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SsState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SsState parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SsState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SsState ssState) {
            return DEFAULT_INSTANCE.createBuilder(ssState);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SsState, Builder> implements SsStateOrBuilder {
            private Builder() {
                super(SsState.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.rpa.net.proto.DciSsState.SsStateOrBuilder
            public int getVehiclePowermode() {
                return this.instance.getVehiclePowermode();
            }

            public Builder setVehiclePowermode(int i) {
                copyOnWrite();
                this.instance.setVehiclePowermode(i);
                return this;
            }

            public Builder clearVehiclePowermode() {
                copyOnWrite();
                this.instance.clearVehiclePowermode();
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.DciSsState.SsStateOrBuilder
            public int getSsState() {
                return this.instance.getSsState();
            }

            public Builder setSsState(int i) {
                copyOnWrite();
                this.instance.setSsState(i);
                return this;
            }

            public Builder clearSsState() {
                copyOnWrite();
                this.instance.clearSsState();
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.DciSsState.SsStateOrBuilder
            public int getAdsMode() {
                return this.instance.getAdsMode();
            }

            public Builder setAdsMode(int i) {
                copyOnWrite();
                this.instance.setAdsMode(i);
                return this;
            }

            public Builder clearAdsMode() {
                copyOnWrite();
                this.instance.clearAdsMode();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SsState();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"vehiclePowermode_", "ssState_", "adsMode_"});
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SsState> parser = PARSER;
                    if (parser == null) {
                        synchronized (SsState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SsState.class, DEFAULT_INSTANCE);
        }

        public static SsState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SsState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SsStateOrBuilder extends MessageLiteOrBuilder {
        int getAdsMode();

        int getSsState();

        int getVehiclePowermode();
    }
}
