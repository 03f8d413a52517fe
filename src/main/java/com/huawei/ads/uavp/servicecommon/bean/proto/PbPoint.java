package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class PbPoint {
    private PbPoint() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * <pre>
     *一个点
     * </pre>
     *
     * Protobuf type {@code Point}
     */
    public static final class Point extends GeneratedMessageLite<Point, Point.Builder> implements PointOrBuilder {
        public static final int ENCRYPTXYZ_FIELD_NUMBER = 5;

        public static final int IV_FIELD_NUMBER = 4;

        private static volatile Parser<Point> PARSER = null;

        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private static final Point DEFAULT_INSTANCE = new Point();
        /**
         * <code>bytes encryptXYZ = 5;</code>
         */
        private ByteString encryptXYZ_ = ByteString.EMPTY;

        /**
         * <pre>
         *加密参数
         * </pre>
         *
         * <code>bytes IV = 4;</code>
         */
        private ByteString iV_ = ByteString.EMPTY;
        /**
         * <pre>
         *x坐标
         * </pre>
         *
         * <code>double x = 1;</code>
         */
        private double x_;
        /**
         * <pre>
         *y坐标
         * </pre>
         *
         * <code>double y = 2;</code>
         */
        private double y_;
        /**
         * <pre>
         *z坐标
         * </pre>
         *
         * <code>double z = 3;</code>
         */
        private double z_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
        }

        private Point() {}

        private void clearEncryptXYZ() {
            encryptXYZ_ = getDefaultInstance().getEncryptXYZ();
        }

        private void clearIV() {
            iV_ = getDefaultInstance().getIV();
        }

        private void clearX() {
            x_ = 0D;
        }

        private void clearY() {
            y_ = 0D;
        }

        private void clearZ() {
            z_ = 0D;
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Point.Builder newBuilder() {
            return (Point.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Point.Builder newBuilder(Point prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Point parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(java.io.InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<Point> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setEncryptXYZ(ByteString value) {
            value.getClass();

            encryptXYZ_ = value;
        }

        private void setIV(ByteString value) {
            value.getClass();

            iV_ = value;
        }

        private void setX(double value) {

            x_ = value;
        }

        private void setY(double value) {

            y_ = value;
        }

        private void setZ(double value) {

            z_ = value;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Point();
                }
                case NEW_BUILDER: {
                    return new Point.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "x_",
                        "y_",
                        "z_",
                        "iV_",
                        "encryptXYZ_",
                    };
                    String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003"
                            + "\u0000\u0004\n\u0005\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Point> parser = PARSER;
                    if (parser == null) {
                        synchronized (Point.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Point>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public ByteString getEncryptXYZ() {
            return encryptXYZ_;
        }

        @Override
        public ByteString getIV() {
            return iV_;
        }

        @Override
        public double getX() {
            return x_;
        }

        @Override
        public double getY() {
            return y_;
        }

        @Override
        public double getZ() {
            return z_;
        }

        /**
         * <pre>
         *一个点
         * </pre>
         *
         * Protobuf type {@code Point}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Point, Point.Builder>
            implements PointOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>bytes encryptXYZ = 5;</code>
             */
            public Builder clearEncryptXYZ() {
                copyOnWrite();
                instance.clearEncryptXYZ();
                return this;
            }

            /**
             * <pre>
             *加密参数
             * </pre>
             *
             * <code>bytes IV = 4;</code>
             */
            public Builder clearIV() {
                copyOnWrite();
                instance.clearIV();
                return this;
            }

            /**
             * <pre>
             *x坐标
             * </pre>
             *
             * <code>double x = 1;</code>
             */
            public Builder clearX() {
                copyOnWrite();
                instance.clearX();
                return this;
            }

            /**
             * <pre>
             *y坐标
             * </pre>
             *
             * <code>double y = 2;</code>
             */
            public Builder clearY() {
                copyOnWrite();
                instance.clearY();
                return this;
            }

            /**
             * <pre>
             *z坐标
             * </pre>
             *
             * <code>double z = 3;</code>
             */
            public Builder clearZ() {
                copyOnWrite();
                instance.clearZ();
                return this;
            }

            @Override
            public ByteString getEncryptXYZ() {
                return instance.getEncryptXYZ();
            }

            @Override
            public ByteString getIV() {
                return instance.getIV();
            }

            @Override
            public double getX() {
                return instance.getX();
            }

            @Override
            public double getY() {
                return instance.getY();
            }

            @Override
            public double getZ() {
                return instance.getZ();
            }

            /**
             * <code>bytes encryptXYZ = 5;</code>
             *
             * @param value The encryptXYZ to set.
             * @return This builder for chaining.
             */
            public Builder setEncryptXYZ(ByteString value) {
                copyOnWrite();
                instance.setEncryptXYZ(value);
                return this;
            }

            /**
             * <pre>
             *加密参数
             * </pre>
             *
             * <code>bytes IV = 4;</code>
             *
             * @param value The iV to set.
             * @return This builder for chaining.
             */
            public Builder setIV(ByteString value) {
                copyOnWrite();
                instance.setIV(value);
                return this;
            }

            /**
             * <pre>
             *x坐标
             * </pre>
             *
             * <code>double x = 1;</code>
             *
             * @param value The x to set.
             * @return This builder for chaining.
             */
            public Builder setX(double value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }

            /**
             * <pre>
             *y坐标
             * </pre>
             *
             * <code>double y = 2;</code>
             *
             * @param value The y to set.
             * @return This builder for chaining.
             */
            public Builder setY(double value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }

            /**
             * <pre>
             *z坐标
             * </pre>
             *
             * <code>double z = 3;</code>
             *
             * @param value The z to set.
             * @return This builder for chaining.
             */
            public Builder setZ(double value) {
                copyOnWrite();
                instance.setZ(value);
                return this;
            }
        }
    }

    public interface PointOrBuilder extends
        MessageLiteOrBuilder {
        /**
         * <code>bytes encryptXYZ = 5;</code>
         *
         * @return The encryptXYZ.
         */
        ByteString getEncryptXYZ();

        /**
         * <pre>
         *加密参数
         * </pre>
         *
         * <code>bytes IV = 4;</code>
         *
         * @return The iV.
         */
        ByteString getIV();

        /**
         * <pre>
         *x坐标
         * </pre>
         *
         * <code>double x = 1;</code>
         *
         * @return The x.
         */
        double getX();

        /**
         * <pre>
         *y坐标
         * </pre>
         *
         * <code>double y = 2;</code>
         *
         * @return The y.
         */
        double getY();

        /**
         * <pre>
         *z坐标
         * </pre>
         *
         * <code>double z = 3;</code>
         *
         * @return The z.
         */
        double getZ();
    }
}
