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

public final class AvpMapBaseProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private AvpMapBaseProto() {
    }

    public static final class Point_ extends GeneratedMessageLite<Point_, Point_.Builder> implements Point_OrBuilder {
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private static final Point_ DEFAULT_INSTANCE = new Point_();
        private static volatile Parser<Point_> PARSER;
        private double x_;
        private double y_;
        private double z_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Point_.class, DEFAULT_INSTANCE);
        }

        private Point_() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder
        public double getX() {
            return this.x_;
        }

        private void setX(double value) {
            this.x_ = value;
        }

        private void clearX() {
            this.x_ = 0.0d;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder
        public double getY() {
            return this.y_;
        }

        private void setY(double value) {
            this.y_ = value;
        }

        private void clearY() {
            this.y_ = 0.0d;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder
        public double getZ() {
            return this.z_;
        }

        private void setZ(double value) {
            this.z_ = value;
        }

        private void clearZ() {
            this.z_ = 0.0d;
        }

        public static Point_ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point_ parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point_ parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point_ parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point_ parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point_ parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point_ parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point_ parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point_ parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point_ parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point_ parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point_ parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Point_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Point_();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000", new Object[]{"x_", "y_", "z_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Point_> parser = PARSER;
                    if (parser == null) {
                        synchronized (Point_.class) {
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

        public static Point_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Point_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Point_, Builder> implements Point_OrBuilder {
            private Builder() {
                super(Point_.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder
            public double getX() {
                return this.instance.getX();
            }

            public Builder setX(double value) {
                copyOnWrite();
                this.instance.setX(value);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                this.instance.clearX();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder
            public double getY() {
                return this.instance.getY();
            }

            public Builder setY(double value) {
                copyOnWrite();
                this.instance.setY(value);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                this.instance.clearY();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder
            public double getZ() {
                return this.instance.getZ();
            }

            public Builder setZ(double value) {
                copyOnWrite();
                this.instance.setZ(value);
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                this.instance.clearZ();
                return this;
            }
        }
    }

    public interface Point_OrBuilder extends MessageLiteOrBuilder {
        double getX();

        double getY();

        double getZ();
    }
}
